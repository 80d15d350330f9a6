// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Fluids. */
public final class class_3612 {
    private class_3612() {
    }

    /** Stand-in: the empty fluid. */
    public static final class_3611 EMPTY = new class_3611() {
        @Override
        public String toString() {
            return "minecraft:empty";
        }
    };

    public static final class_3609 field_15910 = new class_3609() { // WATER
        @Override
        public String toString() {
            return "minecraft:water";
        }
    };
}
