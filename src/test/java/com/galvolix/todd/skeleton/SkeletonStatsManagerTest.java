/*
 * Checks SkeletonStatsManager.applySkeletonStats on entities made from class_1299.SKELETON.
 * skeletonAt sets the world's time of day, creates one entity and applies the stats. The tests
 * then read back health, the held item, two attribute values, armour and bow enchantments. Random
 * outcomes are checked by sampling many skeletons and pooling every armour slot and enchantment
 * seen.
 */
package com.galvolix.todd.skeleton;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TestHost;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1613;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class SkeletonStatsManagerTest {
    /**
     * The items allowed in any armour slot on the first day.
     */
    private static final Set<class_1792> LEATHER = Set.of(class_1802.field_8370, class_1802.field_8570,
            class_1802.field_8577, class_1802.field_8267);
    /**
     * Armour slots in the order armourParts counts them: a value of k expects exactly the first k
     * entries to be seen.
     */
    private static final class_1304[] ARMOR = {class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169};

    private static class_1613 skeletonAt(class_3218 world, long timeOfDay) {
        world.setTimeOfDay(timeOfDay);
        class_1613 skeleton = class_1299.SKELETON.create(world);
        SkeletonStatsManager.applySkeletonStats(skeleton, world);
        return skeleton;
    }

    @Test
    void aSkeletonOnTheFirstDayGetsItsHealthAndABow() {
        class_1613 skeleton = skeletonAt(TestHost.serverWorld(), 7000);
        assertEquals(28.8f, skeleton.getHealth());
        assertSame(class_1802.field_8102, skeleton.method_6047().method_7909());
        assertEquals(0.28, skeleton.getAttributeValue(class_5134.field_23719));
        assertEquals(36.0, skeleton.getAttributeValue(class_5134.field_23717));
    }

    @Test
    void afterSevenNightsALegendarySkeletonMayComeWith43Point2Health() {
        class_3218 world = TestHost.serverWorld();
        boolean legendary = false;
        // 175000 is time 7000 on day 7. Up to 1000 spawns are tried, stopping at the first with
        // 43.2 health, which is 1.5 times the first-day 28.8.
        for (int i = 0; i < 1000 && !legendary; i++) legendary = skeletonAt(world, 7 * 24000L + 7000).getHealth() == 43.2f;
        assertTrue(legendary);
    }

    /** Over many first-day skeletons at this time: exactly these armour slots and bow enchantments show up. */
    private static void assertOutcomes(long time, int armourParts, Set<class_1887> bows) {
        class_3218 world = TestHost.serverWorld();
        Set<class_1304> slots = new HashSet<>();
        Set<class_1887> enchantments = new HashSet<>();
        // 400 samples must show every allowed slot and enchantment at least once and nothing else,
        // so an allowed outcome that is never drawn also fails.
        for (int i = 0; i < 400; i++) {
            class_1613 s = skeletonAt(world, time);
            for (class_1304 slot : ARMOR) {
                class_1799 stack = s.getEquippedStack(slot);
                if (!stack.method_7960()) {
                    slots.add(slot);
                    assertTrue(LEATHER.contains(stack.method_7909()), "first-day armour is leather");
                }
            }
            class_1799 bow = s.method_6047();
            assertSame(class_1802.field_8102, bow.method_7909());
            enchantments.addAll(class_1890.get(bow).keySet());
        }
        Set<class_1304> expected = new HashSet<>();
        for (int i = 0; i < armourParts; i++) expected.add(ARMOR[i]);
        assertEquals(expected, slots, "armour at " + time);
        assertEquals(bows, enchantments, "bows at " + time);
    }

    @Test
    void armourAndBowsFollowTheTimeOfDay() {
        assertOutcomes(500, 1, Set.of());
        assertOutcomes(3000, 2, Set.of(class_1893.field_9103));
        assertOutcomes(7000, 3, Set.of(class_1893.field_9116, class_1893.field_9103));
        assertOutcomes(15000, 4, Set.of(class_1893.field_9103, class_1893.field_9116, class_1893.field_9126));
        // At 3000 the attribute is 0.28 times 1.1, about 0.308, against the plain 0.28 at 7000.
        assertEquals(0.28 * 1.1, skeletonAt(TestHost.serverWorld(), 3000).getAttributeValue(class_5134.field_23719), 1e-9);
    }
}
