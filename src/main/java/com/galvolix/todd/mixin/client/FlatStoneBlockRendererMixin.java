/*
 * Mixes into an interface rather than a class, so the injected handler has to be a default method.
 * It receives matrices, consumer provider, light, overlay and the callback, and it changes nothing
 * at the head of render.
 */
package com.galvolix.todd.mixin.client;

import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_827;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_827.class)
public interface FlatStoneBlockRendererMixin {
    // 使用一个空的渲染方法，让BlockRenderMixin来实际处理渲染
    
    @Inject(method = "render", at = @At("HEAD"))
    default void renderFlatStoneItems(class_4587 matrices, class_4597 vertexConsumers, int light, int overlay,
                     CallbackInfo ci) {
        // 空方法，实际渲染由BlockRenderMixin处理
    }
}
