/*
 * At the start of a class_3222's onDisconnect, it calls FoodBalanceManager.getFoodData for that
 * player. The returned data is not used here, so any effect comes from inside that call.
 */
package com.galvolix.todd.mixin;

import com.galvolix.todd.hunger.FoodBalanceManager;

import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class PlayerDataMixin {
    
    @Inject(method = "onDisconnect", at = @At("HEAD"))
    private void onDisconnect(CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;
        
        // Look up the player's food data when they disconnect
        FoodBalanceManager.getFoodData(player);
    }
}
