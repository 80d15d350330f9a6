// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ItemConvertible. */
public interface class_1935 {
    /** asItem */
    class_1792 method_8389();
}
