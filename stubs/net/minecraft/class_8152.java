// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Targeter. */
public interface class_8152 {
    class_1309 method_5968();
}
