package com.galvolix.todd.mixin;

import com.galvolix.todd.zombie.ZombieStatsManager;

import net.minecraft.class_1315;
import net.minecraft.class_1642;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Applies the TODD zombie stats once, when the host sets a zombie up as it spawns.
 */
@Mixin(class_1642.class)
public class ZombieSpawnMixin {

    /**
     * TAIL: the stats go on after the host has finished its own setup.
     */
    @Inject(method = "method_5943", at = @At("TAIL"))
    private void onInitialize(CallbackInfoReturnable<class_1315> cir) {
        // The cast always holds, since this mixin targets class_1642 itself.
        class_1642 zombie = (class_1642) (Object) this;
        ZombieStatsManager.applyZombieStats(zombie, zombie.method_37908());
    }
}
