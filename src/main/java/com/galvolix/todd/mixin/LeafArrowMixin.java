/*
 * On each tick of a class_1667 whose method_24921() is a class_1613, it reads the block state at
 * the arrow's block position. It sets method_7433 to true if that block is a class_2397 and to
 * false otherwise. Arrows with any other owner are left alone.
 */
package com.galvolix.todd.mixin;

import net.minecraft.class_1613;
import net.minecraft.class_1667;
import net.minecraft.class_1937;
import net.minecraft.class_2397;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1667.class)
public class LeafArrowMixin {
    
    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1667 arrow = (class_1667) (Object) this;
        class_1937 world = arrow.method_37908();
        
        // Only for arrows fired by a skeleton
        if (arrow.method_24921() instanceof class_1613) {
            // Mark the arrow critical while it is inside leaves
            class_2680 state = world.method_8320(arrow.method_24515());
            if (state.method_26204() instanceof class_2397) {
                arrow.method_7433(true);
            } else {
                // Clearing the flag on every other tick means it holds only while the arrow is in
                // such a block, overriding any earlier setting.
                arrow.method_7433(false);
            }
        }
    }
}
