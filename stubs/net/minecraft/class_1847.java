// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Potions: the ones the code and its tests name. */
public final class class_1847 {
    private class_1847() {
    }

    public static final class_1842 field_8984 = new class_1842("minecraft:empty"); // EMPTY
    public static final class_1842 field_8991 = new class_1842("minecraft:water"); // WATER
    public static final class_1842 field_8999 = new class_1842("minecraft:awkward"); // AWKWARD
}
