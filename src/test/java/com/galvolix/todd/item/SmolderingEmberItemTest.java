/*
 * Tests when a dropped smoldering ember lights fire and when a carried one goes out. drop() spawns
 * class_1542 entities holding stacks near POS. checkForFireCreation is then called directly on the
 * ember entity, and success is read as the block at POS matching class_2246.field_10036. lights()
 * wraps that sequence, so each case only varies the fuel counts and what its setup lambda changes
 * in the world.
 */
package com.galvolix.todd.item;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TestHost;

import java.util.function.Consumer;

import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_6908;

import org.junit.jupiter.api.Test;

class SmolderingEmberItemTest {
    private static final class_2338 POS = new class_2338(0, 64, 0);

    /**
     * Spawns at y 64.2, just above POS's y of 64, at the column centre x 0.5 and z 0.5, shifted
     * along x by dx so separate drops sit side by side.
     */
    private static class_1542 drop(class_3218 world, class_1792 item, int count, double dx) {
        class_1542 e = new class_1542(world, 0.5 + dx, 64.2, 0.5, new class_1799(item, count));
        world.method_8649(e);
        return e;
    }

    /** Drops the ember with the given fuel in a world set up by the caller; true when fire was lit. */
    private static boolean lights(int grass, int chips, Consumer<class_3218> setup) {
        class_3218 world = TestHost.serverWorld();
        setup.accept(world);
        class_1542 ember = drop(world, TODDItems.SMOLDERING_EMBER, 1, 0);
        drop(world, TODDItems.DRIED_GRASS, grass, 0.6);
        drop(world, TODDItems.WOOD_CHIPS, chips, -0.6);
        SmolderingEmberItem.checkForFireCreation(ember);
        boolean fire = world.method_8320(POS).method_27852(class_2246.field_10036);
        // Lighting the fire and using up the ember must always happen together: either both or
        // neither.
        assertEquals(fire, ember.isRemoved());
        return fire;
    }

    @Test
    void droppedBesideKindlingLightsFireAndUsesItUp() {
        class_3218 world = TestHost.serverWorld();
        class_1542 ember = drop(world, TODDItems.SMOLDERING_EMBER, 1, 0);
        class_1542 grass = drop(world, TODDItems.DRIED_GRASS, 7, 0.6);
        class_1542 chips1 = drop(world, TODDItems.WOOD_CHIPS, 5, -0.6);
        class_1542 chips2 = drop(world, TODDItems.WOOD_CHIPS, 5, 0.9);

        SmolderingEmberItem.checkForFireCreation(ember);

        assertTrue(world.method_8320(POS).method_27852(class_2246.field_10036));
        assertTrue(ember.isRemoved());
        // Grass 7 ending at 2 means 5 were used. Chips 5 + 5 ending at a total of 2 means 8 were
        // taken across two drops, so at least one chip drop was emptied.
        assertEquals(2, grass.method_6983().method_7947());
        assertEquals(2, chips1.method_6983().method_7947() + chips2.method_6983().method_7947());
        assertTrue(chips1.isRemoved() || chips2.isRemoved());
    }

    @Test
    void goesOutAfterTenSecondsInAnInventory() {
        class_3218 world = TestHost.serverWorld();
        class_3222 player = TestHost.player(world);
        player.method_31548().field_7547.set(0, new class_1799(TODDItems.WOOD_CHIPS, 3));
        player.method_31548().field_7547.set(5, new class_1799(TODDItems.SMOLDERING_EMBER));
        player.method_6122(class_1268.field_5810, new class_1799(TODDItems.SMOLDERING_EMBER));
        // The ember in slot 5 and the offhand one are both checked.
        for (int i = 0; i < 200; i++) world.tick(); // first tick stamps the time, then 199 ticks
        assertEquals(TODDItems.SMOLDERING_EMBER, player.method_31548().field_7547.get(5).method_7909());
        // The 201st tick is the tenth second after stamping, and only the ember slots are cleared.
        world.tick();
        assertTrue(player.method_31548().field_7547.get(5).method_7960());
        assertTrue(player.method_6079().method_7960(), "the offhand ember goes out too");
        assertEquals(3, player.method_31548().field_7547.get(0).method_7947(), "other slots untouched");
    }

    @Test
    void needsEnoughKindlingNearby() {
        // 5 grass and 8 chips are the least that light, and one fewer of either fails.
        assertTrue(lights(5, 8, w -> { }));
        assertFalse(lights(4, 8, w -> { }));
        assertFalse(lights(5, 7, w -> { }));
        // Grass 2.5 blocks away along x is not counted, so 9 more grass there does not make up for
        // 1 and 1 close by.
        assertFalse(lights(1, 1, w -> drop(w, TODDItems.DRIED_GRASS, 9, 2.5)));
    }

    @Test
    void weatherAndBiomeRefuseFire() {
        // Rain alone refuses. A field_10340 block three above POS, at y 67, lets it light in rain,
        // but not in thunder.
        assertFalse(lights(5, 8, w -> w.setRaining(true)));
        assertTrue(lights(5, 8, w -> {
            w.setRaining(true);
            w.method_8501(new class_2338(0, 67, 0), class_2246.field_10340.method_9564());
        }));
        assertFalse(lights(5, 8, w -> {
            w.setThundering(true);
            w.method_8501(new class_2338(0, 67, 0), class_2246.field_10340.method_9564());
        }));
        // A biome built with 0.1F refuses and one with 0.15F lights. Biomes added to the two
        // class_6908 tag sets refuse even at 0.5F.
        assertFalse(lights(5, 8, w -> w.setBiome(POS, class_6880.of(new class_1959(0.1F)))));
        assertTrue(lights(5, 8, w -> w.setBiome(POS, class_6880.of(new class_1959(0.15F)))));
        class_1959 snowy = new class_1959(0.5F);
        class_6908.field_41756.add(snowy);
        assertFalse(lights(5, 8, w -> w.setBiome(POS, class_6880.of(snowy))));
        class_1959 frozenOcean = new class_1959(0.5F);
        class_6908.field_37389.add(frozenOcean);
        assertFalse(lights(5, 8, w -> w.setBiome(POS, class_6880.of(frozenOcean))));
    }
}
