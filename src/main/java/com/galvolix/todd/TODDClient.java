package com.galvolix.todd;

import com.galvolix.todd.client.render.entity.GhostCreeperRenderer;
import com.galvolix.todd.entity.TODDEntities;
import com.galvolix.todd.item.FrictionFireKitItem;
import com.galvolix.todd.item.SharpStickItem;
import com.galvolix.todd.item.ShortSharpStickItem;
import com.galvolix.todd.item.TODDItems;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_916;
import net.minecraft.class_953;

/**
 * Client entrypoint: registers the renderers of the ghost creeper, the thrown egg and the smoldering ember,
 * and the item model predicates.
 */
public class TODDClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Each renderer is registered as a factory per entity type; StartsTest builds one of each
        // and checks its class.
        EntityRendererRegistry.register(TODDEntities.GHOST_CREEPER, GhostCreeperRenderer::new);
        EntityRendererRegistry.register(TODDEntities.EGG_ENTITY, class_953::new);
        EntityRendererRegistry.register(TODDEntities.SMOLDERING_EMBER, class_916::new);
        // Each stick item registers its own predicate; StartsTest expects one under aiming_at_wood
        // for both.
        SharpStickItem.registerModelPredicate();
        ShortSharpStickItem.registerModelPredicate();

        // The main entrypoint has registered TODDItems.FRICTION_FIRE_KIT before this runs. The
        // predicate ignores world, entity and seed, so the frame depends only on the stack.
        class_5272.method_27879(
            TODDItems.FRICTION_FIRE_KIT, 
            new class_2960(TODDMod.MOD_ID, "animation_frame"),
            (itemStack, clientWorld, livingEntity, seed) -> {
                return FrictionFireKitItem.getAnimationFrame(itemStack);
            }
        );
    }
}
