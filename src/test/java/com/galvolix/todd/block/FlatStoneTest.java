/*
 * Exercises leather processing on the flat stone through the block's use handler, with each stack
 * first put in the main hand. A first use lays one leather on the stone, and a second use with the
 * matching tool starts a process tracked by TODDStoneBlocks. Raw leather with SHARP_STICK finishes
 * on a random tick after 1800 ticks, and tanned leather with FLINT_KNIFE after 600. Finishing
 * gives the result to the player, resets the block state and wears the tool by 1 to 6. Entries are
 * kept apart per world and between client and server, and an empty hand or breaking the block
 * returns the leather.
 */
package com.galvolix.todd.block;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TestHost;
import com.galvolix.todd.item.TODDItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class FlatStoneTest {
    /**
     * Puts held in the main hand, then calls the use method of whatever block is at pos with a
     * null hit result, and returns the result type unchanged.
     */
    private static class_1269 use(class_1937 world, class_2338 pos, class_1657 player, class_1799 held) {
        player.method_6122(class_1268.field_5808, held);
        return world.method_8320(pos).method_26204().method_9534(world.method_8320(pos), world, pos, player,
                class_1268.field_5808, null);
    }

    /**
     * Sums the counts of every main inventory slot holding item, so split stacks add together.
     */
    private static int count(class_1657 player, class_1792 item) {
        int n = 0;
        for (class_1799 s : player.method_31548().field_7547) if (s.method_7909() == item) n += s.method_7947();
        return n;
    }

    /** Places one leather and starts it with the tool; returns the tool. */
    private static class_1799 start(class_3218 world, class_2338 pos, class_3222 player, class_1792 leather, class_1792 tool) {
        // The leather stack starts at 2, so a count of 1 afterwards shows that exactly one piece
        // was laid down. The tool stack is returned so callers can read its wear after completion.
        world.method_8501(pos, TODDStoneBlocks.FLAT_STONE.method_9564());
        class_1799 leatherStack = new class_1799(leather, 2);
        assertEquals(class_1269.field_5812, use(world, pos, player, leatherStack));
        assertEquals(1, leatherStack.method_7947());
        class_1799 toolStack = new class_1799(tool);
        assertEquals(class_1269.field_5812, use(world, pos, player, toolStack));
        assertTrue(TODDStoneBlocks.isProcessing(world, pos));
        return toolStack;
    }

    @Test
    void rawLeatherIsScrapedWithASharpStickOnARandomTickAfter1800Ticks() {
        class_3218 world = TestHost.serverWorld();
        class_3222 player = TestHost.player(world);
        class_2338 pos = new class_2338(100, 64, 0);
        class_1799 stick = start(world, pos, player, TODDItems.RAW_LEATHER, TODDItems.SHARP_STICK);

        // 1799 ticks plus a random tick must not finish, while one more tick and a random tick
        // must. The threshold is therefore reached at exactly 1800 elapsed ticks, and completion
        // happens on the random tick, which is why one follows each check.
        for (int i = 0; i < 1799; i++) world.tick();
        world.randomTick(pos);
        assertEquals(0, count(player, TODDItems.SCRAPED_LEATHER));
        // HAS_ITEM stays true while the leather is still on the stone.
        assertTrue(world.method_8320(pos).method_11654(TODDStoneBlocks.HAS_ITEM));

        world.tick();
        world.randomTick(pos);
        assertEquals(1, count(player, TODDItems.SCRAPED_LEATHER));
        assertEquals(TODDStoneBlocks.FLAT_STONE.method_9564(), world.method_8320(pos));
        assertFalse(TODDStoneBlocks.isProcessing(world, pos));
        // Wear is checked as a range because the damage applied can be anywhere from 1 to 6.
        assertTrue(stick.method_7919() >= 1 && stick.method_7919() <= 6, "stick wear " + stick.method_7919());
    }

    @Test
    void tannedLeatherNeedsAFlintKnifeAndTakes600Ticks() {
        class_3218 world = TestHost.serverWorld();
        class_3222 player = TestHost.player(world);

        // The wrong tool for the leather starts nothing.
        class_2338 wrong = new class_2338(101, 64, 0);
        world.method_8501(wrong, TODDStoneBlocks.FLAT_STONE.method_9564());
        use(world, wrong, player, new class_1799(TODDItems.RAW_LEATHER));
        // Raw leather with the FLINT_KNIFE is rejected with field_5811 and starts no entry.
        assertEquals(class_1269.field_5811, use(world, wrong, player, new class_1799(TODDItems.FLINT_KNIFE)));
        assertFalse(TODDStoneBlocks.isProcessing(world, wrong));

        class_2338 pos = new class_2338(102, 64, 0);
        class_1799 knife = start(world, pos, player, TODDItems.TANNED_LEATHER, TODDItems.FLINT_KNIFE);
        // Same edge as for raw leather, but at 600: 599 ticks plus a random tick give nothing, and
        // the 600th tick plus a random tick give one PROCESSED_LEATHER.
        for (int i = 0; i < 599; i++) world.tick();
        world.randomTick(pos);
        assertEquals(0, count(player, TODDItems.PROCESSED_LEATHER));
        world.tick();
        world.randomTick(pos);
        assertEquals(1, count(player, TODDItems.PROCESSED_LEATHER));
        assertTrue(knife.method_7919() >= 1 && knife.method_7919() <= 6, "knife wear " + knife.method_7919());
    }

    @Test
    void clientAndServerAndEachWorldKeepTheirOwnProcessing() {
        class_2338 pos = new class_2338(105, 64, 0);
        class_638 client = new class_638();
        class_746 clientPlayer = new class_746(client, "Tester");
        client.method_8501(pos, TODDStoneBlocks.FLAT_STONE.method_9564());
        use(client, pos, clientPlayer, new class_1799(TODDItems.RAW_LEATHER));
        use(client, pos, clientPlayer, new class_1799(TODDItems.SHARP_STICK));
        // getProcessType takes only a position, and here it reads the client's entry at pos.
        assertSame(TODDStoneBlocks.ProcessType.SCRAPING_RAW_LEATHER, TODDStoneBlocks.getProcessType(pos));

        class_3218 world = TestHost.serverWorld();
        class_3222 player = TestHost.player(world);
        // All three worlds use the same pos, so the test shows that entries are kept per world and
        // not only per position.
        start(world, pos, player, TODDItems.RAW_LEATHER, TODDItems.SHARP_STICK);
        class_3218 other = TestHost.serverWorld();
        start(other, pos, TestHost.player(other), TODDItems.TANNED_LEATHER, TODDItems.FLINT_KNIFE);

        // The HUD at full progress ends only the client's entry and gives nothing.
        TODDStoneBlocks.completeLeatherProcessing(client, pos, clientPlayer, TODDStoneBlocks.ProcessType.SCRAPING_RAW_LEATHER);
        // The lookup returns null even though both server worlds still process this same pos, so
        // getProcessType reads only the client's side.
        assertNull(TODDStoneBlocks.getProcessType(pos));
        assertEquals(0, count(clientPlayer, TODDItems.SCRAPED_LEATHER));
        // Only world is ticked, so its raw leather finishes, while other keeps processing.
        for (int i = 0; i < 1800; i++) world.tick();
        world.randomTick(pos);
        assertEquals(1, count(player, TODDItems.SCRAPED_LEATHER));
        assertTrue(TODDStoneBlocks.isProcessing(other, pos));
    }

    @Test
    void anEmptyHandTakesTheLeatherBackAndBreakingDropsIt() {
        class_3218 world = TestHost.serverWorld();
        class_3222 player = TestHost.player(world);
        class_2338 pos = new class_2338(103, 64, 0);
        world.method_8501(pos, TODDStoneBlocks.FLAT_STONE.method_9564());
        use(world, pos, player, new class_1799(TODDItems.RAW_LEATHER));
        // field_8037 is passed as the empty hand. The leather goes back to the player and the
        // stone returns to its default state.
        assertEquals(class_1269.field_5812, use(world, pos, player, class_1799.field_8037));
        assertEquals(1, count(player, TODDItems.RAW_LEATHER));
        assertEquals(TODDStoneBlocks.FLAT_STONE.method_9564(), world.method_8320(pos));

        class_2338 broken = new class_2338(104, 64, 0);
        world.method_8501(broken, TODDStoneBlocks.FLAT_STONE.method_9564());
        use(world, broken, player, new class_1799(TODDItems.TANNED_LEATHER));
        // Breaking the stone while tanned leather lies on it leaves the position empty and exactly
        // one class_1542 entity holding TANNED_LEATHER.
        world.method_8651(broken, false, player);
        assertTrue(world.method_8320(broken).method_26215());
        assertEquals(1, world.getEntities().stream()
                .filter(e -> e instanceof class_1542 item && item.method_6983().method_7909() == TODDItems.TANNED_LEATHER)
                .count());
    }
}
