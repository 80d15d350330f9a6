/*
 * After the block render manager finishes drawing a block, checks whether that block is the mod's
 * flat stone with its HAS_ITEM property set. If so, it asks FlatStoneItemRenderer to draw the
 * placed item at that position, using the same matrices and vertex consumer provider.
 */
package com.galvolix.todd.mixin.client;

import com.galvolix.todd.block.TODDStoneBlocks;
import com.galvolix.todd.client.render.FlatStoneItemRenderer;

import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5819;
import net.minecraft.class_776;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injects at RETURN, so the item is drawn on top of the block model that was just rendered, not in
 * place of it.
 */
@Mixin(class_776.class)
public class BlockRenderMixin {
    
    /**
     * The full descriptor picks the one render overload that takes state, position, world view,
     * matrices, consumer provider, cull flag and random.
     */
    @Inject(method = "render(Lnet/minecraft/block/BlockState;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/world/BlockRenderView;Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;ZLnet/minecraft/util/math/random/Random;)V", 
            at = @At("RETURN"))
    private void onRender(class_2680 state, class_2338 pos, class_1920 world,
                         class_4587 matrices, class_4597 vertexConsumers,
                         boolean cull, class_5819 random, CallbackInfo ci) {
        // 检查是否是扁平石头
        if (state.method_27852(TODDStoneBlocks.FLAT_STONE)) {
            // 检查方块是否有物品
            Boolean hasItem = state.method_11654(TODDStoneBlocks.HAS_ITEM);
            // The property value is boxed and unboxed here. A flat stone without the flag set gets
            // only the normal block model.
            if (hasItem) {
                // 渲染摆放的物品
                FlatStoneItemRenderer.renderItemOnStone(state, pos, matrices, vertexConsumers, 0xF000F0);
            }
        }
    }
}
