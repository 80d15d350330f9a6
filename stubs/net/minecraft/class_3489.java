// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ItemTags: no vanilla members are needed here. */
public final class class_3489 {
    private class_3489() {
    }

    /**
     * Empty here; Minecraft's tags list vanilla items.
     */
    public static final class_6862<class_1792> field_20344 = of("flowers"); // FLOWERS
    public static final class_6862<class_1792> field_42611 = of("swords"); // SWORDS
    public static final class_6862<class_1792> field_42612 = of("axes"); // AXES
    public static final class_6862<class_1792> field_42613 = of("hoes"); // HOES
    public static final class_6862<class_1792> field_42614 = of("pickaxes"); // PICKAXES
    public static final class_6862<class_1792> field_42615 = of("shovels"); // SHOVELS

    private static class_6862<class_1792> of(String path) {
        return class_6862.of(class_7924.ITEM, new class_2960("minecraft", path));
    }
}
