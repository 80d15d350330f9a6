/*
 * Tests the obsidian scalpel. Holding use for 1200 ticks (60 s) swaps it for the blood scalpel,
 * gives an eye item, applies a status effect, marks the player as having lost an eye and sends two
 * messages. Releasing early resets the count. Hold time is kept per player in ObsidianScalpelItem
 * and read with getHoldDuration. A client twin runs the same hold to show that only the server
 * side changes anything. A third test checks hit, mining and method_7837 values on both scalpels.
 */
package com.galvolix.todd.item;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TestHost;
import com.galvolix.todd.effect.EyeEffectManager;

import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class ObsidianScalpelItemTest {
    private final class_3218 world = TestHost.serverWorld();
    private final class_3222 player = TestHost.player(world);
    private final class_638 clientWorld = new class_638(); // single-player: the client runs the same callbacks, first

    private class_1799 hold() {
        class_1799 scalpel = new class_1799(TODDItems.OBSIDIAN_SCALPEL);
        player.method_6122(class_1268.field_5808, scalpel);
        // Gives the player a fresh scalpel and starts its use on the server side.
        TODDItems.OBSIDIAN_SCALPEL.method_7836(world, player, class_1268.field_5808);
        return scalpel;
    }

    private void ticks(int n) {
        for (int i = 0; i < n; i++) {
            clientWorld.tick();
            world.tick();
        }
    }

    private boolean hasEye() {
        // Scans the slots in field_7547 for an eye item.
        return player.method_31548().field_7547.stream().anyMatch(s -> s.method_7909() == TODDItems.EYE);
    }

    @Test
    void holdingSixtySecondsCutsOutAnEye() {
        class_746 client = TestHost.clientTwin(clientWorld, player);
        client.method_6122(class_1268.field_5808, new class_1799(TODDItems.OBSIDIAN_SCALPEL));
        TODDItems.OBSIDIAN_SCALPEL.method_7836(clientWorld, client, class_1268.field_5808);
        hold();
        // 1199 ticks read as 59 whole seconds, and no eye is given yet; the 1200th tick completes
        // the cut.
        ticks(1199);
        assertEquals(59, ObsidianScalpelItem.getHoldDuration(player.method_5667()));
        assertFalse(hasEye());
        ticks(1);
        assertInstanceOf(ObsidianBloodScalpelItem.class, player.method_6047().method_7909());
        assertSame(TODDItems.OBSIDIAN_BLOOD_SCALPEL, player.method_6047().method_7909());
        // Just after the cut the effect's remaining duration exceeds 5990 ticks.
        assertTrue(player.getStatusEffect(class_1294.field_5919).getDuration() > 5990);
        assertTrue(hasEye());
        assertTrue(EyeEffectManager.hasLostEye(player));
        assertEquals("The scalpel is covered in blood", player.getMessages().get(0).getString());
        assertEquals("You cut out one of your eyes", player.getMessages().get(1).getString());
        assertFalse(player.method_6115());
        // The hold count is back to 0 and use has stopped, so the cut does not repeat.
        assertEquals(0, ObsidianScalpelItem.getHoldDuration(player.method_5667()));
        assertFalse(client.method_6115());
        assertTrue(client.getMessages().isEmpty()); // the client's own run changes nothing
        assertFalse(client.method_31548().field_7547.stream().anyMatch(s -> s.method_7909() == TODDItems.EYE));
    }

    @Test
    void releasingEarlyStartsOverAndDoesNothing() {
        hold();
        // 1000 ticks is 50 s, short of 60; the release resets the count to 0.
        ticks(1000);
        player.method_6075();
        assertEquals(0, ObsidianScalpelItem.getHoldDuration(player.method_5667()));
        // A second 1000-tick hold changes nothing; if the count carried over, 50 plus 50 seconds
        // would pass the 60 needed.
        hold();
        ticks(1000);
        assertEquals(TODDItems.OBSIDIAN_SCALPEL, player.method_6047().method_7909());
        assertFalse(hasEye());
        assertFalse(EyeEffectManager.hasLostEye(player));
        assertFalse(player.method_6059(class_1294.field_5919));
        assertTrue(player.getMessages().isEmpty());
    }

    @Test
    void bothScalpelsHitForFortyMoreMineEverythingFastAndTakeNoEnchanting() {
        for (class_1792 item : new class_1792[] {TODDItems.OBSIDIAN_SCALPEL, TODDItems.OBSIDIAN_BLOOD_SCALPEL}) {
            class_1309 target = class_1299.ZOMBIE.create(world);
            target.method_5996(class_5134.field_23716).method_6192(100.0);
            target.method_6033(100.0F);
            class_1799 stack = new class_1799(item);
            // The plain hit of 10 takes health from 100 to 90; method_7873 must then remove 40
            // more, leaving 50.
            target.method_5643(player.method_48923().playerAttack(player), 10.0F); // the normal hit comes first
            assertTrue(item.method_7873(stack, target, player));
            assertEquals(50.0F, target.getHealth(), item.toString());
            // Each of four sample blocks gets speed 100 and counts as suitable for both scalpels.
            for (class_2248 b : new class_2248[] {class_2246.field_10340, class_2246.field_10566, class_2246.field_10431,
                    class_2246.field_10343}) {
                assertEquals(100.0F, item.method_7865(stack, b.method_9564()));
                assertTrue(item.method_7856(b.method_9564()));
            }
            assertEquals(0, item.method_7837());
        }
    }
}
