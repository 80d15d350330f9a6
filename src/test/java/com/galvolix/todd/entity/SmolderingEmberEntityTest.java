/*
 * Checks that a SmolderingEmberEntity built with a SMOLDERING_EMBER stack has a pickup delay of 40
 * and keeps its item for 299 ticks. On the 300th tick, which is 15 seconds at 20 ticks a second,
 * its stack becomes class_1802.field_8713 while the entity stays in the world.
 */
package com.galvolix.todd.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TestHost;
import com.galvolix.todd.item.TODDItems;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class SmolderingEmberEntityTest {
    @Test
    void theEmberTurnsToCoalAfter15Seconds() {
        class_3218 world = TestHost.serverWorld();
        // Starting at time 5000 shows that the change is counted from when the ember exists and
        // not from an absolute world time of 300.
        world.setTime(5000);
        SmolderingEmberEntity ember = new SmolderingEmberEntity(world, 0.5, 1, 0.5, new class_1799(TODDItems.SMOLDERING_EMBER));
        world.method_8649(ember);
        assertEquals(40, ember.getPickupDelay());
        for (int i = 0; i < 299; i++) world.tick();
        assertSame(TODDItems.SMOLDERING_EMBER, ember.method_6983().method_7909());
        world.tick();
        assertSame(class_1802.field_8713, ember.method_6983().method_7909());
        assertFalse(ember.isRemoved());
    }
}
