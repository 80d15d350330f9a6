/*
 * Runs before the structure placement check canGenerate and forces it to answer false for any
 * chunk whose origin lies within 1000 blocks of the centre on both axes. Other chunks fall through
 * to the normal check.
 */
package com.galvolix.todd.mixin;

import net.minecraft.class_6880;
import net.minecraft.class_7059;
import net.minecraft.class_7869;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7869.class)
public class TODDWorldGenMixin {
    
    @Inject(method = "canGenerate", at = @At("HEAD"), cancellable = true)
    private void modifyStructureGeneration(class_6880<class_7059> structureSetEntry, int centerChunkX, int centerChunkZ, int chunkCount, CallbackInfoReturnable<Boolean> cir) {
        // Chunk index times 16 is its lowest block coordinate. Chunk 62 gives 992 and chunk -62
        // gives -992, both blocked, while 63 gives 1008, so chunks -62 to 62 are blocked on each
        // axis.
        int blockX = centerChunkX * 16;
        int blockZ = centerChunkZ * 16;
        
        // 如果在中心区域（前1000格内），禁用所有结构生成
        if (Math.abs(blockX) < 1000 && Math.abs(blockZ) < 1000) {
            // The injection is cancellable, so setting a return value skips the original body;
            // when no value is set, the original check runs.
            cir.setReturnValue(false);
        }
    }
}
