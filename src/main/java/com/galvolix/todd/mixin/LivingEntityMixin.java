/*
 * Adds two hooks to class_1309. At the start of damage, a class_1430 hit by a class_1657 kicks
 * back if the player is within 3.0 blocks, more than 100 ticks have passed since its last kick,
 * and the player holds a stack accepted by isWeaponOrTool or isMiningTool. A kick deals 2.0 damage
 * to the player and pushes them horizontally away. The original damage still runs because nothing
 * is cancelled. getLootTable returns a todd id for class_1430 and class_1628 entities.
 */
package com.galvolix.todd.mixin;

import com.galvolix.todd.item.TODDItems;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1430;
import net.minecraft.class_1628;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3489;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityMixin {
    
    /**
     * Each entity instance keeps its own value starting at 0, so its first kick can fire once
     * world time passes 100.
     */
    private long lastKickTime = 0;
    
    @Inject(method = "damage", at = @At("HEAD"))
    private void onDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309) (Object) this;
        
        // Handle cow kicking mechanics
        if (entity instanceof class_1430 && source.method_5529() instanceof class_1657) {
            class_1657 player = (class_1657) source.method_5529();
            
            // Check cooldown (5 seconds)
            if (entity.method_37908().method_8510() - lastKickTime > 100 && player.method_5739(entity) <= 3.0) {
                // An empty stack never triggers a kick, whatever the two helpers would return.
                class_1799 heldItem = player.method_6047();
                
                // Only kick if holding a weapon/tool
                if (!heldItem.method_7960() && (isWeaponOrTool(heldItem) || isMiningTool(heldItem))) {
                    // Deal damage to player (cow kicks back)
                    player.method_5643(entity.method_48923().method_48812(entity), 2.0f);
                    
                    // Knock player back
                    double knockbackX = player.method_23317() - entity.method_23317();
                    double knockbackZ = player.method_23321() - entity.method_23321();
                    // The direction is horizontal only, from the entity to the player: offsets 3
                    // and 4 give length 5 and unit direction (0.6, 0.8).
                    double length = Math.sqrt(knockbackX * knockbackX + knockbackZ * knockbackZ);
                    
                    // At zero length the division is skipped, so a player directly above or below
                    // gets no horizontal push, only the 0.4 vertical part.
                    if (length > 0) {
                        knockbackX /= length;
                        knockbackZ /= length;
                    }
                    
                    double knockbackStrength = 1.2;
                    // The horizontal parts are the unit direction times 1.2: direction (0.6, 0.8)
                    // gives (0.72, 0.4, 0.96).
                    player.method_18800(knockbackX * knockbackStrength, 0.4, knockbackZ * knockbackStrength);
                    player.field_6037 = true;
                    
                    // The cooldown restarts only when a kick fires, so hits that don't qualify
                    // leave it unchanged.
                    lastKickTime = entity.method_37908().method_8510();
                }
            }
        }
    }
    
    @Inject(method = "getLootTable", at = @At("HEAD"), cancellable = true)
    private void modifyLootTable(CallbackInfoReturnable<class_2960> cir) {
        class_1309 entity = (class_1309) (Object) this;
        
        if (entity instanceof class_1430) {
            // setReturnValue in this cancellable hook skips the original lookup; entities matching
            // neither type fall through to it unchanged.
            cir.setReturnValue(new class_2960("todd", "entities/toddcow"));
        }
        
        // Add spider loot table
        if (entity instanceof class_1628) {
            cir.setReturnValue(new class_2960("todd", "entities/toddspider"));
        }
    }
    
    /**
     * Accepts stacks in tag field_42611 or field_42612, class_1802.field_8547, or any listed
     * TODDItems item compared by identity.
     */
    private boolean isWeaponOrTool(class_1799 stack) {
        return stack.method_31573(class_3489.field_42611) ||
               stack.method_31573(class_3489.field_42612) ||
               stack.method_7909() == class_1802.field_8547 ||
               stack.method_7909() == TODDItems.OBSIDIAN_SCALPEL ||
               stack.method_7909() == TODDItems.SHARP_STICK ||
               stack.method_7909() == TODDItems.FLINT_KNIFE ||
               stack.method_7909() == TODDItems.FLINT_KNIFE_WITH_LEATHER ||
               stack.method_7909() == TODDItems.SHARP_FLINT_KNIFE_WITH_LEATHER ||
               stack.method_7909() == TODDItems.SHARP_FLINT_KNIFE ||
               stack.method_7909() == TODDItems.SHORT_SHARP_STICK ||
               stack.method_7909() == TODDItems.OBSIDIAN_BLOOD_SCALPEL;
    }
    
    /**
     * Overlaps isWeaponOrTool on field_42612 and both scalpels; the caller accepts a stack
     * matching either list, so the overlap has no effect.
     */
    private boolean isMiningTool(class_1799 stack) {
        return stack.method_31573(class_3489.field_42614) ||
               stack.method_31573(class_3489.field_42612) ||
               stack.method_31573(class_3489.field_42615) ||
               stack.method_31573(class_3489.field_42613) ||
               stack.method_7909() == TODDItems.FLINT_TOOL ||
               stack.method_7909() == TODDItems.OBSIDIAN_SCALPEL ||
               stack.method_7909() == TODDItems.OBSIDIAN_BLOOD_SCALPEL;
    }
}
