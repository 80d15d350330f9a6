/*
 * Runs as the Fabric entry point and registers the mod's content in a fixed order: status effects,
 * sounds, blocks, stone blocks, items, creative tabs, the command, then entities. The effect
 * instances are static fields, so the same objects placed in the registry are also handed to
 * StarvationEffectManager. The advancement and recipe steps only write log lines. A server-start
 * listener logs when the difficulty system is ready.
 */
package com.galvolix.todd;

import com.galvolix.todd.block.TODDBlocks;
import com.galvolix.todd.block.TODDStoneBlocks;
import com.galvolix.todd.effect.FoodComaStatusEffect;
import com.galvolix.todd.effect.HallucinationStatusEffect;
import com.galvolix.todd.effect.StarvationStatusEffect;
import com.galvolix.todd.entity.TODDEntities;
import com.galvolix.todd.item.TODDCreativeTabs;
import com.galvolix.todd.item.TODDItems;
import com.galvolix.todd.item.ToddSounds;
import com.galvolix.todd.starvation.StarvationEffectManager;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TODDMod implements ModInitializer {
    public static final String MOD_ID = "todd";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Status Effect(s)
    public static final StarvationStatusEffect STARVATION_EFFECT = new StarvationStatusEffect();
    public static final HallucinationStatusEffect HALLUCINATION_EFFECT = new HallucinationStatusEffect();

    public static final FoodComaStatusEffect FOOD_COMA_EFFECT = new FoodComaStatusEffect();


    @Override
    public void onInitialize() {
        LOGGER.info("The Obscure & Difficult Dawn mod initialized!");

        registerStatusEffects();
        ToddSounds.registerSounds();

        // Only the starvation and food coma effects reach the manager; hallucination is registered
        // but not passed here.
        StarvationEffectManager.setStarvationEffect(STARVATION_EFFECT);
        StarvationEffectManager.setFoodComaEffect(FOOD_COMA_EFFECT);
        
        // Blocks and the block items made by TODDBlocks exist before TODDItems and
        // TODDCreativeTabs run.
        TODDBlocks.initialize();
        TODDStoneBlocks.registerBlocks();
        TODDItems.registerItems();
        TODDCreativeTabs.registerCreativeTabs();
        TODDCommand.register();
        // Neither this call nor registerRecipes changes any game data; each only logs a line.
        disableVanillaAdvancements();
        registerRecipes();
        TODDEntities.initialize(); 
        // The item model predicates are registered by TODDClient: their registry, class_5272, is
        // client-only and missing on a dedicated server.
        
        ServerLifecycleEvents.SERVER_STARTED.register((server) -> {
            // The listener fires on every server start, so this line can appear more than once per
            // game session.
            LOGGER.info("TODD difficulty system ready!");
        });
    }

    private void disableVanillaAdvancements() {
        LOGGER.info("Vanilla advancements disabled");
    }

    private void registerStatusEffects() {
        // The ids come out as todd:starvation, todd:hallucination and todd:food_coma, built from
        // MOD_ID and the given path.
        class_2378.method_10230(class_7923.field_41174, 
            class_2960.method_43902(MOD_ID, "starvation"), 
            STARVATION_EFFECT);
            
        class_2378.method_10230(class_7923.field_41174, 
            class_2960.method_43902(MOD_ID, "hallucination"), 
            HALLUCINATION_EFFECT);

        class_2378.method_10230(class_7923.field_41174, 
            class_2960.method_43902(MOD_ID, "food_coma"), 
            FOOD_COMA_EFFECT);
            
        LOGGER.info("Registered custom status effects");
    }

    private void registerRecipes() {
        LOGGER.info("TODD recipes system initialized");
    }
}
