/*
 * Tests the hunger rules by building HungerManagerMixin and FoodItemMixin directly and invoking
 * their private handlers through reflection. The host fields field_7756, field_7755 and field_7752
 * are set and read on the mixin instance itself, so no real hunger manager is involved. The jump
 * cost is checked only through the difficulty rule in TODDDifficulty. Food values land in
 * FoodBalanceManager per player and FoodType, and messages on the player.
 */
package com.galvolix.todd.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TODDDifficulty;
import com.galvolix.todd.TODDMod;
import com.galvolix.todd.TestHost;
import com.galvolix.todd.hunger.FoodBalanceManager;
import com.galvolix.todd.hunger.FoodBalanceManager.FoodType;
import com.galvolix.todd.item.TODDItems;
import com.galvolix.todd.starvation.StarvationEffectManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.class_1267;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4174;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class HungerRulesTest {

    /** Calls a private handler of a mixin class by name. */
    private static void call(Object mixin, String name, Object... args) throws Throwable {
        for (Method m : mixin.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                try {
                    m.invoke(mixin, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return;
            }
        }
        fail("no handler " + name);
    }

    /**
     * The fields are looked up on HungerManagerMixin itself, which is why the test can set them on
     * a bare mixin instance.
     */
    private static Field field(String name) throws Exception {
        Field f = HungerManagerMixin.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Test
    void foodIsCappedAtSixAboveTheHiddenSlots() throws Throwable {
        class_3218 world = TestHost.serverWorld();
        world.setTime(1000);
        class_3222 p = TestHost.player(world);
        HungerManagerMixin hunger = new HungerManagerMixin();
        Field food = field("field_7756");
        food.setInt(hunger, 20);
        // onInit pulls food from 20 down to 13, six above seven hidden slots.
        call(hunger, "onInit", new CallbackInfo("<init>", false));
        assertEquals(13, food.getInt(hunger));

        // eating from 10 to 20 crosses 17 (food coma) before the cap brings it back to 13
        food.setInt(hunger, 10);
        // onAddFood sees the meal from food 10. Food is then set to 20 to play the host's own add,
        // so onUpdate finds the crossing of 17 and applies the cap.
        call(hunger, "onAddFood", 10, 0.6f, new CallbackInfo("add", false));
        food.setInt(hunger, 20);
        call(hunger, "onUpdate", p, new CallbackInfo("update", false));
        assertEquals(13, food.getInt(hunger));
        assertTrue(p.method_6059(TODDMod.FOOD_COMA_EFFECT));

        // starving (level 1: 8 hidden slots) raises the cap to 14 and stops the regeneration timer
        class_3222 starving = TestHost.player(world);
        // The starving state comes from this player's own hunger manager being at 0, not from the
        // mixin instance being tested.
        starving.method_7344().field_7756 = 0;
        HungerManagerMixin starvingHunger = new HungerManagerMixin();
        food.setInt(starvingHunger, 20);
        field("field_7755").setInt(starvingHunger, 50);
        call(starvingHunger, "onUpdate", starving, new CallbackInfo("update", false));
        // With 8 hidden slots the cap is 8 + 6 = 14.
        assertEquals(14, food.getInt(starvingHunger));
        assertEquals(0, field("field_7755").getInt(starvingHunger));
        assertFalse(StarvationEffectManager.canSleep(starving), "no sleep while starving");
        assertFalse(StarvationEffectManager.canSprint(starving), "no sprint while starving");
    }

    @Test
    void exhaustionIsFivefold() throws Throwable {
        HungerManagerMixin hunger = new HungerManagerMixin();
        Field exhaustion = field("field_7752");
        // The callback is cancellable, so the handler can replace the host's add. 0.5 becomes 2.5
        // and the host call is cancelled.
        CallbackInfo ci = new CallbackInfo("addExhaustion", true);
        call(hunger, "onAddExhaustion", 0.5f, ci);
        assertEquals(2.5f, exhaustion.getFloat(hunger), 1e-6);
        assertTrue(ci.isCancelled());

        CallbackInfo tiny = new CallbackInfo("addExhaustion", true);
        // 0.01 leaves the stored 2.5 unchanged, and the host still runs.
        call(hunger, "onAddExhaustion", 0.01f, tiny);
        assertEquals(2.5f, exhaustion.getFloat(hunger), 1e-6);
        assertFalse(tiny.isCancelled(), "tiny amounts go to the host unchanged");
    }

    @Test
    void jumpCostsFoodOnlyInToddDifficulty() {
        // PlayerEntityMixin.onJump casts this to the player, so its test goes through the rule it asks
        assertTrue(TODDDifficulty.shouldApplyTODDMechanics(class_1267.field_5807));
        assertFalse(TODDDifficulty.shouldApplyTODDMechanics(class_1267.NORMAL));
        try {
            // The force flag is static, so the finally block resets it and later tests see the
            // default again.
            TODDDifficulty.setForceTODD(true);
            assertTrue(TODDDifficulty.shouldApplyTODDMechanics(class_1267.EASY));
            assertFalse(TODDDifficulty.shouldApplyTODDMechanics(class_1267.field_5801));
        } finally {
            TODDDifficulty.setForceTODD(false);
        }
    }

    @Test
    void eatingAddsFoodPointsByFoodType() throws Throwable {
        class_3218 world = TestHost.serverWorld();
        class_3222 p = TestHost.player(world);
        FoodItemMixin mixin = new FoodItemMixin();
        class_2960 id = new class_2960("tst", "cooked_porkchop");
        // Registers a test porkchop under the tst namespace only when the id is absent, so a
        // registry shared between runs never gets it twice.
        class_1792 porkchop = class_7923.field_41178.containsId(id) ? class_7923.field_41178.get(id)
                : class_2378.method_10230(class_7923.field_41178, id, new class_1792(new class_1792.class_1793()
                        .method_19265(new class_4174.class_4175().method_19238(8).method_19237(0.8f).method_19242())));

        call(mixin, "onFinishUsing", new class_1799(porkchop), world, p,
                new CallbackInfoReturnable<class_1799>("finishUsing", false));
        assertEquals(9, FoodBalanceManager.getFoodValue(p, FoodType.MEAT), "hunger 8 + (int) (0.8 * 2)");
        assertTrue(p.getMessages().get(p.getMessages().size() - 1).getString().contains("+9 §cmeat satiety"));

        call(mixin, "onFinishUsing", new class_1799(TODDItems.TODD_APPLE), world, p,
                new CallbackInfoReturnable<class_1799>("finishUsing", false));
        // The apple adds 3 fruit, and TODDItems.EYE adds 15 to vegetable because it has no known
        // type.
        assertEquals(3, FoodBalanceManager.getFoodValue(p, FoodType.FRUIT));
        call(mixin, "onFinishUsing", new class_1799(TODDItems.EYE), world, p,
                new CallbackInfoReturnable<class_1799>("finishUsing", false));
        assertEquals(15, FoodBalanceManager.getFoodValue(p, FoodType.VEGETABLE), "unknown food counts as vegetable");

        int messages = p.getMessages().size();
        call(mixin, "onFinishUsing", new class_1799(class_1802.field_8600), world, p,
                new CallbackInfoReturnable<class_1799>("finishUsing", false));
        // A stick is not food, so no message is sent and the meat value stays at 9.
        assertEquals(messages, p.getMessages().size(), "a stick is no food");
        assertEquals(9, FoodBalanceManager.getFoodValue(p, FoodType.MEAT));
    }
}
