/*
 * Tests EggItem's modes using one world and player per test instance. A sneaking use cycles Eat,
 * Place, Throw and Break, each with a message and a tooltip line. Throw spawns an EggEntity owned
 * by the player and uses up the egg unless field_7477 is set, and with no mode set a use breaks
 * the egg into one shell. Eat needs hunger, takes 400 ticks with updateEatingProgress called each
 * tick, adds one food level and starts a cooldown. Place puts an EGG_BLOCK on the clicked face
 * only when that spot is empty and the mode is PLACE.
 */
package com.galvolix.todd.item;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TestHost;
import com.galvolix.todd.block.TODDBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

import org.junit.jupiter.api.Test;

class EggItemTest {
    /**
     * JUnit Jupiter creates a new instance for each test method, so every test gets a fresh world
     * and player.
     */
    private final class_3218 world = TestHost.serverWorld();
    private final class_3222 player = TestHost.player(world);

    private class_1799 egg(EggItem.EggMode mode) {
        class_1799 egg = new class_1799(TODDItems.EGG);
        // A null mode leaves the stack with no mode set, and the tests expect a plain use to break
        // it.
        if (mode != null) EggItem.setMode(egg, mode);
        player.method_6122(class_1268.field_5808, egg);
        return egg;
    }

    private class_1269 use() {
        return TODDItems.EGG.method_7836(world, player, class_1268.field_5808).getResult();
    }

    private class_1269 useOn(class_2338 pos, class_2350 side) {
        class_3965 hit = new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), side, pos, false);
        return TODDItems.EGG.method_7884(new class_1838(player, class_1268.field_5808, hit));
    }

    private String lastMessage() {
        return player.getMessages().get(player.getMessages().size() - 1).getString();
    }

    @Test
    void sneakingUseCyclesTheModeShownInTheTooltip() {
        class_1799 egg = egg(null);
        player.setSneaking(true);
        // Starting from no mode, the first sneaking use gives Eat, so the cycle runs Eat, Place,
        // Throw, Break.
        String[] expected = {"Eat", "Place", "Throw", "Break"};
        for (String name : expected) {
            assertEquals(class_1269.field_5812, use());
            assertEquals("Egg mode: " + name, lastMessage());
            List<class_2561> tooltip = new ArrayList<>();
            TODDItems.EGG.method_7851(egg, world, tooltip, class_1836.BASIC);
            // The mode line is the second-to-last tooltip line, and the sneak hint is the last.
            assertEquals("Mode: " + name, tooltip.get(tooltip.size() - 2).getString());
            assertEquals("Sneak and use to change mode", tooltip.get(tooltip.size() - 1).getString());
        }
        // Cycling consumes no egg and drops no class_1542 entity.
        assertEquals(1, egg.method_7947());
        assertTrue(world.getEntities().stream().noneMatch(e -> e instanceof class_1542));
    }

    @Test
    void throwSpawnsAnEggEntityAndUsesTheEgg() {
        class_1799 egg = egg(EggItem.EggMode.THROW);
        assertEquals(class_1269.CONSUME, use());
        List<class_1297> thrown = world.getEntities().stream().filter(e -> e instanceof EggEntity).toList();
        assertEquals(1, thrown.size());
        assertSame(player, ((EggEntity) thrown.get(0)).method_24921());
        class_243 v = thrown.get(0).method_18798();
        // A squared speed above 0.25 means the thrown egg moves faster than 0.5 per tick.
        assertTrue(v.field_1352 * v.field_1352 + v.field_1351 * v.field_1351 + v.field_1350 * v.field_1350 > 0.25);
        assertTrue(egg.method_7960());

        // With field_7477 set, the held count stays at 1 while a second EggEntity still spawns.
        player.method_31549().field_7477 = true;
        class_1799 kept = egg(EggItem.EggMode.THROW);
        use();
        assertEquals(1, kept.method_7947());
        assertEquals(2, world.getEntities().stream().filter(e -> e instanceof EggEntity).count());
    }

    @Test
    void breakDropsAShell() {
        class_1799 egg = egg(null);
        assertEquals(class_1269.CONSUME, use());
        assertTrue(egg.method_7960());
        List<class_1542> drops = world.getEntities().stream()
                .filter(e -> e instanceof class_1542).map(e -> (class_1542) e).toList();
        assertEquals(1, drops.size());
        assertEquals(TODDItems.EGG_SHELL, drops.get(0).method_6983().method_7909());
    }

    @Test
    void eatingTakesTwentySecondsAndNeedsHunger() {
        class_1799 egg = egg(EggItem.EggMode.EAT);
        // A new player is full, so the use returns field_5811 and method_6115 stays false.
        assertEquals(class_1269.field_5811, use()); // full: cannot eat
        assertFalse(player.method_6115());

        // Lowering field_7756 to 10 leaves room to eat.
        player.method_7344().field_7756 = 10;
        assertEquals(class_1269.CONSUME, use());
        // 399 ticks with progress updates leave food at 10 and the egg whole. The 400th tick
        // brings food to 11 and uses up the egg, so eating lasts 400 ticks, or 20 seconds.
        for (int i = 0; i < 399; i++) {
            world.tick();
            EggItem.updateEatingProgress(world, player); // as the HUD does each tick
        }
        assertEquals(10, player.method_7344().method_7586());
        assertEquals(1, egg.method_7947());
        world.tick();
        assertEquals(11, player.method_7344().method_7586());
        assertTrue(egg.method_7960());
        // The cooldown is still active 598 ticks after the finishing tick and gone after 599, and
        // the eating progress has been reset to 0.
        for (int i = 0; i < 598; i++) world.tick();
        assertTrue(player.method_7357().isCoolingDown(TODDItems.EGG));
        world.tick(); // 30 s cooldown over
        assertFalse(player.method_7357().isCoolingDown(TODDItems.EGG));
        assertEquals(0, EggItem.getEatingProgress(player.method_5667()));

        class_1799 second = egg(EggItem.EggMode.EAT);
        use();
        for (int i = 0; i < 300; i++) world.tick();
        // Releasing after 300 of the 400 ticks leaves food at 11, keeps the egg and resets the
        // progress to 0.
        player.method_6075(); // released early: nothing eaten
        assertEquals(11, player.method_7344().method_7586());
        assertEquals(1, second.method_7947());
        assertEquals(0, EggItem.getEatingProgress(player.method_5667()));
    }

    @Test
    void placeSetsAnEggBlockOnTheClickedFaceOnlyIntoAir() {
        class_2338 ground = new class_2338(0, 63, 0);
        world.method_8501(ground, class_2246.field_10340.method_9564());
        class_1799 egg = egg(EggItem.EggMode.PLACE);
        // With no block targeted, a PLACE use returns field_5811.
        assertEquals(class_1269.field_5811, use()); // in the air: nothing
        world.method_8501(new class_2338(1, 63, 0), class_2246.field_10340.method_9564());
        // The east face of ground leads to (1, 63, 0), which is filled, so nothing is placed and
        // the egg count stays at 1.
        assertEquals(class_1269.field_5811, useOn(ground, class_2350.field_11034)); // east side taken
        assertEquals(1, egg.method_7947());

        // The top face targets ground.method_10084(), which is empty, so the egg block goes there
        // and the stack is used up.
        assertEquals(class_1269.field_5812, useOn(ground, class_2350.field_11036));
        assertTrue(world.method_8320(ground.method_10084()).method_27852(TODDBlocks.EGG_BLOCK));
        assertTrue(egg.method_7960());

        class_1799 other = egg(EggItem.EggMode.THROW);
        // In THROW mode, useOn returns field_5811 and the north neighbour stays empty, so placing
        // depends on the mode.
        assertEquals(class_1269.field_5811, useOn(ground, class_2350.field_11043));
        assertTrue(world.method_8320(ground.method_10093(class_2350.field_11043)).method_26215());
        assertEquals(1, other.method_7947());
    }
}
