// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Ownable. */
public interface class_8046 {
    class_1297 method_24921();
}
