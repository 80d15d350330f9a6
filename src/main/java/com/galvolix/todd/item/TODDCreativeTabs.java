/*
 * Builds one creative-inventory tab with the Fabric item group builder and adds it to a registry
 * under the todd namespace. TODD_TAB is created when the class initializes, but its icon and
 * entries lambdas read TODDItems fields only when they are invoked, not while the tab is built.
 * registerCreativeTabs has to be called to register the tab, and it logs once the registration
 * call returns.
 */
package com.galvolix.todd.item;

import com.galvolix.todd.TODDMod;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class TODDCreativeTabs {

    /**
     * The icon supplier creates a new class_1799 of OBSIDIAN_SCALPEL each time it is called. The
     * title comes from the translation key itemGroup.todd.main, which TODDItems.TODD_GROUP also
     * uses.
     */
    public static final class_1761 TODD_TAB = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(TODDItems.OBSIDIAN_SCALPEL))
            .method_47321(class_2561.method_43471("itemGroup.todd.main"))
            .method_47317((context, entries) -> {
                // Entries are added in the order written here. An item appears in this tab only if
                // it is listed below; registering it in TODDItems alone does not add it. Blank
                // lines group flint parts, shards, leather, knives, sticks, threads, nuggets and
                // tools.
                entries.method_45421(TODDItems.FLINT_CHUNK);
                entries.method_45421(TODDItems.FLINT_FRAGMENT);
                entries.method_45421(TODDItems.FLINT_TOOL);
                entries.method_45421(TODDItems.FLINT_STICK);
                entries.method_45421(TODDItems.FLINT_CONNECTOR);
                entries.method_45421(TODDItems.FLINT_FISHING_LINE);
                
                entries.method_45421(TODDItems.GRANITE_SHARD);
                entries.method_45421(TODDItems.STONE_SHARD);
                entries.method_45421(TODDItems.FLINT_SHARD);
                entries.method_45421(TODDItems.SANDSTONE_SHARD);
                entries.method_45421(TODDItems.OBSIDIAN_SHARD);
                
                entries.method_45421(TODDItems.RAW_LEATHER);
                
                entries.method_45421(TODDItems.FLINT_KNIFE);
                entries.method_45421(TODDItems.FLINT_KNIFE_WITH_LEATHER);
                entries.method_45421(TODDItems.SHARP_FLINT_KNIFE);
                entries.method_45421(TODDItems.SHARP_FLINT_KNIFE_WITH_LEATHER);

                entries.method_45421(TODDItems.STICK);
                entries.method_45421(TODDItems.SMALL_STICK);
                entries.method_45421(TODDItems.SHORT_STICK);

                entries.method_45421(TODDItems.MEDIUM_THREAD);
                entries.method_45421(TODDItems.THREAD);
                entries.method_45421(TODDItems.FIBER);
                entries.method_45421(TODDItems.SHORT_THREAD);
                entries.method_45421(TODDItems.SMALL_THREAD);
                entries.method_45421(TODDItems.WOOD_CHIPS);
                
                entries.method_45421(TODDItems.SMOOTH_FLINT);

                entries.method_45421(TODDItems.TODD_APPLE);
                
                entries.method_45421(TODDItems.COPPER_NUGGET);
                entries.method_45421(TODDItems.TIN_NUGGET);
                entries.method_45421(TODDItems.SILVER_NUGGET);
                entries.method_45421(TODDItems.IRON_NUGGET);
                entries.method_45421(TODDItems.GOLD_NUGGET);
                
                entries.method_45421(TODDItems.EYE);
                
                entries.method_45421(TODDItems.OBSIDIAN_SCALPEL);
                entries.method_45421(TODDItems.OBSIDIAN_BLOOD_SCALPEL);
                entries.method_45421(TODDItems.SHARP_STICK);
                entries.method_45421(TODDItems.SHORT_SHARP_STICK);

                entries.method_45421(TODDItems.SUGAR_CANE);
            })
            .method_47324();

    public static void registerCreativeTabs() {
        // TODD_TAB is already built when this runs, because a class's static fields are
        // initialized before any of its static methods execute. The id is the todd namespace with
        // path todd_tab.
        class_2378.method_10230(
                class_7923.field_44687,
                class_2960.method_43902("todd", "todd_tab"),
                TODD_TAB
        );
        // This message is logged only if method_10230 returns without throwing.
        TODDMod.LOGGER.info("TODD creative tab registered");
    }
}
