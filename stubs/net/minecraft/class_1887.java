// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Enchantment: here just its name. */
public class class_1887 {
    private final String name;

    /** Stand-in constructor. */
    public class_1887(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
