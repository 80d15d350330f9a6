/*
 * Checks the hallucination effect on a player. On world times that are multiples of 200 while the
 * effect lasts, the player gets class_1294.field_5919, the main inventory is rearranged and one
 * message is sent. hallucinatingPlayer fills the first ten main slots from STACKS, puts one item
 * in the off hand and applies the effect for the given duration. contents renders each main slot
 * as item and count, so comparing sorted lists checks that slots were permuted with nothing lost
 * or altered.
 */
package com.galvolix.todd.effect;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TODDMod;
import com.galvolix.todd.TestHost;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class HallucinationStatusEffectTest {
    /**
     * Ten stacks with differing items and counts make an unchanged order after a shuffle unlikely,
     * and let the sorted comparison show that counts stay with their items.
     */
    private static final class_1799[] STACKS = {
        new class_1799(class_1802.field_8600, 3), new class_1799(class_1802.field_8713, 7),
        new class_1799(class_1802.field_8803, 2), new class_1799(class_1802.field_8469, 5),
        new class_1799(class_1802.field_8102), new class_1799(class_1802.field_8267),
        new class_1799(class_1802.field_8577), new class_1799(class_1802.field_8570),
        new class_1799(class_1802.field_8370), new class_1799(class_1802.field_8283)
    };

    private static class_3222 hallucinatingPlayer(class_3218 world, int duration) {
        class_3222 player = TestHost.player(world);
        for (int i = 0; i < STACKS.length; i++) player.method_31548().field_7547.set(i, STACKS[i].method_7972());
        player.method_31548().offHand.set(0, new class_1799(class_1802.field_8547));
        player.method_6092(new class_1293(TODDMod.HALLUCINATION_EFFECT, duration));
        return player;
    }

    /** Item and count of every main slot, in slot order. */
    private static List<String> contents(class_3222 player) {
        List<String> list = new ArrayList<>();
        // Empty slots render as "-", so their positions also take part in the comparison.
        for (class_1799 s : player.method_31548().field_7547) list.add(s.method_7960() ? "-" : s.method_7909() + "x" + s.method_7947());
        return list;
    }

    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        copy.sort(null);
        return copy;
    }

    @Test
    void blindsThePlayerAndShufflesTheMainInventoryOnTheTick() {
        class_3218 world = TestHost.serverWorld();
        class_3222 player = hallucinatingPlayer(world, 300);
        List<String> before = contents(player);
        // Setting the time to 199 makes the single tick land on 200.
        world.setTime(199);
        world.tick();
        assertTrue(player.method_6059(class_1294.field_5919));
        List<String> after = contents(player);
        // The unsorted lists must differ, proving the order changed, while the sorted lists must
        // match, proving the same entries remain.
        assertNotEquals(before, after);
        assertEquals(sorted(before), sorted(after));
        assertEquals(1, player.getMessages().size());
        // The off-hand item is left in place; only main slots are rearranged.
        assertSame(class_1802.field_8547, player.method_6079().method_7909());
    }

    @Test
    void theShuffleComesEvery200TicksWhileTheEffectLasts() {
        class_3218 world = TestHost.serverWorld();
        class_3222 player = hallucinatingPlayer(world, 450);
        // From time 1, 198 ticks reach 199 with no message, and the next tick reaches 200 and
        // sends the first one.
        world.setTime(1);
        for (int i = 0; i < 198; i++) world.tick();
        assertEquals(0, player.getMessages().size());
        world.tick();
        assertEquals(1, player.getMessages().size());
        for (int i = 0; i < 199; i++) world.tick();
        assertEquals(1, player.getMessages().size());
        world.tick();
        assertEquals(2, player.getMessages().size());
        // The effect ends at time 451, so time 600 shuffles nothing; its last blindness is gone by then.
        for (int i = 0; i < 200; i++) world.tick();
        assertEquals(2, player.getMessages().size());
        assertFalse(player.method_6059(class_1294.field_5919));
    }
}
