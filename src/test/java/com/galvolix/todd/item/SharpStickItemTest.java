/*
 * Tests the sharp stick's two holds. Scraping a log ends on a whole second from 30 to 45 s and
 * gives one of four wood items or nothing. Gathering from a cobweb ends on a whole second from 30
 * to 120 s, breaks the web and costs 1 wear. use() starts a hold, holdUntilDone ticks until it
 * ends, and checkWoodOutcome checks a finished scrape's item, message key and wear together. Other
 * tests cover cooldowns, refusals, looking away, mining rules and the aiming_at_wood predicate,
 * which checkAimingPredicate reads back.
 */
package com.galvolix.todd.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.galvolix.todd.TestHost;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_5272;
import net.minecraft.class_638;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

class SharpStickItemTest {
    static final class_2338 FRONT = new class_2338(0, 1, 2); // the player at the origin looks at it (yaw 0, pitch 0)
    static final class_2680 LOG = class_2246.field_10431.method_9564();
    static final class_2680 COBWEB = class_2246.field_10343.method_9564();
    /**
     * Maps each wood item to the message key that must come with it.
     */
    static final Map<class_1792, String> WOOD_DROPS = Map.of(
            TODDItems.STICK, "message.todd.received_stick",
            TODDItems.SHORT_STICK, "message.todd.received_short_stick",
            TODDItems.SMALL_STICK, "message.todd.received_small_stick",
            TODDItems.WOOD_CHIPS, "message.todd.received_wood_chips");

    class_3218 world = TestHost.serverWorld();
    class_3222 player = TestHost.player(world);
    class_1792 item = TODDItems.SHARP_STICK;
    class_1799 stack = new class_1799(item);

    SharpStickItemTest() {
        player.method_6122(class_1268.field_5808, stack);
    }

    class_1269 use() {
        return item.method_7836(world, player, class_1268.field_5808).getResult();
    }

    /** Ticks the world until the player stops using the item; returns the ticks taken. */
    int holdUntilDone(int max) {
        int n = 0;
        // The max cap keeps a hold that never ends from looping forever; the caller's range check
        // then fails.
        while (player.method_6115() && n < max) {
            world.tick();
            n++;
        }
        return n;
    }

    /** Checks one finished wood scrape: a band's drop with its message and 1 wear, or nothing. */
    class_1792 checkWoodOutcome(int wearBefore) {
        List<class_1799> given = TestHost.takeGiven(player);
        // An empty result must come with the failed-scrape key and no added wear.
        if (given.isEmpty()) {
            assertEquals("message.todd.failed_scrape", TestHost.lastKey(player));
            assertEquals(wearBefore, stack.method_7919());
            return null;
        }
        assertEquals(1, given.size());
        class_1792 got = given.get(0).method_7909();
        assertEquals(WOOD_DROPS.get(got), TestHost.lastKey(player));
        assertEquals(1, given.get(0).method_7947());
        // A given item adds 1 damage unless player.method_7337() is true.
        assertEquals(wearBefore + (player.method_7337() ? 0 : 1), stack.method_7919());
        return got;
    }

    @Test
    void holdOnALogFor30To45SecondsScrapesIt() {
        world.method_8501(FRONT, LOG);
        assertEquals(class_1269.CONSUME, use());
        int ticks = holdUntilDone(2000);
        // 600 to 900 ticks is 30 to 45 s, and the multiple-of-20 check shows the hold ends on a
        // whole second.
        assertTrue(ticks >= 600 && ticks <= 900 && ticks % 20 == 0, "ticks " + ticks);
        checkWoodOutcome(0);
    }

    @Test
    void theClientsRunOfTheSameHoldGivesNothingAndLeavesTheServersToFinish() {
        world.method_8501(FRONT, LOG);
        class_638 clientWorld = new class_638(); // single-player: the client runs the same callbacks, first
        class_746 client = TestHost.clientTwin(clientWorld, player);
        clientWorld.method_8501(FRONT, LOG);
        client.method_6122(class_1268.field_5808, new class_1799(item));
        // Both sides' uses are accepted; only the server player's finish may give anything,
        // checked through checkWoodOutcome.
        assertEquals(class_1269.CONSUME, item.method_7836(clientWorld, client, class_1268.field_5808).getResult());
        assertEquals(class_1269.CONSUME, use());
        for (int n = 0; n < 1000 && player.method_6115(); n++) {
            clientWorld.tick();
            world.tick();
        }
        assertFalse(player.method_6115());
        checkWoodOutcome(0);
        assertTrue(client.getMessages().isEmpty()); // nor a phantom item
    }

    @Test
    void cobwebHoldGathersThreadsBreaksTheWebAndCoolsDown() {
        world.method_8501(FRONT, COBWEB);
        assertEquals(class_1269.CONSUME, use());
        int ticks = holdUntilDone(5000);
        // Cobweb holds end on a whole second between 600 and 2400 ticks (30 to 120 s); the web
        // becomes air and the stick takes 1 damage whatever the result.
        assertTrue(ticks >= 600 && ticks <= 2400 && ticks % 20 == 0, "ticks " + ticks);
        assertTrue(world.method_8320(FRONT).method_26215());
        assertEquals(1, stack.method_7919());
        String key = TestHost.lastKey(player);
        List<class_1799> given = TestHost.takeGiven(player);
        if (given.isEmpty()) {
            assertEquals("message.todd.failed_gather_threads", key);
        } else {
            // A given item's key must match its kind, short thread or small thread.
            assertTrue(given.get(0).method_7909() == TODDItems.SHORT_THREAD ? key.equals("message.todd.received_short_thread")
                    : key.equals("message.todd.received_small_thread"));
        }
        world.method_8501(FRONT, COBWEB);
        long t = world.method_8510();
        // The cobweb cooldown runs 60 ticks from the end of the hold: use is refused at t + 59 and
        // accepted at t + 60.
        world.setTime(t + 59);
        assertFalse(use().isAccepted());
        assertFalse(player.method_6115());
        world.setTime(t + 60);
        assertEquals(class_1269.CONSUME, use());
    }

    @Test
    void everyRollIsOneItsBandAllowsAndCreativeIsSparedWear() {
        player.method_31549().field_7477 = true;
        world.method_8501(FRONT, LOG);
        Set<class_1792> seen = new HashSet<>();
        for (int i = 0; i < 300 && seen.size() < 5; i++) {
            // Each pass waits 200 ticks to clear any cooldown, then releases at 45 s, the top of
            // the wood band, so every scrape finishes; a null from checkWoodOutcome counts as the
            // fifth outcome, a failed scrape.
            world.setTime(world.method_8510() + 200);
            assertEquals(class_1269.CONSUME, use());
            world.setTime(world.method_8510() + 45 * 20);
            player.method_6075();
            seen.add(checkWoodOutcome(0));
        }
        Set<class_1792> all = new HashSet<>(WOOD_DROPS.keySet());
        all.add(null);
        assertEquals(all, seen);

        Set<String> threads = new HashSet<>();
        // Each cobweb hold is released at 120 s and recorded as kind plus total count; all six
        // outcomes must occur, and with the flag set damage stays 0.
        for (int i = 0; i < 300 && threads.size() < 6; i++) {
            world.method_8501(FRONT, COBWEB);
            world.setTime(world.method_8510() + 200);
            assertEquals(class_1269.CONSUME, use());
            world.setTime(world.method_8510() + 120 * 20);
            player.method_6075();
            List<class_1799> given = TestHost.takeGiven(player);
            threads.add(given.isEmpty() ? "none" : (given.get(0).method_7909() == TODDItems.SHORT_THREAD ? "short" : "small")
                    + given.stream().mapToInt(class_1799::method_7947).sum());
        }
        assertEquals(Set.of("none", "short1", "short2", "short3", "small1", "small2"), threads);
        assertEquals(0, stack.method_7919());
    }

    @Test
    void holdTimeNotReachedWoodCooldownAndEarlyCobwebRelease() {
        world.method_8501(FRONT, LOG);
        long t = world.method_8510();
        use();
        world.setTime(t + 599); // 29 s: below every wood band
        player.method_6075();
        // A release below the band gives no message, no item and no wear.
        assertTrue(player.getMessages().isEmpty());
        assertTrue(TestHost.takeGiven(player).isEmpty());
        assertEquals(0, stack.method_7919());

        // Scrape until an item is given; then a 5 s cooldown holds (a failed scrape sets none).
        class_1792 got = null;
        // Failed scrapes set no cooldown, so each pass waits only 100 ticks; up to 100 passes are
        // tried to get one item, which adds 1 damage.
        for (int i = 0; i < 100 && got == null; i++) {
            world.setTime(t += 100);
            assertEquals(class_1269.CONSUME, use());
            world.setTime(t += 45 * 20);
            player.method_6075();
            got = checkWoodOutcome(0);
        }
        assertNotNull(got);
        // After an item is given, the 100-tick cooldown refuses use at t + 99 and accepts it at t
        // + 100; the immediate release that follows is below the band and costs nothing.
        world.setTime(t + 99);
        assertFalse(use().isAccepted());
        world.setTime(t + 100);
        assertEquals(class_1269.CONSUME, use());
        player.method_6075();

        world.method_8501(FRONT, COBWEB);
        use();
        // Releasing a cobweb hold 599 ticks in, below 600, fails with the tool-damaged key, adds 3
        // damage to the 1 from the given item, and leaves the web in place.
        world.setTime(t + 100 + 599);
        player.method_6075();
        assertEquals("message.todd.failed_cobweb_tool_damaged", TestHost.lastKey(player));
        assertEquals(1 + 3, stack.method_7919());
        assertEquals(COBWEB, world.method_8320(FRONT));
    }

    @Test
    void wrongTargetIsRefusedAndLookingAwayEndsTheHold() {
        // With nothing at FRONT, use is refused with the need-wood-or-cobweb key; a non-log block
        // there is refused too.
        assertFalse(use().isAccepted());
        assertEquals("message.todd.need_wood_or_cobweb", TestHost.lastKey(player));
        world.method_8501(FRONT, class_2246.field_10340.method_9564());
        assertFalse(use().isAccepted());
        assertFalse(player.method_6115());

        world.method_8501(FRONT, LOG);
        use();
        world.method_8501(FRONT, COBWEB); // another kind of block is looking away
        // One tick is enough to notice the swap: the hold ends with the stopped-looking-target key
        // and no wear.
        world.tick();
        assertFalse(player.method_6115());
        assertEquals("message.todd.stopped_looking_target", TestHost.lastKey(player));
        assertEquals(0, stack.method_7919());

        use();
        // FRONT now holds COBWEB, so this is a cobweb hold; turning to yaw 90 ends it with the
        // cobweb key and 3 damage, the same cost as an early cobweb release.
        player.setYaw(90);
        world.tick();
        assertEquals("message.todd.stopped_looking_cobweb", TestHost.lastKey(player));
        assertEquals(3, stack.method_7919());
    }

    @Test
    void miningRules() {
        // Suitable for COBWEB and two other blocks but not LOG; speed is 15 on COBWEB and 0.5 on
        // the others, and method_7885 is true only for field_10102 of the three checked.
        assertTrue(item.method_7856(COBWEB));
        assertTrue(item.method_7856(class_2246.field_10255.method_9564()));
        assertTrue(item.method_7856(class_2246.field_10102.method_9564()));
        assertFalse(item.method_7856(LOG));
        assertEquals(15.0F, item.method_7865(stack, COBWEB));
        assertEquals(0.5F, item.method_7865(stack, class_2246.field_10255.method_9564()));
        assertEquals(0.5F, item.method_7865(stack, LOG));
        assertTrue(item.method_7885(class_2246.field_10102.method_9564(), world, FRONT, player));
        assertFalse(item.method_7885(COBWEB, world, FRONT, player));
        assertFalse(item.method_7885(LOG, world, FRONT, player));
    }

    /** The mod's registration of the global "aiming_at_wood" predicate, read back for item. */
    static void checkAimingPredicate(class_1792 item, Runnable register) {
        // Running register installs the predicate under test, so class_5272.get returns it for
        // item.
        try {
            register.run();
            class_638 client = new class_638();
            class_746 p = new class_746(client, "Client");
            class_1799 held = new class_1799(item);
            p.method_6122(class_1268.field_5808, held);
            var predicate = class_5272.get(item, new class_2960("aiming_at_wood"));
            // With nothing at FRONT the value is 0; LOG or COBWEB there gives 1, and the non-log
            // block gives 0.
            assertEquals(0.0F, predicate.call(held, client, p, 0));
            client.method_8501(FRONT, LOG);
            assertEquals(1.0F, predicate.call(held, client, p, 0));
            // A fresh stack that is not in the player's hand reads 0, so the predicate depends on
            // the held stack.
            assertEquals(0.0F, predicate.call(new class_1799(item), client, p, 0));
            client.method_8501(FRONT, COBWEB);
            assertEquals(1.0F, predicate.call(held, client, p, 0));
            client.method_8501(FRONT, class_2246.field_10340.method_9564());
            assertEquals(0.0F, predicate.call(held, client, p, 0));
        } finally {
            // Runs even when an assertion fails, so later tests see the same registration the mod
            // leaves.
            ShortSharpStickItem.registerModelPredicate(); // registered last by the mod
        }
    }

    @Test
    void modelPredicateIsOneWhileAimingAtWoodOrCobwebWithThisStackInHand() {
        // Passes SharpStickItem's own registration so the shared check runs against it.
        checkAimingPredicate(item, SharpStickItem::registerModelPredicate);
    }
}
