/*
 * Tests eating sugar cane by holding use for 30 s (600 ticks), with the client and server worlds
 * ticked together, client first, as in single-player. eatOnce checks that nothing is taken before
 * the last tick. It then checks that exactly one piece is taken, that SugarCaneItem.getEatProgress
 * returns to 0, and that one message reports whether the random roll raised food from 10 to 11.
 * The other tests cover the client starting the hold, both roll outcomes, refusal at full food,
 * early release and creative use.
 */
package com.galvolix.todd.item;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TestHost;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class SugarCaneItemTest {
    private final class_3218 world = TestHost.serverWorld();
    private final class_3222 player = TestHost.player(world);
    private final class_638 clientWorld = new class_638(); // single-player: the client runs the same callbacks, first

    private class_1269 use() {
        return TODDItems.SUGAR_CANE.method_7836(world, player, class_1268.field_5808).getResult();
    }

    private void ticks(int n) {
        for (int i = 0; i < n; i++) {
            clientWorld.tick();
            world.tick();
        }
    }

    /** Eats one piece from a fresh stack of 4 at food 10; returns whether the roll fed the player. */
    private boolean eatOnce() {
        class_1799 cane = new class_1799(TODDItems.SUGAR_CANE, 4);
        player.method_6122(class_1268.field_5808, cane);
        // Food must be below full, since use fails at 20.
        player.method_7344().field_7756 = 10;
        int messages = player.getMessages().size();
        assertEquals(class_1269.CONSUME, use());
        // At 599 of 600 ticks no piece has been eaten and progress reads 99; the next tick
        // finishes the eat.
        ticks(599);
        assertEquals(4, cane.method_7947());
        assertEquals(99, SugarCaneItem.getEatProgress(player.method_5667(), world));
        ticks(1);
        assertFalse(player.method_6115());
        assertEquals(0, SugarCaneItem.getEatProgress(player.method_5667(), world));
        assertEquals(3, cane.method_7947());
        assertEquals(messages + 1, player.getMessages().size());
        String message = player.getMessages().get(messages).getString();
        // A fed roll raises food by exactly one, from 10 to 11; otherwise food stays at 10 and a
        // different message is sent.
        boolean fed = player.method_7344().method_7586() == 11;
        if (fed) assertEquals("The sugar cane eased your hunger", message);
        else {
            assertEquals(10, player.method_7344().method_7586());
            assertEquals("The sugar cane did nothing for your hunger", message);
        }
        return fed;
    }

    @Test
    void holdingThirtySecondsEatsOnePiece() {
        class_746 client = TestHost.clientTwin(clientWorld, player);
        client.method_6122(class_1268.field_5808, new class_1799(TODDItems.SUGAR_CANE, 4));
        client.method_7344().field_7756 = 10;
        TODDItems.SUGAR_CANE.method_7836(clientWorld, client, class_1268.field_5808);
        // Progress is keyed by UUID, and the server player's UUID already reads as eating after
        // only the client started.
        assertTrue(SugarCaneItem.isEating(player.method_5667())); // the HUD reads the client's
        eatOnce();
    }

    @Test
    void bothOutcomesOfTheRollShow() {
        boolean fed = false, notFed = false;
        // Keeps eating fresh stacks, up to 150 times, until both the fed and the unfed message
        // have been seen.
        for (int i = 0; i < 150 && !(fed && notFed); i++) {
            if (eatOnce()) fed = true;
            else notFed = true;
        }
        assertTrue(fed && notFed);
    }

    @Test
    void fullOrReleasedEarlyEatsNothingAndCreativeKeepsTheCane() {
        class_1799 cane = new class_1799(TODDItems.SUGAR_CANE, 4);
        player.method_6122(class_1268.field_5808, cane);
        assertEquals(class_1269.FAIL, use()); // food 20
        assertFalse(player.method_6115());

        player.method_7344().field_7756 = 10;
        use();
        // Releasing at 300 ticks resets progress. A further 400 ticks, which would pass the 600
        // mark, still eat nothing and send no message.
        ticks(300);
        player.method_6075();
        assertEquals(0, SugarCaneItem.getEatProgress(player.method_5667(), world));
        ticks(400);
        assertEquals(4, cane.method_7947());
        assertTrue(player.getMessages().isEmpty());

        // In creative the full 600 ticks still send the result message but leave all 4 pieces.
        player.method_31549().field_7477 = true;
        use();
        ticks(600);
        assertEquals(4, cane.method_7947());
        assertEquals(1, player.getMessages().size());
    }
}
