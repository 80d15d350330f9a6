/*
 * Drives the short sharp stick through a TestHost server world, with one fresh world, player and
 * stack per test under JUnit's default per-method instances. The constructor puts the stack in the
 * player's hand, and use() starts a hold on whatever block sits at FRONT. The tests then either
 * tick the world until the hold ends by itself, or jump world time and release through
 * holdAndRelease. Results are read back from three places: the items TestHost recorded as given to
 * the player, the last message key, and the stack's wear from method_7919. The block constants and
 * the drop-to-message map come from SharpStickItemTest, so both sticks are checked against the
 * same targets.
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
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

class ShortSharpStickItemTest {
    static final class_2338 FRONT = SharpStickItemTest.FRONT;
    static final class_2680 LOG = SharpStickItemTest.LOG, COBWEB = SharpStickItemTest.COBWEB;
    /**
     * Maps each item a wood hold can give to the message key expected with it, and its key set is
     * also the full list of successful wood outcomes.
     */
    static final Map<class_1792, String> WOOD_DROPS = SharpStickItemTest.WOOD_DROPS;

    class_3218 world = TestHost.serverWorld();
    class_3222 player = TestHost.player(world);
    class_1792 item = TODDItems.SHORT_SHARP_STICK;
    class_1799 stack = new class_1799(item);

    ShortSharpStickItemTest() {
        // The same stack object stays in the hand, so wear and emptiness checks on the field see
        // what the item did to it.
        player.method_6122(class_1268.field_5808, stack);
    }

    String lastKey() {
        return TestHost.lastKey(player);
    }

    class_1269 use() {
        return item.method_7836(world, player, class_1268.field_5808).getResult();
    }

    /** Holds use from now for the given seconds of world time, then releases. */
    void holdAndRelease(int seconds) {
        // The 200-tick jump comes before use so that any cooldown left by an earlier hold has run
        // out, such as the 60 ticks a cobweb leaves, and a loop of holds is accepted each time.
        world.setTime(world.method_8510() + 200);
        assertEquals(class_1269.CONSUME, use());
        // Seconds become ticks at 20 per second, so 90 s is 1800 ticks; the long literal keeps the
        // product in long arithmetic.
        world.setTime(world.method_8510() + seconds * 20L);
        player.method_6075();
    }

    /**
     * Checks one finished wood hold and returns the item given, or null for a failed scrape, so
     * callers can gather every outcome, failure included, in one set. A failure gives nothing,
     * sets the failed-scrape key and leaves wear unchanged. A success gives exactly one stack with
     * its WOOD_DROPS key and adds one wear, unless method_7337 is true for the player.
     */
    class_1792 checkWoodOutcome(int wearBefore) {
        List<class_1799> given = TestHost.takeGiven(player);
        if (given.isEmpty()) {
            assertEquals("message.todd.failed_scrape", lastKey());
            assertEquals(wearBefore, stack.method_7919());
            return null;
        }
        assertEquals(1, given.size());
        class_1792 got = given.get(0).method_7909();
        assertEquals(WOOD_DROPS.get(got), lastKey());
        assertEquals(wearBefore + (player.method_7337() ? 0 : 1), stack.method_7919());
        return got;
    }

    @Test
    void theClientsRunOfTheSameCobwebHoldBreaksAndGivesNothing() {
        world.method_8501(FRONT, COBWEB);
        class_638 clientWorld = new class_638(); // single-player: the client runs the same callbacks, first
        class_746 client = TestHost.clientTwin(clientWorld, player);
        clientWorld.method_8501(FRONT, COBWEB);
        client.method_6122(class_1268.field_5808, new class_1799(item));
        // The client twin's use runs before the server's, the same order single-player uses, and
        // both must accept the hold.
        assertEquals(class_1269.CONSUME, item.method_7836(clientWorld, client, class_1268.field_5808).getResult());
        assertEquals(class_1269.CONSUME, use());
        // Both worlds tick in step, client first, capped at 3000 ticks so a hold that never ends
        // fails the test instead of looping.
        for (int n = 0; n < 3000 && player.method_6115(); n++) {
            clientWorld.tick();
            world.tick();
        }
        assertFalse(player.method_6115());
        assertTrue(world.method_8320(FRONT).method_26215());
        assertEquals(COBWEB, clientWorld.method_8320(FRONT)); // the server's break reaches the client
        // The client run must send no messages of its own, such as a second thread result.
        assertTrue(client.getMessages().isEmpty()); // nor phantom threads
    }

    @Test
    void holdOnALogFor60To90SecondsScrapesIt() {
        world.method_8501(FRONT, LOG);
        assertEquals(class_1269.CONSUME, use());
        int n = 0;
        while (player.method_6115() && n < 3000) {
            world.tick();
            n++;
        }
        // The hold ends on its own between 60 s (1200 ticks) and 90 s (1800 ticks), and n % 20 ==
        // 0 means it ended on a whole second.
        assertTrue(n >= 1200 && n <= 1800 && n % 20 == 0, "ticks " + n);
        checkWoodOutcome(0);
    }

    @Test
    void everyRollIsOneItsBandAllowsAndCreativeIsSparedWear() {
        player.method_31549().field_7477 = true;
        world.method_8501(FRONT, LOG);
        Set<class_1792> seen = new HashSet<>();
        // Each 90 s hold reaches past every wood band, so every pass makes one roll; the loop
        // stops once five outcomes are seen, or after 600 tries.
        for (int i = 0; i < 600 && seen.size() < 5; i++) {
            holdAndRelease(90);
            seen.add(checkWoodOutcome(0));
        }
        Set<class_1792> all = new HashSet<>(WOOD_DROPS.keySet());
        all.add(null);
        // Equality with the drop items plus null means every outcome occurred, and no item outside
        // WOOD_DROPS ever appeared.
        assertEquals(all, seen);

        Set<String> threads = new HashSet<>();
        // Each 120 s cobweb hold must clear the block. Its result is labelled by thread kind and
        // total count, with "none" for nothing; TODDItems.SHORT_THREAD counts as "short" and any
        // other item as "small".
        for (int i = 0; i < 300 && threads.size() < 6; i++) {
            world.method_8501(FRONT, COBWEB);
            holdAndRelease(120);
            assertTrue(world.method_8320(FRONT).method_26215());
            List<class_1799> given = TestHost.takeGiven(player);
            threads.add(given.isEmpty() ? "none" : (given.get(0).method_7909() == TODDItems.SHORT_THREAD ? "short" : "small")
                    + given.stream().mapToInt(class_1799::method_7947).sum());
        }
        assertEquals(Set.of("none", "short1", "short2", "short3", "small1", "small2"), threads);
        // After hundreds of wood and cobweb holds the creative player's stack still has no wear.
        assertEquals(0, stack.method_7919());
    }

    @Test
    void holdTimesNotReachedCooldownsAndEarlyCobwebRelease() {
        world.method_8501(FRONT, LOG);
        holdAndRelease(59); // below every wood band
        assertTrue(player.getMessages().isEmpty());
        assertTrue(TestHost.takeGiven(player).isEmpty());

        world.method_8501(FRONT, COBWEB);
        holdAndRelease(120); // a cobweb ends with 1 wear and a 3 s cooldown whatever it gives
        assertEquals(1, stack.method_7919());
        world.method_8501(FRONT, COBWEB);
        // The cooldown is 60 ticks. At t + 59 use is refused and no hold starts, and at t + 60 it
        // is accepted again.
        long t = world.method_8510();
        world.setTime(t + 59);
        assertFalse(use().isAccepted());
        assertFalse(player.method_6115());
        world.setTime(t + 60);
        assertEquals(class_1269.CONSUME, use());
        // The release comes one tick short of 600 (30 s), so the cobweb hold fails. The block
        // stays and the stick takes 3 more wear.
        world.setTime(t + 60 + 599);
        player.method_6075();
        assertEquals("message.todd.failed_cobweb_tool_damaged", lastKey());
        assertEquals(COBWEB, world.method_8320(FRONT));
        assertTrue(stack.method_7960(), "1 + 3 wear breaks the stick (durability 4)");
    }

    @Test
    void wrongTargetIsRefusedAndLookingAwayFromACobwebCostsWear() {
        // Nothing has been placed at FRONT yet, so use is refused with the need-target key.
        assertFalse(use().isAccepted());
        assertEquals("message.todd.need_wood_or_cobweb", lastKey());
        world.method_8501(FRONT, COBWEB);
        use();
        // Swapping the cobweb for a log mid-hold ends the use on the next tick. The fresh stack's
        // wear goes from 0 to 3.
        world.method_8501(FRONT, LOG);
        world.tick();
        assertFalse(player.method_6115());
        assertEquals("message.todd.stopped_looking_cobweb", lastKey());
        assertEquals(3, stack.method_7919());
    }

    @Test
    void miningRules() {
        // Each of these three states must pass both method_7856 and method_7885, while the log
        // fails both.
        for (class_2680 s : List.of(COBWEB, class_2246.field_10255.method_9564(), class_2246.field_10102.method_9564())) {
            assertTrue(item.method_7856(s));
            assertTrue(item.method_7885(s, world, FRONT, player));
        }
        assertFalse(item.method_7856(LOG));
        assertFalse(item.method_7885(LOG, world, FRONT, player));
        // method_7865 gives a different value per state: 12 for the cobweb, 0.5 for field_10102
        // and 0.3 for the log.
        assertEquals(12.0F, item.method_7865(stack, COBWEB));
        assertEquals(0.5F, item.method_7865(stack, class_2246.field_10102.method_9564()));
        assertEquals(0.3F, item.method_7865(stack, LOG));
    }

    @Test
    void modelPredicateIsOneWhileAimingAtWoodOrCobwebWithThisStackInHand() {
        // Reuses the shared aiming-predicate check, handing it this item and its own registration
        // method.
        SharpStickItemTest.checkAimingPredicate(item, ShortSharpStickItem::registerModelPredicate);
    }
}
