package com.galvolix.todd.mixin;

import com.galvolix.todd.starvation.StarvationEffectManager;

import net.minecraft.class_1657;
import net.minecraft.class_1702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Caps food at a small visible maximum above a per-player number of hidden slots.
 */
@Mixin(class_1702.class)
public class HungerManagerMixin {
    
    @Shadow private int field_7756;
    @Shadow private float field_7753;
    @Shadow private float field_7752;
    @Shadow private int field_7755;
    
    /**
     * Starts at 20, the vanilla maximum, so the first update after init sees a change.
     */
    @Unique
    private int todd$lastFoodLevel = 20;
    
    @Unique
    private static final int TODD_MAX_FOOD = 6; // 3 hearts (6 food points)
    
    @Inject(method = "<init>", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        // Cap the starting food level at the TODD maximum plus 7 hidden slots
        int hiddenSlots = 7;
        // Uses 7 because no player is available here to ask for the real hidden slot count.
        this.field_7756 = Math.min(this.field_7756, TODD_MAX_FOOD + hiddenSlots);
    }
    
    @Inject(method = "update", at = @At("HEAD"))
    private void onUpdate(class_1657 player, CallbackInfo ci) {
        // Update starvation effects
        StarvationEffectManager.updateStarvationEffects(player);
        
        // Check for food coma effects
        if (this.field_7756 != todd$lastFoodLevel) {
            StarvationEffectManager.checkFoodComa(player, todd$lastFoodLevel, this.field_7756);
            todd$lastFoodLevel = this.field_7756;
        }
        
        // Cap food level at 6 food points (3 hearts) above the hidden slots
        int hiddenSlots = StarvationEffectManager.getHiddenFoodSlots(player);
        // Example: with 4 hidden slots the level is capped at 10.
        if (this.field_7756 > TODD_MAX_FOOD + hiddenSlots) {
            this.field_7756 = TODD_MAX_FOOD + hiddenSlots;
            todd$lastFoodLevel = this.field_7756;
        }
        
        // Disable natural health regeneration if starving
        if (StarvationEffectManager.getStarvationLevel(player) > 0) {
            // Reset the food tick timer to prevent natural regen
            this.field_7755 = 0;
        }
    }
    
    /**
     * Records the level before eating; the next update compares against it.
     */
    @Inject(method = "add", at = @At("HEAD"))
    private void onAddFood(int food, float saturationModifier, CallbackInfo ci) {
        // Remember the food level before food is added
        todd$lastFoodLevel = this.field_7756;
    }
    
    /**
     * Values at or under 0.01 fall through to vanilla unchanged.
     */
    @Inject(method = "addExhaustion", at = @At("HEAD"), cancellable = true)
    private void onAddExhaustion(float exhaustion, CallbackInfo ci) {
        // Increase exhaustion rate for more challenging gameplay
        if (exhaustion > 0.01f) {
            this.field_7752 += exhaustion * 5.0f; // 5x exhaustion
            // Cancel stops vanilla adding the amount again on top of the multiplied value.
            ci.cancel();
        }
    }
    
    /**
     * Custom method to get visible food level (food above the hidden slots, capped at 6)
     */
    @Unique
    public int getVisibleFoodLevel(class_1657 player) {
        int hiddenSlots = StarvationEffectManager.getHiddenFoodSlots(player);
        // Example: food 9 with 4 hidden slots shows 5; below the hidden slots it shows 0.
        int internalFood = this.field_7756 - hiddenSlots;
        return Math.max(0, Math.min(TODD_MAX_FOOD, internalFood));
    }
    
    /**
     * Custom method to set visible food level
     */
    @Unique
    public void setVisibleFoodLevel(class_1657 player, int level) {
        int hiddenSlots = StarvationEffectManager.getHiddenFoodSlots(player);
        // Clamps into hiddenSlots to hiddenSlots + 6, so negative or large inputs stay in range.
        this.field_7756 = Math.max(hiddenSlots, Math.min(hiddenSlots + TODD_MAX_FOOD, level + hiddenSlots));
    }
}
