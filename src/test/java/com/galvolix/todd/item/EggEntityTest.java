/*
 * Throws an EggEntity from a player along +z at speed 1.5. shells counts class_1542 entities
 * holding EGG_SHELL. Against a block at z 4, the egg must be removed and leave exactly one shell
 * and no other class_1542 entity. Against a class_1642 entity at z 3.5, it must be removed, leave
 * one shell and leave that entity's health unchanged.
 */
package com.galvolix.todd.item;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TestHost;

import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class EggEntityTest {
    private static long shells(class_3218 world) {
        return world.getEntities().stream()
                .filter(e -> e instanceof class_1542 item && item.method_6983().method_7909() == TODDItems.EGG_SHELL)
                .count();
    }

    private static EggEntity throwEgg(class_3218 world, class_3222 player) {
        EggEntity egg = new EggEntity(world, player);
        egg.method_7485(0, 0, 1, 1.5f, 0);
        world.method_8649(egg);
        // Stops as soon as the egg is removed or after 20 ticks. Callers assert removal, so a miss
        // shows up as a failed assertion.
        for (int i = 0; i < 20 && !egg.isRemoved(); i++) world.tick();
        return egg;
    }

    @Test
    void aThrownEggBreaksOnWhatItHitsAndLeavesOneShell() {
        class_3218 world = TestHost.serverWorld();
        class_3222 player = TestHost.player(world);
        world.method_8501(new class_2338(0, 1, 4), class_2246.field_10340.method_9564());
        EggEntity egg = throwEgg(world, player);
        assertTrue(egg.isRemoved());
        assertEquals(1, shells(world));
        assertTrue(world.getEntities().stream().noneMatch(e -> e instanceof class_1542 item && item.method_6983().method_7909() != TODDItems.EGG_SHELL));

        world = TestHost.serverWorld();
        player = TestHost.player(world);
        class_1642 zombie = new class_1642(world);
        zombie.method_5814(0.5, 0, 3.5);
        world.method_8649(zombie);
        float health = zombie.getHealth();
        egg = throwEgg(world, player);
        assertTrue(egg.isRemoved());
        assertEquals(1, shells(world));
        assertEquals(health, zombie.getHealth());
    }
}
