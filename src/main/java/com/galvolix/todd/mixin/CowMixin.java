/*
 * Replaces the attribute builder returned by createCowAttributes. Starting from
 * class_1430.method_26828(), it sets class_5134.field_23716 to 40.0 and field_23719 to 0.3.
 */
package com.galvolix.todd.mixin;

import net.minecraft.class_1430;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1430.class)
public class CowMixin {
    
    private long lastKickTime = 0;
    
    /**
     * Cancellable HEAD injection with setReturnValue, so the original method body never runs.
     */
    @Inject(method = "createCowAttributes", at = @At("HEAD"), cancellable = true)
    private static void modifyCowAttributes(CallbackInfoReturnable<class_5132.class_5133> cir) {
        cir.setReturnValue(class_1430.method_26828()
            .method_26868(class_5134.field_23716, 40.0) // Much tougher
            .method_26868(class_5134.field_23719, 0.3)); // Faster
    }
}
