// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ParticleEffect. */
public interface class_2394 {
    /** Stand-in. */
    class_2396<?> getType();
}
