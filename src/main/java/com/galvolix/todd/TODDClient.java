package com.galvolix.todd;

import com.galvolix.todd.client.render.entity.GhostCreeperRenderer;
import com.galvolix.todd.entity.TODDEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_916;
import net.minecraft.class_953;

/**
 * Client entrypoint: registers the renderers of the ghost creeper, the thrown egg and the smoldering ember.
 */
public class TODDClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(TODDEntities.GHOST_CREEPER, GhostCreeperRenderer::new);
        EntityRendererRegistry.register(TODDEntities.EGG_ENTITY, class_953::new);
        EntityRendererRegistry.register(TODDEntities.SMOLDERING_EMBER, class_916::new);
    }
}
