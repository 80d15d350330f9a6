// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Registries. Vanilla entries are added when class_2246 / class_1802 / class_1294 load. */
public final class class_7923 {
    private class_7923() {
    }

    public static final class_2378<class_3414> field_41172 = new class_2378<>(class_7924.SOUND_EVENT); // SOUND_EVENT
    public static final class_2378<class_1291> field_41174 = new class_2378<>(class_7924.STATUS_EFFECT); // STATUS_EFFECT
    public static final class_7922<class_2248> field_41175 = new class_7922<>(class_7924.BLOCK, new class_2960("air")); // BLOCK
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>(class_7924.ENTITY_TYPE, new class_2960("pig")); // ENTITY_TYPE
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_7924.ITEM, new class_2960("air")); // ITEM
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.ITEM_GROUP); // ITEM_GROUP
}
