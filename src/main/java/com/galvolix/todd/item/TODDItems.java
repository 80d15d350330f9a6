/*
 * Declares the mod's items as static fields, so each is constructed once when the class first
 * initializes, and registerItems adds them by name through the private register helper. Items
 * built directly as class_1792 differ only in their method_7889 value, while knives, sticks and
 * scalpels are subclasses configured with a material or floats, extra numbers and a method_7895
 * value. Field construction reads TODDToolMaterials, TODDMod.HALLUCINATION_EFFECT and
 * ToddSounds.MINERAL at initialization time, and the objects seen then are the ones kept. A second
 * group, TODD_GROUP, is built after all item fields with two entries.
 */
package com.galvolix.todd.item;

import com.galvolix.todd.TODDMod;
import com.galvolix.todd.block.TODDBlocks;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1813;
import net.minecraft.class_1829;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_7923;

public class TODDItems {

    // Hunting and tanning items
    public static final class_1792 RAW_LEATHER = new class_1792(new class_1792.class_1793().method_7889(16));
    public static final class_1792 SCRAPED_LEATHER = new class_1792(new class_1792.class_1793().method_7889(16));
    public static final class_1792 TANNED_LEATHER = new class_1792(new class_1792.class_1793().method_7889(16));
    public static final class_1792 PROCESSED_LEATHER = new class_1792(new class_1792.class_1793().method_7889(16));
    /**
     * EGG is the only entry in this group built as its own subclass, and the only one using
     * method_7889(1) instead of 16.
     */
    public static final class_1792 EGG = new EggItem(new class_1792.class_1793().method_7889(1));
    public static final class_1792 EGG_SHELL = new class_1792(new class_1792.class_1793().method_7889(16));

    /**
     * Across the four knife variants, the fourth argument always equals the method_7895 value (24
     * or 32), so changing one without the other makes them disagree. The fifth argument rises 50,
     * 60, 75, 90 from this plain knife to the sharp leather one.
     */
    public static final class_1792 FLINT_KNIFE = new FlintKnifeItem(
            TODDToolMaterials.FLINT,
            1.5f,
            -1.8f,
            24,
            50,
            new class_1792.class_1793().method_7895(24)
    );

    /**
     * The leather version raises the shared value from 24 to 32, lifts the second argument from
     * 1.5 to 2.0 and moves the third from -1.8 to -1.25.
     */
    public static final class_1792 FLINT_KNIFE_WITH_LEATHER = new FlintKnifeItem(
            TODDToolMaterials.FLINT,
            2.0f,
            -1.25f,
            32,
            60,
            new class_1792.class_1793().method_7895(32)
    );

    /**
     * Sharpening keeps the unwrapped knife's 24 but sets the fifth argument to 75 and the third to
     * -1.5.
     */
    public static final class_1792 SHARP_FLINT_KNIFE = new FlintKnifeItem(
            TODDToolMaterials.FLINT,
            2.0f,
            -1.5f,
            24,
            75,
            new class_1792.class_1793().method_7895(24)
    );

    /**
     * This is the top variant: it has the highest second argument (3.0), the third closest to zero
     * (-1.0) and the highest fifth (90).
     */
    public static final class_1792 SHARP_FLINT_KNIFE_WITH_LEATHER = new FlintKnifeItem(
            TODDToolMaterials.FLINT,
            3.0f,
            -1.0f,
            32,
            90,
            new class_1792.class_1793().method_7895(32)
    );

    // Fire starting items
    public static final class_1792 FRICTION_FIRE_KIT = new FrictionFireKitItem(new class_1792.class_1793().method_7895(32));
    /**
     * SMOLDERING_EMBER, DRIED_GRASS and COAL_CHUNK pass settings with neither method_7889 nor
     * method_7895, so they keep whatever defaults those settings have.
     */
    public static final class_1792 SMOLDERING_EMBER = new SmolderingEmberItem(new class_1792.class_1793());
    public static final class_1792 DRIED_GRASS = new DriedGrassItem(new class_1792.class_1793());

    public static final class_1792 COAL_CHUNK = new class_1792(new class_1792.class_1793());

    public static final class_1792 FLINT_CHUNK = new class_1792(new class_1792.class_1793().method_7889(16));
    public static final class_1792 FLINT_FRAGMENT = new class_1792(new class_1792.class_1793().method_7889(16));
    /**
     * Unlike the knives, FLINT_TOOL takes its two floats before the material, and its method_7895
     * value of 5 is set only in the settings.
     */
    public static final class_1792 FLINT_TOOL = new FlintToolItem(1.0F, -2.8F, TODDToolMaterials.FLINT, new class_1792.class_1793().method_7895(5));
    public static final class_1792 FLINT_STICK = new class_1792(new class_1792.class_1793().method_7889(4));
    public static final class_1792 FLINT_CONNECTOR = new class_1792(new class_1792.class_1793().method_7889(4));
    public static final class_1792 FLINT_FISHING_LINE = new class_1792(new class_1792.class_1793().method_7889(1));

    public static final class_1792 GRANITE_SHARD = new class_1792(new class_1792.class_1793().method_7889(4));
    public static final class_1792 STONE_SHARD = new class_1792(new class_1792.class_1793().method_7889(4));
    public static final class_1792 FLINT_SHARD = new class_1792(new class_1792.class_1793().method_7889(4));
    public static final class_1792 SANDSTONE_SHARD = new class_1792(new class_1792.class_1793().method_7889(4));
    public static final class_1792 OBSIDIAN_SHARD = new class_1792(new class_1792.class_1793().method_7889(4));

    public static final class_1792 STICK = new class_1792(new class_1792.class_1793().method_7889(8));
    public static final class_1792 SMALL_STICK = new class_1792(new class_1792.class_1793().method_7889(8));
    public static final class_1792 SHORT_STICK = new class_1792(new class_1792.class_1793().method_7889(8));
    public static final class_1792 MEDIUM_THREAD = new class_1792(new class_1792.class_1793().method_7889(8));
    public static final class_1792 THREAD = new class_1792(new class_1792.class_1793().method_7889(8));
    public static final class_1792 FIBER = new class_1792(new class_1792.class_1793().method_7889(8));
    public static final class_1792 SHORT_THREAD = new class_1792(new class_1792.class_1793().method_7889(8));
    public static final class_1792 SMALL_THREAD = new class_1792(new class_1792.class_1793().method_7889(8));

    /**
     * WOOD_CHIPS (18) and SMOOTH_FLINT (3) are the only items here with those method_7889 values.
     */
    public static final class_1792 WOOD_CHIPS = new class_1792(new class_1792.class_1793().method_7889(18));
    public static final class_1792 SMOOTH_FLINT = new class_1792(new class_1792.class_1793().method_7889(3));

    /**
     * Hunger 3 with saturation modifier 0.4.
     */
    public static final class_1792 TODD_APPLE = new class_1792(
            new class_1792.class_1793()
                    .method_19265(new class_4174.class_4175()
                            .method_19238(3)
                            .method_19237(0.4f)
                            .method_19242())
                    .method_7889(1)
    );

    // Nuggets
    public static final class_1792 COPPER_NUGGET = new class_1792(new class_1792.class_1793().method_7889(8));
    public static final class_1792 TIN_NUGGET = new class_1792(new class_1792.class_1793().method_7889(8));
    public static final class_1792 SILVER_NUGGET = new class_1792(new class_1792.class_1793().method_7889(8));
    public static final class_1792 IRON_NUGGET = new class_1792(new class_1792.class_1793().method_7889(8));
    public static final class_1792 GOLD_NUGGET = new class_1792(new class_1792.class_1793().method_7889(8));

    // create Eye item with Hallucination effect
    public static final class_1792 EYE = new EyeItem(
            new class_1792.class_1793().method_19265(createEyeFoodComponent())
    );

    public static final class_1792 SUGAR_CANE = new SugarCaneItem(new class_1792.class_1793().method_7889(16));

    // Food component for the Eye
    private static class_4174 createEyeFoodComponent() {
        // Hunger 13 and modifier 1.2 are well above TODD_APPLE's 3 and 0.4, and method_19240 is
        // added to the chain. The effect from TODDMod.HALLUCINATION_EFFECT, with 2400 and
        // amplifier 0, is attached with chance 1.0f, so every eating applies it. At 20 ticks a
        // second, 2400 ticks is 120 seconds.
        return new class_4174.class_4175()
                .method_19238(13)
                .method_19237(1.2f)
                .method_19240()
                .method_19239(new class_1293(TODDMod.HALLUCINATION_EFFECT,
                        2400, 0), 1.0f)
                .method_19242();
    }
    /**
     * This reads ToddSounds.MINERAL while TODDItems initializes, which also triggers ToddSounds'
     * own static initialization if it has not run yet. Registering that sound is still a separate
     * call.
     */
    public static final class_1792 MINERAL_MUSIC_DISC = new class_1813(
            7,
            ToddSounds.MINERAL,
            new class_1792.class_1793().method_7889(1),
            197
    );

    // OBSIDIAN TOOLS
    public static final class_1792 OBSIDIAN_SCALPEL = new ObsidianScalpelItem(
            TODDToolMaterials.OBSIDIAN,
            10,
            2.0f,
            new class_1792.class_1793()
                    .method_7895(1)
    );
    /**
     * The two sharp sticks take no tool material, only two floats and settings. The short one
     * halves the method_7895 value from 8 to 4.
     */
    public static final class_1792 SHARP_STICK = new SharpStickItem(
            1.0f,
            -1.2f,
            new class_1792.class_1793().method_7895(8)
    );

    public static final class_1792 SHORT_SHARP_STICK = new ShortSharpStickItem(
            0.5f,  // Minor melee damage
            -0.5f, // Minor attack speed penalty
            new class_1792.class_1793().method_7895(4)
    );


    // BLOOD TOOL - deals an extra 40 damage on every hit
    public static final class_1792 OBSIDIAN_BLOOD_SCALPEL = new ObsidianBloodScalpelItem(
            TODDToolMaterials.OBSIDIAN,
            10,
            2.0f,
            new class_1792.class_1793()
                    .method_7895(1)
    );

    /**
     * Each name becomes the path of an id in the todd namespace; for example, register("eye", EYE)
     * yields todd:eye. Declaring a field only constructs the object, so every new item also needs
     * a line here. Registration order differs from declaration order and tab order.
     */
    public static void registerItems() {
        register("raw_leather", RAW_LEATHER);
        register("scraped_leather", SCRAPED_LEATHER);
        register("tanned_leather", TANNED_LEATHER);
        register("processed_leather", PROCESSED_LEATHER);
        register("egg", EGG);
        register("egg_shell", EGG_SHELL);
        register("flint_knife", FLINT_KNIFE);
        register("flint_knife_with_leather", FLINT_KNIFE_WITH_LEATHER);
        register("sharp_flint_knife", SHARP_FLINT_KNIFE);
        register("sharp_flint_knife_with_leather", SHARP_FLINT_KNIFE_WITH_LEATHER);
        register("friction_fire_kit", FRICTION_FIRE_KIT);
        register("smoldering_ember", SMOLDERING_EMBER);
        register("dried_grass", DRIED_GRASS);
        register("coal_chunk", COAL_CHUNK);
        register("sugar_cane", SUGAR_CANE);

        register("flint_chunk", FLINT_CHUNK);
        register("flint_fragment", FLINT_FRAGMENT);
        register("flint_tool", FLINT_TOOL);
        register("flint_stick", FLINT_STICK);
        register("flint_connector", FLINT_CONNECTOR);
        register("flint_fishing_line", FLINT_FISHING_LINE);
        register("sharp_stick", SHARP_STICK);
        register("short_sharp_stick", SHORT_SHARP_STICK);
        register("wood_chips", WOOD_CHIPS);
        register("stick", STICK);
        register("small_stick", SMALL_STICK);
        register("short_stick", SHORT_STICK);

        register("granite_shard", GRANITE_SHARD);
        register("stone_shard", STONE_SHARD);
        register("flint_shard", FLINT_SHARD);
        register("sandstone_shard", SANDSTONE_SHARD);
        register("obsidian_shard", OBSIDIAN_SHARD);
        register("smooth_flint", SMOOTH_FLINT);

        register("medium_thread", MEDIUM_THREAD);
        register("thread", THREAD);
        register("fiber", FIBER);
        register("short_thread", SHORT_THREAD);
        register("small_thread", SMALL_THREAD);

        // Register nuggets
        register("copper_nugget", COPPER_NUGGET);
        register("tin_nugget", TIN_NUGGET);
        register("silver_nugget", SILVER_NUGGET);
        register("iron_nugget", IRON_NUGGET);
        register("gold_nugget", GOLD_NUGGET);

        // Register the Eye item
        register("eye", EYE);

        // Both scalpels are built with the same arguments (OBSIDIAN, 10, 2.0f and method_7895(1));
        // only their classes differ.
        register("obsidian_scalpel", OBSIDIAN_SCALPEL);
        register("obsidian_blood_scalpel", OBSIDIAN_BLOOD_SCALPEL);

        // register food items
        register("todd_apple", TODD_APPLE);

        // The disc holds ToddSounds.MINERAL, but this method does not call
        // ToddSounds.registerSounds; that sound is registered only when registerSounds runs.
        register("mineral_music_disc", MINERAL_MUSIC_DISC);

        TODDMod.LOGGER.info("TODD items registered");
    }

    /**
     * The todd namespace is fixed here, so callers pass only the path, and every item goes into
     * class_7923.field_41178.
     */
    private static void register(String name, class_1792 item) {
        class_2378.method_10230(
                class_7923.field_41178,
                class_2960.method_43902("todd", name),
                item
        );
    }

    /**
     * Built after every item field, because static initializers run in textual order. Its lambdas
     * still read GRAVEL_LAYERS and MINERAL_MUSIC_DISC only when invoked. It reuses TODD_TAB's
     * title key and lists a block next to the disc.
     */
    public static final class_1761 TODD_GROUP = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(TODDBlocks.GRAVEL_LAYERS))
            .method_47321(class_2561.method_43471("itemGroup.todd.main"))
            .method_47317((context, entries) -> {
                entries.method_45421(TODDBlocks.GRAVEL_LAYERS);
                entries.method_45421(TODDItems.MINERAL_MUSIC_DISC);
            })
            .method_47324();

    // Dummy method to trigger class loading
    public static void initialize() {}

}
