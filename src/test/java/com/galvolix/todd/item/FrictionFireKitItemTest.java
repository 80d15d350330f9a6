/*
 * Tests the friction fire kit's hold: an alternating animation frame, one point of wear per
 * second, a chance of a smoldering ember only after 10 s, and the kit breaking at 32 points of
 * wear. startKit puts a new kit in the main hand and starts its use. ticks advances only the
 * server world, and count totals one item across the slots in field_7547. Creative runs are used
 * where the kit must outlast a long random wait.
 */
package com.galvolix.todd.item;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TestHost;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class FrictionFireKitItemTest {
    private final class_3218 world = TestHost.serverWorld();
    private final class_3222 player = TestHost.player(world);

    private class_1799 startKit() {
        class_1799 kit = new class_1799(TODDItems.FRICTION_FIRE_KIT);
        player.method_6122(class_1268.field_5808, kit);
        kit.method_7909().method_7836(world, player, class_1268.field_5808);
        return kit;
    }

    private void ticks(int n) {
        for (int i = 0; i < n; i++) world.tick();
    }

    private int count(class_1792 item) {
        int n = 0;
        for (class_1799 s : player.method_31548().field_7547) if (s.method_7909() == item) n += s.method_7947();
        return n;
    }

    @Test
    void holdingAlternatesFramesWearsPerSecondAndYieldsAnEmber() {
        class_1799 kit = startKit();
        ticks(1);
        // One tick in, the frame is 1; five ticks later it is back to 0.
        assertEquals(1.0F, FrictionFireKitItem.getAnimationFrame(kit));
        ticks(5);
        assertEquals(0.0F, FrictionFireKitItem.getAnimationFrame(kit));
        ticks(194); // 200 ticks: seconds 0..9, one point of wear each, no ember yet
        assertEquals(10, kit.method_7919());
        assertEquals(0, count(TODDItems.SMOLDERING_EMBER));

        player.method_31549().field_7477 = true; // creative from here, so the kit lasts
        // Up to 20000 more ticks are allowed for the random ember; with the flag set, damage stays
        // at 10 throughout.
        for (int i = 0; i < 20000 && count(TODDItems.SMOLDERING_EMBER) == 0; i++) world.tick();
        assertEquals(1, count(TODDItems.SMOLDERING_EMBER));
        assertFalse(player.method_6115());
        assertEquals(10, kit.method_7919());
    }

    @Test
    void noEmberBeforeTenSecondsAndCreativeTakesNoWear() {
        player.method_31549().field_7477 = true;
        // Sixty runs of 200 ticks give an early ember many chances to appear; none may, and damage
        // stays 0.
        for (int run = 0; run < 60; run++) {
            class_1799 kit = startKit();
            ticks(200);
            assertEquals(0, count(TODDItems.SMOLDERING_EMBER));
            assertEquals(0, kit.method_7919());
            // Releasing ends this run's hold before the next kit starts.
            player.method_6075();
        }
    }

    @Test
    void releaseResetsAndRepeatedUseDoesNotRestart() {
        class_1799 kit = startKit();
        ticks(7);
        // Using again mid-hold returns field_5811 and leaves UseTicks at 7, so the count is not
        // restarted.
        class_1269 again = kit.method_7909().method_7836(world, player, class_1268.field_5808).getResult();
        assertEquals(class_1269.field_5811, again);
        assertEquals(7, kit.method_7969().method_10550("UseTicks"));

        // Release clears UseTicks and IsAnimating, which puts the frame back to 0.
        player.method_6075();
        assertEquals(0, kit.method_7969().method_10550("UseTicks"));
        assertFalse(kit.method_7969().method_10577("IsAnimating"));
        assertEquals(0.0F, FrictionFireKitItem.getAnimationFrame(kit));
        assertFalse(player.method_6115());
    }

    @Test
    void survivalKitIsUsedUpByTheEmberOrBreaksAfter32Seconds() {
        boolean ember = false;
        // Up to 40 survival kits are tried, stopping at the first ember; each one must end used
        // up.
        for (int k = 0; k < 40 && !ember; k++) {
            class_1799 kit = startKit();
            int t = 0;
            while (player.method_6115() && t < 2000) {
                world.tick();
                t++;
            }
            ember = count(TODDItems.SMOLDERING_EMBER) > 0;
            assertTrue(kit.method_7960(), "kit used up");
            // Without an ember the loop stops at t = 621, when the 32nd point of wear lands; with
            // one, it stops after tick 200 and no later than 621.
            if (!ember) assertEquals(621, t, "32 points of wear, one a second from the start");
            else assertTrue(t > 200 && t <= 621, "ember from 10 s on: " + t);
        }
        assertTrue(ember);
    }
}
