/*
 * Tests the ghost creeper created through TODDEntities.GHOST_CREEPER and spawned by the creeper
 * helper. It covers the attribute values, health, goal order and default max fuse of 60. It checks
 * that a player two blocks away lights the fuse and that the creeper then explodes. It checks
 * immunity to player damage but not to generic damage, and removal after a player stays above it
 * for 11 ticks. Finally it round-trips ignition, fuse time and max fuse time through NBT.
 */
package com.galvolix.todd.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TestHost;

import java.util.List;

import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class GhostCreeperEntityTest {
    private static GhostCreeperEntity creeper(class_3218 world, double x, double y, double z) {
        GhostCreeperEntity creeper = TODDEntities.GHOST_CREEPER.create(world);
        creeper.method_5814(x, y, z);
        world.method_8649(creeper);
        return creeper;
    }

    @Test
    void aNewGhostCreeperHasItsAttributesAndGoals() {
        GhostCreeperEntity creeper = creeper(TestHost.serverWorld(), 0.5, 0, 0.5);
        assertEquals(10.0, creeper.getAttributeValue(class_5134.field_23716));
        assertEquals(10.0f, creeper.getHealth());
        assertEquals(0.25, creeper.getAttributeValue(class_5134.field_23719));
        assertEquals(4.0, creeper.getAttributeValue(class_5134.field_23717));
        List<class_1352> goals = creeper.field_6201.getGoals();
        // Goals are checked by index, so adding or reordering a goal breaks this test even if
        // behaviour is unchanged.
        assertEquals(5, goals.size());
        assertInstanceOf(class_1347.class, goals.get(0));
        assertInstanceOf(GhostCreeperEntity.GhostCreeperAttackGoal.class, goals.get(1));
        assertInstanceOf(class_1394.class, goals.get(2));
        assertInstanceOf(class_1361.class, goals.get(3));
        assertInstanceOf(class_1376.class, goals.get(4));
        // 60 is the max fuse before any ignition; once lit, the next test accepts any value from
        // 60 to 99.
        assertEquals(60, creeper.getMaxFuseTime());
    }

    @Test
    void aPlayerInRangeLightsTheFuseAndItExplodes60To99TicksLater() {
        class_3218 world = TestHost.serverWorld();
        class_2338 under = new class_2338(0, 0, 0);
        // The block under the creeper makes the blast visible: after the explosion that position
        // is empty.
        world.method_8501(under, class_2246.field_10340.method_9564());
        GhostCreeperEntity creeper = creeper(world, 0.5, 1, 0.5);
        class_3222 player = TestHost.player(world);
        player.method_5814(2.5, 1, 0.5);

        int ticks = 0;
        while (!creeper.method_6510() && ticks++ < 20) world.tick();
        assertTrue(creeper.method_6510(), "fuse lit");
        int max = creeper.getMaxFuseTime();
        assertTrue(max >= 60 && max < 100, "fuse " + max);
        // max - 1 ticks after ignition, the creeper still exists and the player still has 20
        // health. The following tick removes it, so the explosion comes exactly max ticks after
        // the fuse is seen lit.
        for (int i = 0; i < max - 1; i++) world.tick();
        assertFalse(creeper.isRemoved());
        assertEquals(20.0f, player.getHealth());
        world.tick();
        assertTrue(creeper.isRemoved());
        assertTrue(world.method_8320(under).method_26215());
        assertTrue(player.getHealth() < 20.0f);
    }

    @Test
    void playersCannotHurtItButVanishItFromItsHeadWithAFullSwing() {
        class_3218 world = TestHost.serverWorld();
        GhostCreeperEntity creeper = creeper(world, 0.5, 0, 0.5);
        class_3222 player = TestHost.player(world);
        // playerAttack damage of 5 returns false and leaves health at 10, while generic damage of
        // 3 applies and leaves 7.
        assertFalse(creeper.method_5643(creeper.method_48923().playerAttack(player), 5.0f));
        assertEquals(10.0f, creeper.getHealth());
        assertTrue(creeper.method_5643(creeper.method_48923().generic(), 3.0f));
        assertEquals(7.0f, creeper.getHealth());

        // The player stands at y 1.5 above the creeper at y 0. 10 ticks are not enough and the
        // 11th removes the creeper, this time without hurting the player.
        player.method_5814(0.5, 1.5, 0.5);
        for (int i = 0; i < 10; i++) world.tick();
        assertFalse(creeper.isRemoved());
        world.tick();
        assertTrue(creeper.isRemoved());
        assertEquals(20.0f, player.getHealth());
    }

    @Test
    void fuseStateSurvivesAnNbtRoundTrip() {
        class_3218 world = TestHost.serverWorld();
        GhostCreeperEntity creeper = creeper(world, 0, 0, 0);
        creeper.method_19540(true);
        creeper.setFuseTime(17);
        creeper.setMaxFuseTime(83);
        // writeNbt returns the compound it filled, which a fresh entity then reads.
        class_2487 nbt = creeper.writeNbt(new class_2487());

        GhostCreeperEntity loaded = TODDEntities.GHOST_CREEPER.create(world);
        loaded.readNbt(nbt);
        assertTrue(loaded.method_6510());
        assertEquals(17, loaded.getFuseTime());
        assertEquals(83, loaded.getMaxFuseTime());
    }
}
