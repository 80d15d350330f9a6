package com.galvolix.todd.mixin;

import com.galvolix.todd.skeleton.SkeletonStatsManager;

import net.minecraft.class_1315;
import net.minecraft.class_1547;
import net.minecraft.class_1613;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Applies the TODD skeleton stats once, when the host sets a skeleton up as it spawns.
 */
@Mixin(class_1547.class)
public class SkeletonSpawnMixin {

    /**
     * Runs at TAIL, after the host's own setup, so the stats are set on a skeleton that is already
     * set up.
     */
    @Inject(method = "method_5943", at = @At("TAIL"))
    private void onInitialize(CallbackInfoReturnable<class_1315> cir) {
        // The mixin target also covers other types; only class_1613 instances get the stats.
        if ((Object) this instanceof class_1613 skeleton) {
            SkeletonStatsManager.applySkeletonStats(skeleton, skeleton.method_37908());
        }
    }
}
