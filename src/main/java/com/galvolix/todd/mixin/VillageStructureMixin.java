/*
 * Hooks the head of setStructureStarts for the chunk being generated and never cancels it. It
 * reads the chunk's coordinates, then walks each structure set the placement calculator supplies.
 * For sets whose lowercase string form contains "village", it tests the chunk against a 5000-block
 * centre square and a 10000-block grid.
 */
package com.galvolix.todd.mixin;

import net.minecraft.class_1923;
import net.minecraft.class_2791;
import net.minecraft.class_2794;
import net.minecraft.class_3485;
import net.minecraft.class_5138;
import net.minecraft.class_5455;
import net.minecraft.class_7059;
import net.minecraft.class_7869;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2794.class)
public class VillageStructureMixin {
    
    /**
     * Half-width of the centre square, compared against the absolute X and absolute Z separately.
     */
    private static final int VILLAGE_MIN_DISTANCE = 5000;  // 方块距离
    /**
     * A position is on the grid only when both coordinates are exact multiples. For example, 20000
     * and -10000 pass, because Java's % gives 0 for negative multiples, while 20016 does not.
     */
    private static final int VILLAGE_SPACING = 10000;  // 村庄间距（方块）
    
    @Inject(method = "setStructureStarts", at = @At("HEAD"))
    private void controlVillageSpawning(class_5455 registryManager, class_7869 placementCalculator, class_5138 structureAccessor, class_2791 chunk, class_3485 structureTemplateManager, CallbackInfo ci) {
        class_1923 chunkPos = chunk.method_12004();
        // These values are the ones compared with the block distances above, so they are treated
        // as block coordinates rather than chunk indexes.
        int blockX = chunkPos.method_8326();
        int blockZ = chunkPos.method_8328();
        
        // setStructureStarts 是结构生成的核心方法
        placementCalculator.method_46697().forEach(structureSet -> {
            class_7059 set = structureSet.comp_349();
            // The match below depends only on this string form, so a set whose string lacks
            // "village" skips both checks.
            String setName = set.toString().toLowerCase();
            
            // Each return below leaves only the current lambda call, and forEach then moves on to
            // the next structure set.
            if (setName.contains("village")) {
                // 检查村庄结构集所在的位置
                if (Math.abs(blockX) < VILLAGE_MIN_DISTANCE && Math.abs(blockZ) < VILLAGE_MIN_DISTANCE) {
                    // 在中心5000方块内，直接返回
                    return;
                }
                
                // 检查是否处于 spacing 网格位置
                if (blockX % VILLAGE_SPACING != 0 || blockZ % VILLAGE_SPACING != 0) {
                    // 不在网格位置，直接返回
                    return;
                }
            }
        });
    }
}
