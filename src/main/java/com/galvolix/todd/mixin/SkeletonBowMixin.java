/*
 * At the head of each class_1613 tick, while method_5968 is non-null and the held item is a
 * class_1753, sets a field named attackDelay to 0 by reflection, at most once per 14 ticks.
 */
package com.galvolix.todd.mixin;

import java.lang.reflect.Field;

import net.minecraft.class_1613;
import net.minecraft.class_1753;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1613.class)
public class SkeletonBowMixin {
    /**
     * Counts down by one per tick toward 0 and is set to 14 after each attempt, so resets are at
     * least 14 ticks apart.
     */
    private int todAttackCooldown = 0;
    
    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1613 skeleton = (class_1613) (Object) this;
        
        if (todAttackCooldown > 0) {
            todAttackCooldown--;
        }
        
        boolean isAttacking = skeleton.method_5968() != null && 
            skeleton.method_6047().method_7909() instanceof class_1753;
        
        if (isAttacking && todAttackCooldown == 0) {
            try {
                // The lookup uses the literal name attackDelay. Any exception from the lookup or
                // the write is swallowed, and the cooldown is still set to 14 after it.
                Field attackDelayField = class_1613.class.getDeclaredField("attackDelay");
                attackDelayField.setAccessible(true);
                attackDelayField.set(skeleton, 0);
            } catch (Exception e) {
            }
            todAttackCooldown = 14;
        }
    }
}
