/*
 * Checks ZombieStatsManager. zombieAt sets the time of day, builds a zombie at 0.5, 0, 0.5 and
 * applies its stats. The tests read attributes, persistence, goals and armour, and whether an
 * extra entity was added to the world. getBlockBreakTime and canBreakBlock are checked on block
 * states alone, while one test ticks a real world to see a block broken on the way to a target.
 * Random choices are sampled many times; armour and the late-night replacement depend on the time
 * of day.
 */
package com.galvolix.todd.zombie;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TestHost;
import com.galvolix.todd.block.TODDBlocks;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1304;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class ZombieStatsManagerTest {
    /**
     * Ticks in one day, so 7 * DAY + t is time t on day 7.
     */
    private static final long DAY = 24000L;
    private static final class_1304[] ARMOR = {class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169};

    private static class_1642 zombieAt(class_3218 world, long timeOfDay) {
        world.setTimeOfDay(timeOfDay);
        class_1642 zombie = new class_1642(world);
        zombie.method_5814(0.5, 0, 0.5);
        ZombieStatsManager.applyZombieStats(zombie, world);
        return zombie;
    }

    private static int time(class_2248 block, long time) {
        return ZombieStatsManager.getBlockBreakTime(block.method_9564(), time);
    }

    @Test
    void aDaytimeZombieGetsItsStatsAndBreaksStoneInItsWay() {
        class_3218 world = TestHost.serverWorld();
        class_1642 zombie = zombieAt(world, 7000);
        // The zombie is added to the world so that world.tick drives its goals, among them the
        // BlockBreakingGoal checked below.
        world.method_8649(zombie);
        assertEquals(28.0f, zombie.getHealth());
        assertEquals(6.0, zombie.getAttributeValue(class_5134.field_23721));
        assertEquals(0.4, zombie.getAttributeValue(class_5134.field_23719));
        assertTrue(zombie.isPersistent());
        assertTrue(zombie.field_6201.getGoals().stream().anyMatch(g -> g instanceof BlockBreakingGoal));

        // The zombie stands at x 0.5 and the player at x 12.5, so this stone lies between them.
        class_2338 stone = new class_2338(1, 0, 0);
        world.method_8501(stone, class_2246.field_10340.method_9564());
        class_3222 player = TestHost.player(world);
        player.method_5814(12.5, 0, 0.5);
        zombie.method_5980(player);
        // At 7000 stone takes 100 ticks to break, as time() confirms below: after 99 ticks it
        // still stands, and the 100th removes it.
        for (int i = 0; i < 99; i++) world.tick();
        assertFalse(world.method_8320(stone).method_26215());
        world.tick();
        assertTrue(world.method_8320(stone).method_26215());
    }

    @Test
    void breakTimesAndBreakableBlocksGoByName() {
        // This test makes no world of its own, so the host is started here.
        TestHost.start();
        for (class_2248 b : List.of(class_2246.field_10340, class_2246.field_10566, class_2246.field_10253,
                class_2246.field_10219, class_2246.field_10255, class_2246.field_10102, class_2246.field_10431)) {
            assertTrue(ZombieStatsManager.canBreakBlock(b.method_9564()), b.toString());
        }
        for (class_2248 b : List.of(class_2246.field_10460, class_2246.field_10295, class_2246.field_10503,
                class_2246.field_10491, TODDBlocks.CLAY_POT_MEDIUM)) {
            assertFalse(ZombieStatsManager.canBreakBlock(b.method_9564()), b.toString());
        }
        // At 7000 the three blocks take 100, 40 and 20 ticks; at 12000 the last two both take 100;
        // at 16000 stone doubles to 200 while field_10431 drops to 1.
        assertEquals(100, time(class_2246.field_10340, 7000));
        assertEquals(40, time(class_2246.field_10431, 7000));
        assertEquals(20, time(class_2246.field_10566, 7000));
        assertEquals(100, time(class_2246.field_10431, 12000));
        assertEquals(100, time(class_2246.field_10566, 12000));
        assertEquals(200, time(class_2246.field_10340, 16000));
        assertEquals(1, time(class_2246.field_10431, 16000));
    }

    @Test
    void armourComesOnlyByNightAndGrowsWithTheNight() {
        class_3218 world = TestHost.serverWorld();
        // From day 7 the armour roll always passes.
        for (int i = 0; i < 100; i++) {
            // At time 7000 on day 7 no sample gets any armour.
            class_1642 zombie = zombieAt(world, 7 * DAY + 7000);
            for (class_1304 slot : ARMOR) assertTrue(zombie.getEquippedStack(slot).method_7960());
        }
        Set<class_1304> seen = new HashSet<>();
        Set<class_1792> early = Set.of(class_1802.field_8370, class_1802.field_8570, class_1802.field_8753,
                class_1802.field_8416, class_1802.field_8313, class_1802.field_8218);
        for (int i = 0; i < 200; i++) {
            // At 14000 only the first two ARMOR slots ever fill, each with an item from early, and
            // 200 samples must show both slots.
            class_1642 zombie = zombieAt(world, 7 * DAY + 14000);
            for (class_1304 slot : ARMOR) {
                if (!zombie.getEquippedStack(slot).method_7960()) {
                    seen.add(slot);
                    assertTrue(early.contains(zombie.getEquippedStack(slot).method_7909()), zombie.getEquippedStack(slot).toString());
                }
            }
        }
        assertEquals(Set.of(class_1304.field_6166, class_1304.field_6172), seen);
        assertTrue(world.getEntities().isEmpty(), "no diamond zombie before 18000");
    }

    @Test
    void lateAtNightADiamondZombieMaySpawnInstead() {
        class_3218 world = TestHost.serverWorld();
        Set<class_1792> diamond = Set.of(class_1802.field_8285, class_1802.field_8348, class_1802.field_8058, class_1802.field_8805);
        // The loop stops as soon as one zombie has been added to the world, after at most 200
        // tries at 20000.
        for (int i = 0; i < 200 && world.getEntities().isEmpty(); i++) {
            class_1642 zombie = zombieAt(world, 20000);
            if (!world.getEntities().isEmpty()) {
                // The zombie whose spawn added the other one is left without any armour.
                for (class_1304 slot : ARMOR) assertTrue(zombie.getEquippedStack(slot).method_7960());
            }
        }
        assertEquals(1, world.getEntities().size());
        class_1642 diamondZombie = (class_1642) world.getEntities().get(0);
        assertEquals(28.0f, diamondZombie.getHealth());
        // 9.0 is 1.5 times the daytime 6.0 and 0.48 is 1.2 times 0.4, while health stays 28.
        assertEquals(9.0, diamondZombie.getAttributeValue(class_5134.field_23721));
        assertEquals(0.48, diamondZombie.getAttributeValue(class_5134.field_23719));
        for (class_1304 slot : ARMOR) {
            assertTrue(diamondZombie.getEquippedStack(slot).method_7960() || diamond.contains(diamondZombie.getEquippedStack(slot).method_7909()));
        }
    }
}
