/*
 * Exercises the clay pot block in the test world, with a player using held items on it. It covers
 * pouring and drawing water by the bottle, the 0 to 9 level range, filling from adjacent water and
 * rain, and falling when unsupported. Each test builds a fresh world, so pot levels never carry
 * over between tests.
 */
package com.galvolix.todd.block;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TestHost;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class ClayPotBlockTest {
    /**
     * One block above the origin, so the stone placed below it sits at y 0.
     */
    private static final class_2338 POS = new class_2338(0, 1, 0);

    /** A pot at POS standing on stone. */
    private static class_3218 worldWithPot(int level) {
        class_3218 world = TestHost.serverWorld();
        world.method_8501(POS.method_10074(), class_2246.field_10340.method_9564());
        // The pot starts at the given WATER_LEVEL instead of its default state.
        world.method_8501(POS, TODDBlocks.CLAY_POT_MEDIUM.method_9564().method_11657(ClayPotBlock.WATER_LEVEL, level));
        return world;
    }

    private static int level(class_3218 world) {
        return world.method_8320(POS).method_11654(ClayPotBlock.WATER_LEVEL);
    }

    private static class_1799 potion(class_1842 potion) {
        // Tags an item field_8574 stack with the given potion.
        return class_1844.method_8061(new class_1799(class_1802.field_8574), potion);
    }

    private static class_1269 use(class_3218 world, class_1657 player, class_1799 held) {
        player.method_6122(class_1268.field_5808, held);
        class_2680 state = world.method_8320(POS);
        // Calls the block's use handler directly as a main-hand interaction, passing null for the
        // hit result.
        return state.method_26204().method_9534(state, world, POS, player, class_1268.field_5808, null);
    }

    @Test
    void aWaterBottlePoursOneLevelInAndAGlassBottleDrawsItOut() {
        class_3218 world = worldWithPot(0);
        class_3222 player = TestHost.player(world);
        // A field_8991 potion counts as success, raises the level by one, and leaves the hand
        // holding field_8469.
        assertEquals(class_1269.field_5812, use(world, player, potion(class_1847.field_8991)));
        assertEquals(1, level(world));
        assertSame(class_1802.field_8469, player.method_6047().method_7909());

        // Using field_8469 takes the level back to 0 and fills the hand with a field_8574 stack
        // carrying the field_8991 potion.
        assertEquals(class_1269.field_5812, use(world, player, new class_1799(class_1802.field_8469)));
        assertEquals(0, level(world));
        assertSame(class_1802.field_8574, player.method_6047().method_7909());
        assertSame(class_1847.field_8991, class_1844.method_8063(player.method_6047()));

        // A field_8999 potion gets field_5811 and the level is unchanged, so only the one potion
        // pours.
        assertEquals(class_1269.field_5811, use(world, player, potion(class_1847.field_8999)));
        assertEquals(0, level(world));
    }

    @Test
    void levelsStopAt0And9AndAFullPotBreaksWhenPouredInto() {
        class_3218 world = worldWithPot(0);
        class_3222 player = TestHost.player(world);
        // Drawing from an empty pot gets field_5811 and the level stays at 0.
        assertEquals(class_1269.field_5811, use(world, player, new class_1799(class_1802.field_8469)));
        assertEquals(0, level(world));

        // Starting at 8 reaches the top level of 9 with one pour.
        world = worldWithPot(8);
        player = TestHost.player(world);
        use(world, player, potion(class_1847.field_8991));
        assertEquals(9, level(world));
        // Pouring into a pot at 9 still counts as success, but the block turns to air and the hand
        // keeps the emptied bottle.
        assertEquals(class_1269.field_5812, use(world, player, potion(class_1847.field_8991)));
        assertTrue(world.method_8320(POS).method_26215());
        assertSame(class_1802.field_8469, player.method_6047().method_7909());
    }

    @Test
    void waterBesideThePotFillsIt() {
        class_3218 world = worldWithPot(2);
        // Placing water beside the pot takes it from 2 straight to 9 with no tick between, so the
        // neighbour update alone fills it.
        world.method_8501(POS.east(), class_2246.WATER.method_9564());
        assertEquals(9, level(world));
    }

    @Test
    void rainFillsThePotSlowlyOnlyUnderOpenSky() {
        class_3218 world = worldWithPot(0);
        // Two thousand random ticks without rain leave the pot dry.
        for (int i = 0; i < 2000; i++) world.randomTick(POS);
        assertEquals(0, level(world), "no rain");

        world.setRaining(true);
        // A block three above the pot is enough to keep rain out.
        world.method_8501(POS.up(3), class_2246.field_10340.method_9564());
        for (int i = 0; i < 2000; i++) world.randomTick(POS);
        assertEquals(0, level(world), "covered");

        world.method_8501(POS.up(3), class_2246.field_10124.method_9564());
        int ticks = 0;
        // The cap of 20000 random ticks stops the loop if rain never fills the pot, and the
        // assertion below then fails.
        while (level(world) == 0 && ticks < 20000) {
            world.randomTick(POS);
            ticks++;
        }
        // The loop stops as soon as the level changes, and rain is expected to add exactly one
        // level.
        assertEquals(1, level(world));
    }

    @Test
    void aPotWithoutSupportFallsAndBreaksAfterItsScheduledTick() {
        class_3218 world = worldWithPot(0);
        // The pot hangs three blocks above the stone at y 0, with air between.
        class_2338 hanging = new class_2338(5, 4, 0);
        world.method_8501(new class_2338(5, 0, 0), class_2246.field_10340.method_9564());
        world.method_8501(hanging, TODDBlocks.CLAY_POT_MEDIUM.method_9564());
        // Two world ticks are needed before the pot has left its block and become a falling block
        // entity marked to be destroyed on landing.
        world.tick();
        world.tick();
        assertTrue(world.method_8320(hanging).method_26215());
        assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof class_1540 f && f.isDestroyedOnLanding()));
        // Forty more ticks let it land; afterwards no entity remains and no pot was placed at y 1
        // on the stone.
        for (int i = 0; i < 40; i++) world.tick();
        assertTrue(world.getEntities().isEmpty());
        assertTrue(world.method_8320(new class_2338(5, 1, 0)).method_26215(), "broke on landing");
        assertSame(TODDBlocks.CLAY_POT_MEDIUM, world.method_8320(POS).method_26204(), "pot on stone stays");

        // Taking away the stone under the supported pot is expected to leave air at POS with no
        // tick in between.
        world.method_8501(POS.method_10074(), class_2246.field_10124.method_9564());
        assertTrue(world.method_8320(POS).method_26215(), "support removed");
    }
}
