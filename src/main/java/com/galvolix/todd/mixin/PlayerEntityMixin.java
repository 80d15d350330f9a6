/*
 * Injects into the class_1657 methods jump, tickMovement, trySleep, wakeUp and tick, using
 * TODDDifficulty and StarvationEffectManager to decide when to act.
 * StarvationEffectManager.canSleep is checked in three hooks: trySleep is answered with a left
 * failure value before its body runs, wakeUp is cancelled while canSleep is false and method_6113
 * holds, and the head of tick calls method_18400 itself under the same condition. The
 * todd$forcingWakeUp flag is the only shared state; tick raises it around its own method_18400
 * call so that a wakeUp reached during that call is not cancelled.
 */
package com.galvolix.todd.mixin;

import com.galvolix.todd.TODDDifficulty;
import com.galvolix.todd.starvation.StarvationEffectManager;

import com.mojang.datafixers.util.Either;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_3902;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
    /**
     * True only between the two assignments in onTick, and false at every other time.
     */
    @Unique private boolean todd$forcingWakeUp = false;

    @Inject(method = "jump", at = @At("TAIL"))
    private void onJump(CallbackInfo ci) {
        class_1657 self = (class_1657) (Object) this;
        // Runs after jump has finished, and calls method_7322 with 0.2f only when
        // shouldApplyTODDMechanics accepts the value from method_37908().method_8407().
        if (TODDDifficulty.shouldApplyTODDMechanics(self.method_37908().method_8407())) {
            self.method_7322(0.2f);
        }
    }

    @Inject(method = "tickMovement", at = @At("HEAD"))
    private void onTickMovement(CallbackInfo ci) {
        class_1657 self = (class_1657) (Object) this;
        // Prevent sprinting if starving or no hunger
        if ((self.method_7344().method_7586() <= 7 || !StarvationEffectManager.canSprint(self)) && self.method_5624()) {
            // Reached when method_7586 is 7 or less or canSprint is false, and method_5624 also
            // holds; for example 8 with canSprint true changes nothing, while 7 does.
            self.method_5728(false);
        }
    }

    @Inject(method = "trySleep", at = @At("HEAD"), cancellable = true)
    private void onTrySleep(class_2338 pos, CallbackInfoReturnable<Either<class_1657.class_1658, class_3902>> cir) {
        class_1657 self = (class_1657) (Object) this;
        if (!StarvationEffectManager.canSleep(self)) {
            // Setting the return value cancels trySleep before its own checks and hands back
            // Either.left(class_1658.field_7531); when canSleep is true, the original method runs
            // unchanged.
            cir.setReturnValue(Either.left(class_1657.class_1658.field_7531));
        }
    }

    /**
     * Cancels waking only while the player is still sleeping and canSleep is false, except for the
     * wake-up the tick below forces.
     */
    @Inject(method = "wakeUp", at = @At("HEAD"), cancellable = true)
    private void onWakeUp(CallbackInfo ci) {
        class_1657 self = (class_1657) (Object) this;
        if (!todd$forcingWakeUp && !StarvationEffectManager.canSleep(self) && self.method_6113()) {
            ci.cancel();
        }
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1657 self = (class_1657) (Object) this;
        // Checked at the head of every tick. The flag is raised so that onWakeUp cancels nothing
        // reached through method_18400, then lowered so that later wakeUp calls are blocked again.
        if (!StarvationEffectManager.canSleep(self) && self.method_6113()) {
            todd$forcingWakeUp = true;
            self.method_18400();
            todd$forcingWakeUp = false;
        }
    }
}
