// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ParticleType: a named data holder; particles do nothing here. */
public class class_2396<T extends class_2394> {
    private final String name;

    /** Stand-in. */
    public class_2396(String name) {
        this.name = name;
    }

    /** Stand-in. */
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
