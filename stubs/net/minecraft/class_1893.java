// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Enchantments (only the bow ones are used). */
public final class class_1893 {
    private class_1893() {
    }

    public static final class_1887 field_9103 = new class_1887("power"); // POWER_ARROWS (mojang name)
    public static final class_1887 field_9116 = new class_1887("punch"); // PUNCH_ARROWS (mojang name)
    public static final class_1887 field_9126 = new class_1887("flame"); // FLAMING_ARROWS (mojang name)
    public static final class_1887 field_9125 = new class_1887("infinity"); // INFINITY_ARROWS (mojang name)
}
