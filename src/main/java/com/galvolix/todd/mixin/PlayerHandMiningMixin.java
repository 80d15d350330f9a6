/*
 * Overrides the result of class_1657.getBlockBreakingSpeed at its head, based on the stack
 * returned by method_6047. A TODD tool used on blocks tagged class_3481.field_15475, or on two
 * fixed blocks, gets a speed of 0.0001. Otherwise, when the hand is empty or holds no tool as
 * isTool defines it, any block that isBlockAllowed rejects gets the same value. In all other cases
 * the original method computes the speed.
 */
package com.galvolix.todd.mixin;

import com.galvolix.todd.item.TODDItems;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_3489;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class) 
public class PlayerHandMiningMixin {
    /**
     * Blocks that isBlockAllowed accepts by identity, besides its three tags; adding one here lets
     * an empty or tool-less hand break it at the original speed.
     */
    private static final List<class_2248> ALLOWED_BLOCKS = Arrays.asList(
        class_2246.field_10424, class_2246.field_10102, class_2246.field_10255,
        class_2246.field_10559, class_2246.field_10251, class_2246.field_22121,
        class_2246.field_22114, class_2246.field_10240,
        class_2246.field_10580, class_2246.field_10343
    );

    @Inject(method = "getBlockBreakingSpeed", at = @At("HEAD"), cancellable = true)
    private void onGetBlockBreakingSpeed(class_2680 block, CallbackInfoReturnable<Float> cir) {
        class_1657 player = (class_1657) (Object) this;
        class_1799 handItem = player.method_6047();
        
        if (isTODDTool(handItem) && 
            (block.method_26164(class_3481.field_15475) || 
             block.method_27852(class_2246.field_10566) || 
             block.method_27852(class_2246.field_10219))) {
            // A near-zero speed rather than zero. Returning here skips the hand check below, so
            // TODD tools are slowed on these blocks even though isTool counts them as tools.
            cir.setReturnValue(0.0001f);
            return;
        }
        
        // Stacks with any of the four item tags, and the TODD tools, skip this branch and keep the
        // original speed on any other block.
        if (handItem.method_7960() || !isTool(handItem)) {
            if (!isBlockAllowed(block)) {
                cir.setReturnValue(0.0001f);
            }
        }
    }

    /**
     * Compares the stack's item by identity against seven TODD items; any other item returns
     * false.
     */
    private boolean isTODDTool(class_1799 stack) {
        return stack.method_7909() == TODDItems.FLINT_TOOL ||
               stack.method_7909() == TODDItems.SHARP_STICK ||
               stack.method_7909() == TODDItems.SHORT_SHARP_STICK ||
               stack.method_7909() == TODDItems.FLINT_KNIFE ||
               stack.method_7909() == TODDItems.FLINT_KNIFE_WITH_LEATHER ||
               stack.method_7909() == TODDItems.SHARP_FLINT_KNIFE_WITH_LEATHER ||
               stack.method_7909() == TODDItems.SHARP_FLINT_KNIFE;
    }

    /**
     * True for stacks with any of four item tags, or holding one of the same seven items that
     * isTODDTool checks, so every TODD tool counts as a tool here.
     */
    private boolean isTool(class_1799 stack) {
        return stack.method_31573(class_3489.field_42614) ||
               stack.method_31573(class_3489.field_42612) ||
               stack.method_31573(class_3489.field_42615) ||
               stack.method_31573(class_3489.field_42613) ||
               stack.method_7909() == TODDItems.FLINT_TOOL ||
               stack.method_7909() == TODDItems.SHARP_STICK ||
               stack.method_7909() == TODDItems.SHORT_SHARP_STICK ||
               stack.method_7909() == TODDItems.FLINT_KNIFE ||
               stack.method_7909() == TODDItems.FLINT_KNIFE_WITH_LEATHER ||
               stack.method_7909() == TODDItems.SHARP_FLINT_KNIFE_WITH_LEATHER ||
               stack.method_7909() == TODDItems.SHARP_FLINT_KNIFE;
    }

    /**
     * Accepts a state whose block is in ALLOWED_BLOCKS, or which carries any of three block tags.
     */
    private boolean isBlockAllowed(class_2680 state) {
        return ALLOWED_BLOCKS.contains(state.method_26204()) ||
               state.method_26164(class_3481.field_44471) ||
               state.method_26164(class_3481.field_20339) ||
               state.method_26164(class_3481.field_20341);
    }
}
