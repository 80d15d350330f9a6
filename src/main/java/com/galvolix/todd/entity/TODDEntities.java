/*
 * Defines this mod's entity types as static fields and, in initialize, registers them and the
 * ghost creeper's attributes. GHOST_CREEPER is registered inside its own field initializer when
 * the class loads, while SMOLDERING_EMBER and EGG_ENTITY are only built there and wait for
 * initialize to register them. initialize must run before the ghost creeper spawns so that its
 * attribute builder is in place.
 */
package com.galvolix.todd.entity;

import com.galvolix.todd.item.EggEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class TODDEntities {
    
    // Smoldering Ember - para inícios de fogueira
    public static final class_1299<SmolderingEmberEntity> SMOLDERING_EMBER =
        class_1299.class_1300.<SmolderingEmberEntity>method_5903(SmolderingEmberEntity::new, class_1311.field_17715)
            .method_17687(0.25f, 0.25f)
            .method_27299(4)
            .method_27300(10)
            .method_5905("todd:smoldering_ember");
    
    // Ghost Creeper - criatura especial
    public static final class_1299<GhostCreeperEntity> GHOST_CREEPER = class_2378.method_10230(
        class_7923.field_41177,
        new class_2960("todd", "ghost_creeper"),
        FabricEntityTypeBuilder.create(class_1311.field_6302, GhostCreeperEntity::new)
            .dimensions(class_4048.method_18385(0.6F, 1.7F))
            .build()
    );

    // Egg
    public static final class_1299<EggEntity> EGG_ENTITY =
        class_1299.class_1300.<EggEntity>method_5903(EggEntity::new, class_1311.field_17715)
            .method_17687(0.25f, 0.25f)
            .method_27299(4)
            .method_27300(10)
            .method_5905("todd:egg");

    /**
     * Registers the two builder-made types under the same ids given to method_5905, and ties
     * createGhostCreeperAttributes to GHOST_CREEPER.
     */
    public static void initialize() {
        class_2378.method_10230(class_7923.field_41177, new class_2960("todd", "smoldering_ember"), SMOLDERING_EMBER);
        class_2378.method_10230(class_7923.field_41177, new class_2960("todd", "egg"), EGG_ENTITY);
        FabricDefaultAttributeRegistry.register(GHOST_CREEPER, GhostCreeperEntity.createGhostCreeperAttributes());
    }
}
