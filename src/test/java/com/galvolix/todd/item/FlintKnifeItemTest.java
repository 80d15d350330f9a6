/*
 * Tests the flint knife's sharpening timer, its log-scraping hold and the wear both take. Each
 * test gets a fresh server world with a log at FRONT and the knife in the main hand. use() starts
 * a hold. ticks(n) advances a client world and then the server world, matching single-player
 * order. sharpen() writes 50 to Sharpness and MaxSharpness so the timer can be skipped. Outcomes
 * are read through TestHost, which reports items given and the last message key. Several tests
 * jump the world time with setTime and then release, reaching a hold length without ticking
 * through it.
 */
package com.galvolix.todd.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.galvolix.todd.TestHost;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_638;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

class FlintKnifeItemTest {
    static final class_2338 FRONT = new class_2338(0, 1, 2); // the player at the origin looks at it (yaw 0, pitch 0)
    /**
     * The four items a finished scrape may hand out; each success gives exactly one of them.
     */
    static final Set<class_1792> DROPS = Set.of(TODDItems.STICK, TODDItems.SHORT_STICK, TODDItems.SMALL_STICK, TODDItems.WOOD_CHIPS);

    class_3218 world = TestHost.serverWorld();
    class_3222 player = TestHost.player(world);
    class_638 clientWorld = new class_638(); // single-player: the client runs the same callbacks, first
    FlintKnifeItem knife = (FlintKnifeItem) TODDItems.FLINT_KNIFE;
    class_1799 stack = new class_1799(knife);

    FlintKnifeItemTest() {
        // The log is placed before the knife is held, so every test starts aimed at a scrapeable
        // block.
        world.method_8501(FRONT, class_2246.field_10431.method_9564());
        player.method_6122(class_1268.field_5808, stack);
    }

    /**
     * Returns only the result kind, so tests compare it with CONSUME or check isAccepted.
     */
    class_1269 use() {
        return knife.method_7836(world, player, class_1268.field_5808).getResult();
    }

    void ticks(int n) {
        for (int i = 0; i < n; i++) {
            clientWorld.tick();
            world.tick();
        }
    }

    void sharpen() {
        // Filling both values makes the knife fully sharp at once, so tests of use need not wait
        // out the sharpening timer.
        stack.method_7948().method_10569("Sharpness", 50);
        stack.method_7948().method_10569("MaxSharpness", 50);
    }

    @Test
    void knifeSharpensInInventoryThenScrapesALogIn30Seconds() {
        // The first tick starts the sharpening timer and the next 100 complete it, after which
        // sharpness is 50 and the withsharpness flag is set.
        ticks(1 + 100);
        assertEquals(50, knife.getSharpness(stack));
        assertTrue(stack.method_7969().method_10577("withsharpness"));

        assertEquals(class_1269.CONSUME, use());
        // After 599 ticks of a 600-tick hold the player is still using and nothing is given; the
        // 600th tick pays out.
        ticks(599);
        assertTrue(player.method_6115());
        assertTrue(TestHost.takeGiven(player).isEmpty());
        ticks(1);
        assertFalse(player.method_6115());
        List<class_1799> given = TestHost.takeGiven(player);
        assertEquals(1, given.size());
        assertTrue(DROPS.contains(given.get(0).method_7909()));
        assertEquals("message.todd.knife_logs_success", TestHost.lastKey(player));
        // One successful scrape costs 2 damage and 2 sharpness, taking sharpness from 50 to 48.
        assertEquals(2, stack.method_7919());
        assertEquals(48, knife.getSharpness(stack));
    }

    @Test
    void theClientsRunOfTheSameScrapeLeavesTheServerToPayOut() {
        sharpen();
        // With its own log at FRONT and a knife in hand, the twin's use is accepted too, so both
        // sides run the same hold.
        class_746 client = TestHost.clientTwin(clientWorld, player);
        clientWorld.method_8501(FRONT, class_2246.field_10431.method_9564());
        client.method_6122(class_1268.field_5808, stack.method_7972());
        assertEquals(class_1269.CONSUME, knife.method_7836(clientWorld, client, class_1268.field_5808).getResult());
        assertEquals(class_1269.CONSUME, use());
        // After 600 ticks only the server player is paid; the twin gets no message and has stopped
        // using.
        ticks(600);
        assertEquals(1, TestHost.takeGiven(player).size());
        assertEquals("message.todd.knife_logs_success", TestHost.lastKey(player));
        assertTrue(client.getMessages().isEmpty()); // nor a phantom drop
        assertFalse(client.method_6115());
    }

    @Test
    void sharpeningTimerTooltipAndOneTimeGrant() {
        // After one tick the timer has started but sharpness is still 0, so use is refused as too
        // dull and no hold begins.
        ticks(1);
        assertEquals(0, knife.getSharpness(stack));
        List<class_2561> tip = new ArrayList<>();
        knife.method_7851(stack, world, tip, class_1836.ADVANCED);
        assertEquals(List.of("Sharpening in 6s", "Sharpness: 0/50"), tip.stream().map(class_2561::getString).toList());
        assertFalse(use().isAccepted());
        assertEquals("message.todd.knife_too_dull", TestHost.lastKey(player));
        assertFalse(player.method_6115());

        // 99 more ticks leave one tick before the grant, and the tooltip then reads 1s.
        ticks(99);
        assertEquals(0, knife.getSharpness(stack));
        tip.clear();
        knife.method_7851(stack, world, tip, class_1836.ADVANCED);
        assertEquals("Sharpening in 1s", tip.get(0).getString());
        ticks(1);
        assertEquals(50, knife.getSharpness(stack));
        tip.clear();
        knife.method_7851(stack, world, tip, class_1836.ADVANCED);
        assertEquals(List.of("Sharpness: 50/50", "Sharpened"), tip.stream().map(class_2561::getString).toList());

        // Sharpness drops from 50 to 43 and stays there through 300 more ticks, so the timer does
        // not grant again.
        knife.decreaseSharpness(stack, 7);
        ticks(300);
        assertEquals(43, knife.getSharpness(stack), "the grant is made once per stack");
    }

    @Test
    void holdTimeReachedOrNotAndCooldown() {
        sharpen();
        long t0 = world.method_8510();
        assertEquals(class_1269.CONSUME, use());
        // Releasing at 599 ticks, one short of 600, interrupts: nothing is given, but the attempt
        // still costs 1 damage and 1 sharpness (50 to 49).
        world.setTime(t0 + 599);
        player.method_6075();
        assertEquals("message.todd.knife_interrupted", TestHost.lastKey(player));
        assertTrue(TestHost.takeGiven(player).isEmpty());
        assertEquals(1, stack.method_7919());
        assertEquals(49, knife.getSharpness(stack));

        // A release on the 30th second still pays, and starts a 2 s cooldown.
        assertEquals(class_1269.CONSUME, use());
        // The second hold began at t0 + 599, so releasing at t0 + 1200 is 601 ticks in; it pays
        // and adds 2 wear, taking damage from 1 to 3 and sharpness from 49 to 47.
        world.setTime(t0 + 1200);
        player.method_6075();
        assertEquals(1, TestHost.takeGiven(player).size());
        assertEquals(3, stack.method_7919());
        assertEquals(47, knife.getSharpness(stack));
        // The cooldown runs 40 ticks from the paying release at t0 + 1200: use is refused at t0 +
        // 1239 and accepted at t0 + 1240.
        world.setTime(t0 + 1239);
        assertFalse(use().isAccepted());
        assertFalse(player.method_6115());
        world.setTime(t0 + 1240);
        assertEquals(class_1269.CONSUME, use());
        assertTrue(player.method_6115());
    }

    @Test
    void wrongTargetIsRefusedAndLookingAwayCostsWear() {
        sharpen();
        // Yaw 180 turns the player away from FRONT, so no log is aimed at; the block then placed
        // at (0, 1, -2) is in view but is not a log, and is refused too.
        player.setYaw(180);
        assertFalse(use().isAccepted());
        assertEquals("message.todd.knife_need_log", TestHost.lastKey(player));
        world.method_8501(new class_2338(0, 1, -2), class_2246.field_10340.method_9564());
        assertFalse(use().isAccepted());
        assertFalse(player.method_6115());

        player.setYaw(0);
        assertEquals(class_1269.CONSUME, use());
        ticks(5);
        // Turning away after 5 ticks of a started hold ends it with the stopped-looking key and
        // the same wear as an interrupt: 1 damage and sharpness 49.
        player.setYaw(180);
        ticks(1);
        assertFalse(player.method_6115());
        assertEquals("message.todd.knife_stopped_looking", TestHost.lastKey(player));
        assertEquals(1, stack.method_7919());
        assertEquals(49, knife.getSharpness(stack));
    }

    @Test
    void creativeIsSparedWearAndEveryRollIsOneOfTheFourDrops() {
        sharpen();
        player.method_31549().field_7477 = true;
        Set<class_1792> seen = new HashSet<>();
        // Each pass waits 100 ticks to clear the 40-tick cooldown, then releases 600 ticks in, so
        // every pass pays; up to 200 passes give all four drops many chances to show.
        for (int i = 0; i < 200 && seen.size() < 4; i++) {
            world.setTime(world.method_8510() + 100);
            assertEquals(class_1269.CONSUME, use());
            world.setTime(world.method_8510() + 600);
            player.method_6075();
            List<class_1799> given = TestHost.takeGiven(player);
            assertEquals(1, given.size());
            assertTrue(DROPS.contains(given.get(0).method_7909()));
            seen.add(given.get(0).method_7909());
        }
        assertEquals(DROPS, seen);
        // A final immediate release interrupts; with the flag set, damage stays 0 and sharpness
        // stays 50 even after every paid scrape above.
        world.setTime(world.method_8510() + 100);
        assertEquals(class_1269.CONSUME, use());
        player.method_6075();
        assertEquals("message.todd.knife_interrupted", TestHost.lastKey(player));
        assertEquals(0, stack.method_7919());
        assertEquals(50, knife.getSharpness(stack));
    }

    @Test
    void postMineWearsOnPlantsButNotOnLogsOrDirtAndSpeedFollowsSharpness() {
        sharpen();
        // At full sharpness the first sample block mines at speed 8 and the second at 1; once
        // sharpness is 0 the first drops to 0.5.
        assertEquals(8.0F, knife.method_7865(stack, class_2246.field_10503.method_9564()));
        assertEquals(1.0F, knife.method_7865(stack, class_2246.field_10340.method_9564()));
        class_2338 pos = new class_2338(3, 0, 0);
        world.method_8501(pos, class_2246.field_10479.method_9564());
        // Mining the block at pos returns true, leaves air there, adds 1 damage and takes 1 or 2
        // sharpness, so the check accepts either amount.
        assertTrue(knife.method_7879(stack, world, class_2246.field_10479.method_9564(), pos, player));
        assertTrue(world.method_8320(pos).method_26215());
        int loss = 50 - knife.getSharpness(stack);
        assertTrue(loss == 1 || loss == 2, "loss " + loss);
        assertEquals(1, stack.method_7919());

        // The log and the other block return false and add no damage, which stays at 1.
        assertFalse(knife.method_7879(stack, world, class_2246.field_10431.method_9564(), FRONT, player));
        assertFalse(knife.method_7879(stack, world, class_2246.field_10566.method_9564(), FRONT, player));
        assertEquals(1, stack.method_7919());
        // Removing 100 from the 48 or 49 left floors sharpness at 0 rather than going negative.
        knife.decreaseSharpness(stack, 100);
        assertEquals(0, knife.getSharpness(stack));
        assertEquals(0.5F, knife.method_7865(stack, class_2246.field_10503.method_9564()));

        // A player's break removes the mushroom and drops its loot (itself) before postMine: no second copy.
        assertTrue(knife.method_7879(stack, world, class_2246.field_10251.method_9564(), pos, player));
        // No item entity of the mined block's own item may exist, so the call added no drop of its
        // own.
        assertTrue(world.getEntities().stream().noneMatch(e -> e instanceof class_1542 item
                && item.method_6983().method_7909() == class_2246.field_10251.method_8389()));
    }
}
