// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/**
 * Items: the vanilla items the code names, each registered as minecraft:&lt;lower_snake name&gt;, plus
 * a block item (under the block's id) for each vanilla block of class_2246 that has one in the game.
 */
public final class class_1802 {
    private class_1802() {
    }

    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793())); // AIR

    public static final class_1792 field_8110 = blockItem(class_2246.field_10255); // GRAVEL
    public static final class_1792 field_8602 = blockItem(class_2246.field_10479); // GRASS
    public static final class_1792 field_8256 = blockItem(class_2246.field_10214); // TALL_GRASS

    public static final class_1792 field_8600 = register("stick", new class_1792(new class_1792.class_1793())); // STICK
    public static final class_1792 field_8145 = register("flint", new class_1792(new class_1792.class_1793())); // FLINT
    public static final class_1792 field_8713 = register("coal", new class_1792(new class_1792.class_1793())); // COAL
    /**
     * Egg, glass bottle and potion are plain class_1792 here, while the game gives each one its
     * own item class.
     */
    public static final class_1792 field_8803 = register("egg", new class_1792(new class_1792.class_1793().method_7889(16))); // EGG
    public static final class_1792 field_8469 = register("glass_bottle", new class_1792(new class_1792.class_1793())); // GLASS_BOTTLE
    public static final class_1792 field_8574 = register("potion", new class_1792(new class_1792.class_1793().method_7889(1))); // POTION
    public static final class_1792 field_8102 = register("bow", new class_1753(new class_1792.class_1793().method_7895(384))); // BOW
    /**
     * This is a plain class_1792 here, while the game's trident is its own item class and can be
     * thrown.
     */
    public static final class_1792 field_8547 = register("trident", new class_1792(new class_1792.class_1793().method_7895(250))); // TRIDENT

    // Armour: durability = per-slot base (boots 13, leggings 15, chestplate 16, helmet 11) x material factor.
    public static final class_1792 field_8267 = armor("leather_helmet", 55); // LEATHER_HELMET
    /**
     * These are plain class_1792 items with only a durability in this stub, unlike the game's
     * armour items, which also carry a slot and a material.
     */
    public static final class_1792 field_8577 = armor("leather_chestplate", 80); // LEATHER_CHESTPLATE
    public static final class_1792 field_8570 = armor("leather_leggings", 75); // LEATHER_LEGGINGS
    public static final class_1792 field_8370 = armor("leather_boots", 65); // LEATHER_BOOTS
    public static final class_1792 field_8283 = armor("chainmail_helmet", 165); // CHAINMAIL_HELMET
    public static final class_1792 field_8873 = armor("chainmail_chestplate", 240); // CHAINMAIL_CHESTPLATE
    public static final class_1792 field_8218 = armor("chainmail_leggings", 225); // CHAINMAIL_LEGGINGS
    public static final class_1792 field_8313 = armor("chainmail_boots", 195); // CHAINMAIL_BOOTS
    public static final class_1792 field_8743 = armor("iron_helmet", 165); // IRON_HELMET
    public static final class_1792 field_8523 = armor("iron_chestplate", 240); // IRON_CHESTPLATE
    public static final class_1792 field_8396 = armor("iron_leggings", 225); // IRON_LEGGINGS
    public static final class_1792 field_8660 = armor("iron_boots", 195); // IRON_BOOTS
    public static final class_1792 field_8862 = armor("golden_helmet", 77); // GOLDEN_HELMET
    public static final class_1792 field_8678 = armor("golden_chestplate", 112); // GOLDEN_CHESTPLATE
    public static final class_1792 field_8416 = armor("golden_leggings", 105); // GOLDEN_LEGGINGS
    public static final class_1792 field_8753 = armor("golden_boots", 91); // GOLDEN_BOOTS
    public static final class_1792 field_8805 = armor("diamond_helmet", 363); // DIAMOND_HELMET
    public static final class_1792 field_8058 = armor("diamond_chestplate", 528); // DIAMOND_CHESTPLATE
    public static final class_1792 field_8348 = armor("diamond_leggings", 495); // DIAMOND_LEGGINGS
    public static final class_1792 field_8285 = armor("diamond_boots", 429); // DIAMOND_BOOTS

    static {
        // Block items without a field of their own here; reached through class_2248.method_8389().
        blockItem(class_2246.field_10340); // stone
        blockItem(class_2246.field_10566); // dirt
        blockItem(class_2246.field_10219); // grass_block
        blockItem(class_2246.field_10253); // coarse_dirt
        blockItem(class_2246.field_10520); // podzol
        blockItem(class_2246.field_28685); // rooted_dirt
        blockItem(class_2246.field_10102); // sand
        blockItem(class_2246.field_10534); // red_sand
        blockItem(class_2246.field_10460); // clay
        blockItem(class_2246.field_10491); // snow_block
        blockItem(class_2246.field_10295); // ice
        blockItem(class_2246.field_10225); // packed_ice
        blockItem(class_2246.field_10384); // blue_ice
        blockItem(class_2246.field_10431); // oak_log
        blockItem(class_2246.field_10503); // oak_leaves
        blockItem(class_2246.field_9988); // spruce_leaves
        blockItem(class_2246.field_10539); // birch_leaves
        blockItem(class_2246.field_10335); // jungle_leaves
        blockItem(class_2246.field_10098); // acacia_leaves
        blockItem(class_2246.field_10035); // dark_oak_leaves
        blockItem(class_2246.field_37551); // mangrove_leaves
        blockItem(class_2246.field_28673); // azalea_leaves
        blockItem(class_2246.field_28674); // flowering_azalea_leaves
        blockItem(class_2246.field_10112); // fern
        blockItem(class_2246.field_10313); // large_fern
        blockItem(class_2246.field_10343); // cobweb
        blockItem(class_2246.field_10424); // sugar_cane
        blockItem(class_2246.field_10251); // brown_mushroom
        blockItem(class_2246.field_10559); // red_mushroom
        blockItem(class_2246.field_10580); // brown_mushroom_block
        blockItem(class_2246.field_10240); // red_mushroom_block
        blockItem(class_2246.field_10556); // mushroom_stem
        blockItem(class_2246.field_22114); // warped_fungus
        blockItem(class_2246.field_22121); // crimson_fungus
    }

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", name), item);
    }

    private static class_1792 armor(String name, int durability) {
        return register(name, new class_1792(new class_1792.class_1793().method_7895(durability)));
    }

    private static class_1792 blockItem(class_2248 block) {
        class_1747 item = new class_1747(block, new class_1792.class_1793());
        return class_2378.method_10230(class_7923.field_41178, class_7923.field_41175.method_10221(block), item);
    }
}
