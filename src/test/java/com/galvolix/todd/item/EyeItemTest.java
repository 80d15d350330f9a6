/*
 * Tests eating the eye item on each side. On a server world it applies HALLUCINATION_EFFECT for
 * 2400 ticks. On a client world no effect is applied; instead EyeEatingTextManager.tick, driven by
 * world time, shows the lines for keys message.todd.eye_eating.1 to 10, one every 150 ticks. Both
 * tests share eat, which puts a fresh eye in the main hand, starts its use and ticks that use
 * until it ends.
 */
package com.galvolix.todd.item;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TODDMod;
import com.galvolix.todd.TestHost;
import com.galvolix.todd.effect.EyeEatingTextManager;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

class EyeItemTest {
    /** Eats one eye the way the host does: use, then the use ticks until it finishes. */
    private static void eat(class_1937 world, class_1657 player) {
        player.method_6122(class_1268.field_5808, new class_1799(TODDItems.EYE));
        TODDItems.EYE.method_7836(world, player, class_1268.field_5808);
        // The 40-pass cap keeps a use that never finishes from hanging the test; the assertion
        // below then fails instead.
        for (int i = 0; i < 40 && player.method_6115(); i++) player.tickItemUse();
        assertTrue(player.method_6047().method_7960(), "the eye is eaten");
    }

    /** On the server, eating the eye gives hallucination. */
    @Test
    void eatingOnServerGivesHallucination() {
        class_3218 world = TestHost.serverWorld();
        class_3222 player = TestHost.player(world);
        player.method_7344().field_7756 = 20;
        eat(world, player);
        assertTrue(player.method_6059(TODDMod.HALLUCINATION_EFFECT));
        assertEquals(2400, player.getStatusEffect(TODDMod.HALLUCINATION_EFFECT).method_5584());
    }

    /** On the client, eating the eye queues ten lines, shown 150 ticks apart. */
    @Test
    void eatingOnClientShowsTenLinesAtSteps() {
        TestHost.start();
        class_638 world = new class_638();
        class_746 player = new class_746(world, "Tester");
        world.method_8649(player);
        class_310 client = class_310.method_1551();
        client.field_1687 = world;
        client.field_1724 = player;
        try {
            world.setTime(1000);
            eat(world, player);
            assertFalse(player.method_6059(TODDMod.HALLUCINATION_EFFECT));
            List<String> expected = new ArrayList<>();
            for (int i = 1; i <= 10; i++) {
                // One tick before each due time the shown list must still equal only the lines
                // already due, so no line appears early.
                world.setTime(1000 + 150L * (i - 1) - 1);
                EyeEatingTextManager.tick();
                assertEquals(expected, lines(player), "before line " + i);
                world.setTime(1000 + 150L * (i - 1));
                EyeEatingTextManager.tick();
                expected.add(class_2561.method_43471("message.todd.eye_eating." + i).getString());
                assertEquals(expected, lines(player), "line " + i);
            }
            assertEquals("Never again.", expected.get(9));
            // Time 10000 is far past the last due time of 2350; the count staying at 10 shows no
            // line is repeated or added.
            world.setTime(10000);
            EyeEatingTextManager.tick();
            assertEquals(10, lines(player).size());
        } finally {
            // Clearing the queued messages and the client's world and player references keeps this
            // client-side state from reaching later tests.
            EyeEatingTextManager.clearPlayerMessages(player.method_5667());
            client.field_1687 = null;
            client.field_1724 = null;
        }
    }

    /**
     * Returns the text of every message recorded on the player, in order.
     */
    private static List<String> lines(class_1657 player) {
        return player.getMessages().stream().map(class_2561::getString).toList();
    }
}
