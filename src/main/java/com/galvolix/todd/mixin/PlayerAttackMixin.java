/*
 * Cancels a player's attack at its start unless the stack from method_6047 is non-empty and
 * accepted by isWeaponOrTool or isMiningTool. A blocked attack skips the original body and sends
 * the player the translatable message.todd.no_weapon. Both item lists match those in
 * LivingEntityMixin, so the items that allow attacking are the same ones that let a class_1430
 * kick back.
 */
package com.galvolix.todd.mixin;

import com.galvolix.todd.item.TODDItems;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3489;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerAttackMixin {
    
    @Inject(method = "attack", at = @At("HEAD"), cancellable = true)
    private void onAttack(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        class_1799 heldItem = player.method_6047();
        
        // Prevent attacking with bare hands or non-weapon items
        if (heldItem.method_7960() || !isWeaponOrTool(heldItem) && !isMiningTool(heldItem)) {
            // The condition reads as empty OR (neither list matches) because && binds tighter than
            // ||, and either case cancels the whole attack.
            ci.cancel();
            player.method_7353(class_2561.method_43471("message.todd.no_weapon"), true);
        }
    }
    
    /**
     * Tag tests come first, then exact item identity checks; a match on any one term accepts the
     * stack.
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
     * Overlaps isWeaponOrTool on field_42612 and both scalpels, so such stacks pass either way.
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
