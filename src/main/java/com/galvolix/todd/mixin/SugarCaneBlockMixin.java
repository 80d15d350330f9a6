package com.galvolix.todd.mixin;

import com.galvolix.todd.item.TODDItems;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1799;
import net.minecraft.class_2523;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Replaces sugar cane drops half the time. The dropped-stacks method is declared in class_4970, not
 * in the sugar cane class, so the hook goes there and acts only on sugar cane.
 */
@Mixin(class_4970.class)
public class SugarCaneBlockMixin {
    private static final Random random = new Random();
    private static final float DROP_CHANCE = 0.5f;
    
    @Inject(method = "getDroppedStacks", at = @At("HEAD"), cancellable = true)
    private void onGetDroppedStacks(class_2680 state, class_8567.class_8568 builder, 
                                   CallbackInfoReturnable<List<class_1799>> cir) {
        if (!(state.method_26204() instanceof class_2523)) return;
        // Returning a value cancels the vanilla drops; otherwise the normal loot is used. The
        // shared Random is not tied to the world seed.
        if (random.nextFloat() < DROP_CHANCE) {
            cir.setReturnValue(Collections.singletonList(new class_1799(TODDItems.SUGAR_CANE)));
        }
    }
}
