/*
 * Drives StarvationEffectManager through world time. updateAt sets the world's absolute time and
 * runs one update for the player, and run repeats that for every tick in a range, so timing rules
 * are measured in world ticks while the player itself is never ticked. After each step the tests
 * read the starvation level, hidden food slots, sleep and sprint permissions, the last message key
 * and effect amplifiers. Food coma is started separately, by checkFoodComa with the old and new
 * food values.
 */
package com.galvolix.todd.starvation;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TODDMod;
import com.galvolix.todd.TestHost;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

import org.junit.jupiter.api.Test;

class StarvationEffectManagerTest {

    private static int amp(class_1657 p, class_1291 type) {
        // Fails with the effect named when it is absent, instead of a null pointer from
        // getStatusEffect.
        assertTrue(p.method_6059(type), "missing effect " + type);
        return p.getStatusEffect(type).getAmplifier();
    }

    private static void updateAt(class_3218 world, class_1657 p, long time) {
        // The manager's timers follow this absolute time, unlike the time of day the spawn tests
        // set.
        world.setTime(time);
        StarvationEffectManager.updateStarvationEffects(p);
    }

    @Test
    void starvationStartsAtFoodZeroAndWorsensEvery12000TicksUpToLevel4() {
        class_3218 world = TestHost.serverWorld();
        class_3222 p = TestHost.player(world);
        p.method_7344().field_7756 = 3;
        updateAt(world, p, 1000);
        assertEquals(0, StarvationEffectManager.getStarvationLevel(p));
        assertEquals(7, StarvationEffectManager.getHiddenFoodSlots(p));
        assertTrue(StarvationEffectManager.canSleep(p));
        assertTrue(StarvationEffectManager.canSprint(p));

        p.method_7344().field_7756 = 0;
        // Sprinting is switched on first, so the check below shows level 1 turning it off.
        p.method_5728(true);
        updateAt(world, p, 1000);
        assertEquals(1, StarvationEffectManager.getStarvationLevel(p));
        assertEquals("message.todd.starvation.activation_first", TestHost.lastKey(p));
        assertEquals(0, amp(p, TODDMod.STARVATION_EFFECT));
        assertEquals(8, StarvationEffectManager.getHiddenFoodSlots(p));
        assertFalse(p.method_5624(), "level 1 stops sprinting");
        assertFalse(StarvationEffectManager.canSleep(p));
        assertFalse(StarvationEffectManager.canSprint(p));
        assertEquals(19.75f, p.getHealth(), 1e-4, "first starvation damage");
        assertFalse(p.method_6059(class_1294.field_5911));

        // Level 1 began at 1000, so the next level is due at 13000, and 12980 is still level 1.
        updateAt(world, p, 12980);
        assertEquals(1, StarvationEffectManager.getStarvationLevel(p));
        updateAt(world, p, 13000);
        assertEquals(2, StarvationEffectManager.getStarvationLevel(p));
        assertEquals("message.todd.starvation.level_up_2", TestHost.lastKey(p));
        assertEquals(10, StarvationEffectManager.getHiddenFoodSlots(p));
        assertEquals(1, amp(p, TODDMod.STARVATION_EFFECT));
        assertEquals(0, amp(p, class_1294.field_5911));
        assertEquals(0, amp(p, class_1294.field_5901));
        // The amplifier goes -2 here, then -3 at level 3 and -5 at level 4, while hidden slots go
        // 8, 10, 12, 16.
        assertEquals(-2, amp(p, class_1294.field_5913));
        assertFalse(p.method_6059(class_1294.field_5903));

        // paralysis started on that pass: the next pass holds the player still and blinds him
        p.method_18800(0.4, 0.3, -0.4);
        updateAt(world, p, 13020);
        assertEquals(0.0, p.method_18798().field_1352);
        assertEquals(0.3, p.method_18798().field_1351, 1e-9);
        assertEquals(0.0, p.method_18798().field_1350);
        assertEquals(10, amp(p, class_1294.field_5909));
        assertTrue(p.method_6059(class_1294.field_5919));

        // 25020 passes 25000, two periods after the start at 1000; 37020 likewise passes 37000 for
        // level 4.
        updateAt(world, p, 25020);
        assertEquals(3, StarvationEffectManager.getStarvationLevel(p));
        assertEquals(12, StarvationEffectManager.getHiddenFoodSlots(p));
        assertEquals(1, amp(p, class_1294.field_5911));
        assertEquals(1, amp(p, class_1294.field_5901));
        assertEquals(0, amp(p, class_1294.field_5903));
        assertEquals(-3, amp(p, class_1294.field_5913));
        assertTrue(p.method_6059(class_1294.field_5919));

        updateAt(world, p, 37020);
        assertEquals(4, StarvationEffectManager.getStarvationLevel(p));
        assertEquals(16, StarvationEffectManager.getHiddenFoodSlots(p));
        assertEquals(3, amp(p, TODDMod.STARVATION_EFFECT));
        assertEquals(4, amp(p, class_1294.field_5911));
        assertEquals(2, amp(p, class_1294.field_5901));
        assertEquals(2, amp(p, class_1294.field_5903));
        assertEquals(-5, amp(p, class_1294.field_5913));
        updateAt(world, p, 49020);
        assertEquals(4, StarvationEffectManager.getStarvationLevel(p), "level stops at 4");

        // an hour after it began, with food back, starvation ends and its effects go
        p.method_7344().field_7756 = 10;
        updateAt(world, p, 73000);
        assertEquals(0, StarvationEffectManager.getStarvationLevel(p));
        assertEquals("message.todd.starvation.ended", TestHost.lastKey(p));
        assertEquals(7, StarvationEffectManager.getHiddenFoodSlots(p));
        assertTrue(StarvationEffectManager.canSleep(p));
        assertFalse(p.method_6059(TODDMod.STARVATION_EFFECT));
        assertFalse(p.method_6059(class_1294.field_5911));
    }

    /** Updates on each world tick after {@code from} up to {@code to}, as the hunger manager does. */
    private static void run(class_3218 world, class_1657 p, long from, long to) {
        // Starts one tick after from, so from itself is not updated again but to is.
        for (long t = from + 1; t <= to; t++) updateAt(world, p, t);
    }

    @Test
    void level4ParalysisDamageAndTheChosenDurationCountWorldTicks() {
        class_3218 world = TestHost.serverWorld();
        class_3222 p = TestHost.player(world);
        world.setTime(1000);
        // Three activations with 10 leave starvation at level 4 at time 1000, and 10 is the chosen
        // length in minutes, ending at 13000.
        for (int i = 0; i < 3; i++) StarvationEffectManager.activateStarvationEffect(p, 10);
        assertEquals(4, StarvationEffectManager.getStarvationLevel(p));
        updateAt(world, p, 1000);
        // One damage pass at level 4 costs 0.5, twice the 0.25 of level 1.
        assertEquals(19.5f, p.getHealth(), 1e-4);

        // paralysis, begun on that pass, lasts 45 s
        run(world, p, 1000, 1900);
        assertEquals(10, amp(p, class_1294.field_5909));
        run(world, p, 1900, 2000);
        assertEquals(2, amp(p, class_1294.field_5909));
        // a hit every minute (the player is not ticked here, so the first hit's hurt cooldown is ended by hand)
        p.field_6008 = 0;
        run(world, p, 2000, 2300);
        assertEquals(19.0f, p.getHealth(), 1e-4);
        // the next paralysis 3 minutes after the last
        run(world, p, 2300, 6000);
        assertEquals(10, amp(p, class_1294.field_5909));
        // and the 10 minutes chosen end it
        assertEquals(350, StarvationEffectManager.getRemainingStarvationTime(p));
        run(world, p, 6000, 13000);
        assertEquals(0, StarvationEffectManager.getStarvationLevel(p));
    }

    @Test
    void foodComaOnCrossingTo17HurtsWalkingAndStopsSprinting() {
        class_3218 world = TestHost.serverWorld();
        class_3222 full = TestHost.player(world);
        // Both values stay at or above 17 here and both stay below it in the next call, so neither
        // call crosses the threshold.
        StarvationEffectManager.checkFoodComa(full, 17, 20);
        assertFalse(full.method_6059(TODDMod.FOOD_COMA_EFFECT), "no coma while staying at 17+");
        StarvationEffectManager.checkFoodComa(full, 10, 16);
        assertFalse(full.method_6059(TODDMod.FOOD_COMA_EFFECT));

        class_3222 p = TestHost.player(world);
        world.setTime(1000);
        p.method_5728(true);
        // Going from 16 to 17 is the crossing that starts the coma; sprinting is set first so that
        // its stop shows.
        StarvationEffectManager.checkFoodComa(p, 16, 17);
        assertEquals("message.todd.food_coma.activated", ((class_5250) p.getMessages().get(0)).getKey());
        int duration = p.getStatusEffect(TODDMod.FOOD_COMA_EFFECT).getDuration();
        // Between 6000 and 8399 ticks, that is from 5 minutes up to just under 7.
        assertTrue(duration >= 6000 && duration < 8400, "duration " + duration);
        assertEquals(0, amp(p, class_1294.field_5909));
        assertEquals(0, amp(p, class_1294.field_5911));
        assertFalse(p.method_5624());
        assertFalse(StarvationEffectManager.canSprint(p));
        assertTrue(StarvationEffectManager.canSleep(p));

        // walking on the ground for 100 updates costs a quarter heart
        p.setOnGround(true);
        p.method_18800(0.1, 0, 0);
        // Updates 1001 to 1099 are the first 99 and leave health at 20; the hundredth, at 1100,
        // takes 0.25.
        for (int i = 0; i < 99; i++) updateAt(world, p, 1001 + i);
        assertEquals(20.0f, p.getHealth());
        updateAt(world, p, 1100);
        assertEquals(19.75f, p.getHealth(), 1e-4);

        // the coma ends with its effect, and sprinting is allowed again
        p.method_6016(TODDMod.FOOD_COMA_EFFECT);
        updateAt(world, p, 1101);
        assertTrue(StarvationEffectManager.canSprint(p));
        assertEquals("message.todd.food_coma.ended", TestHost.lastKey(p));
    }
}
