package com.galvolix.todd;

import com.galvolix.todd.client.render.entity.GhostCreeperRenderer;
import com.galvolix.todd.entity.TODDEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

/**
 * Client entrypoint: registers the ghost creeper's renderer.
 */
public class TODDClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(TODDEntities.GHOST_CREEPER, GhostCreeperRenderer::new);
    }
}
