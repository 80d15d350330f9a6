// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** CrossbowUser. */
public interface class_3745 {
    class_1309 method_5968();
}
