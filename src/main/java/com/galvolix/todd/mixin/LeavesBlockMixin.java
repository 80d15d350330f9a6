package com.galvolix.todd.mixin;

import com.galvolix.todd.item.TODDItems;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1799;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Replaces leaf drops for 41% of breaks with a single item. The dropped-stacks method is declared in
 * class_4970, not in the leaves class, so the hook goes there and acts only on leaves.
 */
@Mixin(class_4970.class)
public class LeavesBlockMixin {
    
    /**
     * Shared across all leaves; the roll ignores tools and loot settings.
     */
    private static final Random random = new Random();
    
    @Inject(method = "getDroppedStacks", at = @At("HEAD"), cancellable = true)
    private void onGetDroppedStacks(class_2680 state, class_8567.class_8568 builder, CallbackInfoReturnable<List<class_1799>> cir) {
        if (!(state.method_26204() instanceof class_2397)) return;
        // Stick: 2%, Small stick: 5%, Short stick: 10%, Fiber: 7%, Apple: 5%, Short thread: 9%, Small thread: 3%
        // Otherwise (59%): vanilla drops
        
        double chance = random.nextDouble() * 100.0; // 0-100%
        // Every branch below replaces this empty stack before it is used.
        class_1799 drop = class_1799.field_8037;
        
        // Thresholds are cumulative; the ranges must stay in this order for the stated odds.
        if (chance < 2.0) {
            // 2% chance for stick
            drop = new class_1799(TODDItems.STICK);
        } else if (chance < 7.0) {
            // 5% chance for small stick (2-7)
            drop = new class_1799(TODDItems.SMALL_STICK);
        } else if (chance < 17.0) {
            // 10% chance for short stick (7-17)
            drop = new class_1799(TODDItems.SHORT_STICK);
        } else if (chance < 24.0) {
            // 7% chance for fiber (17-24)
            drop = new class_1799(TODDItems.FIBER);
        } else if (chance < 29.0) {
            // 5% chance for apple (24-29)
            drop = new class_1799(TODDItems.TODD_APPLE);
        } else if (chance < 38.0) {
            // 9% chance for short thread (29-38)
            drop = new class_1799(TODDItems.SHORT_THREAD);
        } else if (chance < 41.0) {
            // 3% chance for small thread (38-41)
            drop = new class_1799(TODDItems.SMALL_THREAD);
        } else {
            // 59% chance: keep the vanilla drops
            return;
        }
        
        // Returns one item, so vanilla drops such as saplings are dropped for this break.
        cir.setReturnValue(Collections.singletonList(drop));
    }
}
