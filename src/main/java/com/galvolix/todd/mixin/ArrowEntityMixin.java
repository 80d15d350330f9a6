package com.galvolix.todd.mixin;

import java.util.Random;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1613;
import net.minecraft.class_1667;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Runs once per arrow built with a world and a living shooter; only skeleton shooters get changed.
 */
@Mixin(class_1667.class)
public class ArrowEntityMixin {
    
    /**
     * Shared by every arrow; rolls decide both the wizard check and the effect picked.
     */
    private static final Random random = new Random();
    
    /**
     * At TAIL the base damage has already been set, so the multiplier scales the finished value.
     */
    @Inject(method = "<init>(Lnet/minecraft/world/World;Lnet/minecraft/entity/LivingEntity;)V", at = @At("TAIL"))
    private void onInit(class_1937 world, class_1309 owner, CallbackInfo ci) {
        class_1667 arrow = (class_1667) (Object) this;
        
        // Check if the shooter is a skeleton
        if (owner instanceof class_1613) {
            class_1613 skeleton = (class_1613) owner;
            
            // Modify arrow damage based on distance and conditions
            modifySkeletonArrow(arrow, skeleton);
        }
    }
    
    /**
     * Damage is multiplied before effects are added, so a wizard arrow carries both the scaled
     * damage and one effect.
     */
    private void modifySkeletonArrow(class_1667 arrow, class_1613 skeleton) {
        // Calculate damage: arrow damage * multiplier
        double baseDamage = arrow.method_7448();
        double multiplier = calculateTODDDamageMultiplier(skeleton);
        
        // With no target the multiplier stays 1.0 and the damage is rewritten unchanged.
        arrow.method_7438(baseDamage * multiplier);
        
        // Check if this is a wizard skeleton
        if (isWizardSkeleton(skeleton)) {
            applyArrowEffects(arrow, skeleton);
        }
    }
    
    /**
     * Factors multiply: a target 18 blocks away at night (1.2 × 1.3) with accuracy 0.95 gives
     * about 1.48.
     */
    private double calculateTODDDamageMultiplier(class_1613 skeleton) {
        double multiplier = 1.0;
        
        if (skeleton.method_5968() != null) {
            double distance = skeleton.method_5739(skeleton.method_5968());
            
            // Distance-based scaling
            multiplier *= getDistanceMultiplier(distance);
            
            // Time-based scaling (night is more dangerous)
            long time = skeleton.method_37908().method_8532() % 24000;
            multiplier *= getNightMultiplier(time);
            
            // Accuracy-based scaling
            multiplier *= getAccuracyMultiplier(skeleton);
        }
        
        return multiplier;
    }
    
    /**
     * Bands are checked in rising order; a boundary value such as 8.0 belongs to the lower band.
     */
    private double getDistanceMultiplier(double distance) {
        // Distance-based damage scaling (farther = more damage)
        if (distance <= 4.0) return 0.5;      // Point-blank: weaker
        if (distance <= 8.0) return 0.8;      // Close: slightly weaker
        if (distance <= 16.0) return 1.0;     // Normal: base damage
        if (distance <= 20.0) return 1.2;     // Far: stronger
        if (distance <= 24.0) return 1.5;     // Very far: much stronger
        return 2.0;                           // Extreme: double damage
    }
    
    /**
     * Expects 0 to 23999; time 13000 and later counts as night.
     */
    private double getNightMultiplier(long time) {
        // Later in the day is more dangerous
        if (time < 1000) return 1.0;    // Early morning: normal
        if (time < 7000) return 1.1;    // Morning: slightly stronger
        if (time < 13000) return 1.2;   // Evening: stronger
        return 1.3;                     // Night: most dangerous
    }
    
    /**
     * Not capped at 1.0: a grounded target below the skeleton at night gives 0.95 × 1.25 × 1.25 ×
     * 1.15, about 1.71, so it can raise damage.
     */
    private double getAccuracyMultiplier(class_1613 skeleton) {
        double accuracy = 0.95; // 95% base accuracy
        
        if (skeleton.method_5968() != null) {
            // Target movement
            if (skeleton.method_5968().method_24828()) {
                accuracy *= 1.25; // Grounded targets are easier to hit
            }
            if (skeleton.method_5968().method_5624()) {
                accuracy *= 0.95; // Sprinting targets are harder to hit
            }
            
            // Height advantage
            if (skeleton.method_23318() > skeleton.method_5968().method_23318() + 2.0) {
                accuracy *= 1.25; // Better accuracy from height
            }
        }
        
        // Time-based accuracy
        long time = skeleton.method_37908().method_8532() % 24000;
        // Uses the same day-relative time as the night factor, but 13000 itself does not count
        // here.
        if (time > 13000 || time < 1000) { // Night or early morning
            accuracy *= 1.15;
        }
        
        // Weather accuracy
        if (skeleton.method_37908().method_8419()) {
            accuracy *= 0.8; // Harder to aim in rain
        }
        
        return accuracy;
    }
    
    /**
     * Rolled again for every arrow, so the same skeleton may shoot both plain and wizard arrows.
     */
    private boolean isWizardSkeleton(class_1613 skeleton) {
        // Number of full days elapsed in the world
        int nightsSurvived = (int) (skeleton.method_37908().method_8532() / 24000);
        
        // Wizard skeletons appear only in later nights
        if (nightsSurvived >= 5 && random.nextDouble() < 0.3) {
            return true;
        }
        
        return false;
    }
    
    private void applyArrowEffects(class_1667 arrow, class_1613 skeleton) {
        // Apply random magical effects to arrows
        int effectType = random.nextInt(4);
        
        // nextInt(4) gives 0 to 3, so each case has a 1 in 4 chance and no default is reached.
        switch (effectType) {
            case 0: // Poison
                arrow.method_7463(new class_1293(class_1294.field_5899, 200, 0));
                break;
            case 1: // Slowness
                arrow.method_7463(new class_1293(class_1294.field_5909, 160, 1));
                break;
            case 2: // Weakness
                arrow.method_7463(new class_1293(class_1294.field_5911, 240, 0));
                break;
            case 3: // Fire
                // Sets the arrow on fire for 5 instead of adding a potion effect.
                arrow.method_5639(5);
                break;
        }
    }
}
