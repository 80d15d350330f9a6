// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** BlockEntityRenderer (only named by a mixin target). */
public interface class_827<T> {
}
