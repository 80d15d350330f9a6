/*
 * Creates and registers the mod's five custom blocks when initialize runs, storing each in a
 * public static field for other classes. Four go through registerBlock and get a block item under
 * the same todd id. SMOLDERING_FIRE goes through register with hasItem false, so it has no item.
 */
package com.galvolix.todd.block;

import com.galvolix.todd.TODDMod;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class TODDBlocks {
    /**
     * These fields stay null until initialize runs, so reading them before TODDMod.onInitialize
     * reaches it yields null.
     */
    public static class_2248 SMOLDERING_FIRE;
    public static class_2248 CLAY_POT_MEDIUM;
    public static class_2248 EGG_BLOCK; // Egg block
    public static class_2248 GRAVEL_LAYERS; // Gravel layers block
    public static class_2248 CARVED_OAK_LOG;
    
    public static void initialize() {
        // ticksRandomly is set here, while ClayPotBlock also forces method_9542 to true.
        CLAY_POT_MEDIUM = registerBlock("clay_pot_medium", 
            new ClayPotBlock(FabricBlockSettings.create()
                .strength(0.5f)
                .nonOpaque()
                .ticksRandomly()));
        EGG_BLOCK = registerBlock("egg_block",
            new EggBlock(FabricBlockSettings.create()
                .strength(0.5f)
                .nonOpaque()
                .sounds(class_2498.field_11544)));
                
        // Settings are copied from field_10255, and only the strength is set to 0.6, keeping the
        // other copied values.
        GRAVEL_LAYERS = registerBlock("gravel_layers",
            new TODDGravelLayersBlock(FabricBlockSettings.copyOf(class_2246.field_10255)
                .strength(0.6f)
                .ticksRandomly()));
        CARVED_OAK_LOG = registerBlock("carved_oak_log",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10431)));
        // With hasItem false only the block is registered, so no item exists for
        // todd:smoldering_fire.
        SMOLDERING_FIRE = register("smoldering_fire",
            new SmolderingFireBlock(FabricBlockSettings.create()), false);
        
        TODDMod.LOGGER.info("TODD blocks registered");
    }
    
    // Helper method to register block and item
    private static class_2248 register(String name, class_2248 block, boolean hasItem) {
        class_2248 registeredBlock = class_2378.method_10230(class_7923.field_41175, 
            class_2960.method_43902(TODDMod.MOD_ID, name), block);
        
        // The item wraps the already registered block and shares its id.
        if (hasItem) {
            class_2378.method_10230(class_7923.field_41178, 
                class_2960.method_43902(TODDMod.MOD_ID, name),
                new class_1747(registeredBlock, new FabricItemSettings()));
        }
        
        return registeredBlock;
    }
    
    // Registers the block together with its block item
    private static class_2248 registerBlock(String name, class_2248 block) {
        // Here the item is registered before the block, the reverse of register. Both helpers end
        // with a block and an item under todd:name.
        registerBlockItem(name, block);
        return class_2378.method_10230(class_7923.field_41175, 
            class_2960.method_43902(TODDMod.MOD_ID, name), block);
    }
    
    // Helper method to register block items
    private static class_1792 registerBlockItem(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41178, 
            class_2960.method_43902(TODDMod.MOD_ID, name),
            new class_1747(block, new FabricItemSettings()));
    }
}
