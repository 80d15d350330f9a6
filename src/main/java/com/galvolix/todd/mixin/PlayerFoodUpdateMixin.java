/*
 * Calls FoodBalanceManager.updateFoodBalance for the class_1657 at the head of every tick, before
 * the rest of tick runs; the mixin keeps no state of its own.
 */
package com.galvolix.todd.mixin;

import com.galvolix.todd.hunger.FoodBalanceManager;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerFoodUpdateMixin {
    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        FoodBalanceManager.updateFoodBalance(player);
    }
}
