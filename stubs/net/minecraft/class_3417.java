// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** SoundEvents: ids are minecraft:<lower_snake name> in this stand-in. */
public final class class_3417 {
    private class_3417() {
    }

    /**
     * Minecraft's ids are dotted paths such as block.stone.place, so id strings differ here.
     */
    public static final class_3414 field_14574 = of("stone_place"); // STONE_PLACE
    public static final class_3414 field_14657 = of("spider_hurt"); // SPIDER_HURT
    public static final class_3414 field_14675 = of("axe_strip"); // AXE_STRIP
    public static final class_3414 field_14687 = of("turtle_egg_break"); // TURTLE_EGG_BREAK
    public static final class_3414 field_14709 = of("player_levelup"); // PLAYER_LEVELUP
    public static final class_3414 field_14779 = of("bottle_fill"); // BOTTLE_FILL
    public static final class_3414 field_14788 = of("slime_block_place"); // SLIME_BLOCK_PLACE
    public static final class_3414 field_14826 = of("bottle_empty"); // BOTTLE_EMPTY
    public static final class_3414 field_14863 = of("slime_attack"); // SLIME_ATTACK
    public static final class_3414 field_14879 = of("enderman_teleport"); // ENDERMAN_TELEPORT
    public static final class_3414 field_14964 = of("vex_death"); // VEX_DEATH
    public static final class_3414 field_14993 = of("fire_ambient"); // FIRE_AMBIENT
    public static final class_3414 field_15012 = of("egg_throw"); // EGG_THROW
    public static final class_3414 field_15081 = of("glass_break"); // GLASS_BREAK
    public static final class_3414 field_15102 = of("fire_extinguish"); // FIRE_EXTINGUISH
    public static final class_3414 field_15145 = of("flintandsteel_use"); // FLINTANDSTEEL_USE
    public static final class_3414 field_15170 = of("spider_ambient"); // SPIDER_AMBIENT
    public static final class_3414 field_15197 = of("item_pickup"); // ITEM_PICKUP
    public static final class_3414 field_19149 = of("player_burp"); // PLAYER_BURP
    public static final class_3414 field_20614 = of("generic_eat"); // GENERIC_EAT
    public static final class_3414 field_29541 = of("axe_scrape"); // AXE_SCRAPE

    private static class_3414 of(String name) {
        return class_3414.method_47908(new class_2960("minecraft", name));
    }
}
