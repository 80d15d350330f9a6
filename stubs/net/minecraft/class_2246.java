// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;

/** Blocks: the vanilla blocks the code names, registered as minecraft:<name> in class_7923.field_41175. */
public final class class_2246 {
    private class_2246() {
    }

    public static final class_2248 field_10124 = register("air", new class_2248(s(0).noCollision())); // AIR
    public static final class_2248 field_10340 = register("stone", new class_2248(s(1.5F, 6.0F))); // STONE
    /**
     * Grass block here is a plain block without random ticks, so hasRandomTicks gives false,
     * unlike the host, where grass blocks tick randomly to spread.
     */
    public static final class_2248 field_10219 = register("grass_block", new class_2248(s(0.6F))); // GRASS_BLOCK
    public static final class_2248 field_10566 = register("dirt", new class_2248(s(0.5F))); // DIRT
    public static final class_2248 field_10253 = register("coarse_dirt", new class_2248(s(0.5F))); // COARSE_DIRT
    public static final class_2248 field_10520 = register("podzol", new class_2248(s(0.5F))); // PODZOL
    public static final class_2248 field_28685 = register("rooted_dirt", new class_2248(s(0.5F))); // ROOTED_DIRT
    public static final class_2248 field_10102 = register("sand", new class_2346(s(0.5F))); // SAND
    public static final class_2248 field_10534 = register("red_sand", new class_2346(s(0.5F))); // RED_SAND
    public static final class_2248 field_10255 = register("gravel", new class_2346(s(0.6F))); // GRAVEL
    public static final class_2248 field_10460 = register("clay", new class_2248(s(0.6F))); // CLAY
    public static final class_2248 field_10491 = register("snow_block", new class_2248(s(0.2F))); // SNOW_BLOCK
    /**
     * Ice here has no random ticks and the default slipperiness, unlike the host, where ice ticks
     * randomly to melt and is slippery.
     */
    public static final class_2248 field_10295 = register("ice", new class_2248(s(0.5F).nonOpaque())); // ICE
    public static final class_2248 field_10225 = register("packed_ice", new class_2248(s(0.5F))); // PACKED_ICE
    public static final class_2248 field_10384 = register("blue_ice", new class_2248(s(2.8F))); // BLUE_ICE
    public static final class_2248 field_10110 = register("frosted_ice", new class_2248(s(0.5F).nonOpaque())); // FROSTED_ICE
    public static final class_2248 field_10431 = register("oak_log", new class_2248(s(2.0F))); // OAK_LOG
    public static final class_2248 field_10503 = register("oak_leaves", new class_2397(s(0.2F).nonOpaque())); // OAK_LEAVES
    public static final class_2248 field_9988 = register("spruce_leaves", new class_2397(s(0.2F).nonOpaque())); // SPRUCE_LEAVES
    public static final class_2248 field_10539 = register("birch_leaves", new class_2397(s(0.2F).nonOpaque())); // BIRCH_LEAVES
    public static final class_2248 field_10335 = register("jungle_leaves", new class_2397(s(0.2F).nonOpaque())); // JUNGLE_LEAVES
    public static final class_2248 field_10098 = register("acacia_leaves", new class_2397(s(0.2F).nonOpaque())); // ACACIA_LEAVES
    public static final class_2248 field_10035 = register("dark_oak_leaves", new class_2397(s(0.2F).nonOpaque())); // DARK_OAK_LEAVES
    public static final class_2248 field_37551 = register("mangrove_leaves", new class_2397(s(0.2F).nonOpaque())); // MANGROVE_LEAVES
    public static final class_2248 field_28673 = register("azalea_leaves", new class_2397(s(0.2F).nonOpaque())); // AZALEA_LEAVES
    public static final class_2248 field_28674 = register("flowering_azalea_leaves", new class_2397(s(0.2F).nonOpaque())); // FLOWERING_AZALEA_LEAVES
    public static final class_2248 field_10479 = register("grass", new class_2248(s(0).noCollision())); // GRASS
    public static final class_2248 field_10214 = register("tall_grass", new class_2248(s(0).noCollision())); // TALL_GRASS
    public static final class_2248 field_10112 = register("fern", new class_2248(s(0).noCollision())); // FERN
    public static final class_2248 field_10313 = register("large_fern", new class_2248(s(0).noCollision())); // LARGE_FERN
    public static final class_2248 field_10424 = register("sugar_cane", new class_2523(s(0).noCollision().ticksRandomly())); // SUGAR_CANE
    /**
     * Cobweb here lacks the host's requirement of a tool to drop.
     */
    public static final class_2248 field_10343 = register("cobweb", new class_2248(s(4.0F).noCollision())); // COBWEB
    /**
     * Fire here is a plain block with no random ticks, spread or damage, unlike the host's fire
     * block.
     */
    public static final class_2248 field_10036 = register("fire", new class_2248(s(0).noCollision())); // FIRE
    /**
     * These mushrooms never tick randomly, unlike the host's, which spread.
     */
    public static final class_2248 field_10251 = register("brown_mushroom", new class_2248(s(0).noCollision())); // BROWN_MUSHROOM
    public static final class_2248 field_10559 = register("red_mushroom", new class_2248(s(0).noCollision())); // RED_MUSHROOM
    public static final class_2248 field_10580 = register("brown_mushroom_block", new class_2248(s(0.2F))); // BROWN_MUSHROOM_BLOCK
    public static final class_2248 field_10240 = register("red_mushroom_block", new class_2248(s(0.2F))); // RED_MUSHROOM_BLOCK
    public static final class_2248 field_10556 = register("mushroom_stem", new class_2248(s(0.2F))); // MUSHROOM_STEM
    public static final class_2248 field_22121 = register("crimson_fungus", new class_2248(s(0).noCollision())); // CRIMSON_FUNGUS
    public static final class_2248 field_22114 = register("warped_fungus", new class_2248(s(0).noCollision())); // WARPED_FUNGUS
    /** Stand-in: water (its fluid state is still water). */
    public static final class_2248 WATER = register("water", new class_2248(s(100.0F).noCollision()));

    private static FabricBlockSettings s(float hardness) {
        return FabricBlockSettings.create().strength(hardness);
    }

    private static FabricBlockSettings s(float hardness, float resistance) {
        return FabricBlockSettings.create().strength(hardness, resistance);
    }

    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(name), block);
    }
}
