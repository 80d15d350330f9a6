// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** EntityLike. */
public interface class_5568 {
    java.util.UUID method_5667();

    class_2338 method_24515();
}
