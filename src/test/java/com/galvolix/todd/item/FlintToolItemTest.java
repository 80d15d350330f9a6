/*
 * Tests the flint tool's mining speed, its suitability for blocks and its wear. Each test has a
 * server world and player; mine() places a block at POS and passes the same state to method_7879,
 * whose result the tests read as whether wear applied. Wear is checked through the stack's damage,
 * and the tool breaks after five uses.
 */
package com.galvolix.todd.item;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TestHost;

import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class FlintToolItemTest {
    private static final class_2338 POS = new class_2338(2, 64, 0);
    private final class_3218 world = TestHost.serverWorld();
    private final class_3222 player = TestHost.player(world);
    private final class_1792 tool = TODDItems.FLINT_TOOL;

    private boolean mine(class_1799 stack, class_2248 block) {
        // The block is placed first so the world at POS matches the state passed in.
        world.method_8501(POS, block.method_9564());
        return tool.method_7879(stack, world, block.method_9564(), POS, player);
    }

    @Test
    void minesGravelFastAndWearsOnePointABlock() {
        class_1799 stack = new class_1799(tool);
        player.method_6122(class_1268.field_5808, stack);
        // The block these tests mine gets speed 2 and counts as suitable.
        assertEquals(2.0F, tool.method_7865(stack, class_2246.field_10255.method_9564()));
        assertTrue(tool.method_7856(class_2246.field_10255.method_9564()));
        assertTrue(mine(stack, class_2246.field_10255));
        assertEquals(1, stack.method_7919());
        // Four more mines after the first make five in all, which uses the stack up.
        for (int i = 0; i < 4; i++) mine(stack, class_2246.field_10255);
        assertTrue(stack.method_7960()); // 5 uses
    }

    @Test
    void speedAndSuitabilityFollowTheBlockLists() {
        class_1799 stack = new class_1799(tool);
        // The 1e-5 delta absorbs float rounding in 2.1.
        assertEquals(2.1F, tool.method_7865(stack, class_2246.field_10295.method_9564()), 1e-5); // ice, pickaxe tag
        // Each of these six blocks must be suitable and also pass method_7885.
        for (class_2248 b : new class_2248[] {class_2246.field_10102, class_2246.field_10460, class_2246.field_10491,
                class_2246.field_10225, class_2246.field_10384, class_2246.field_10110}) {
            assertTrue(tool.method_7856(b.method_9564()), b.toString());
            assertTrue(tool.method_7885(b.method_9564(), world, POS, player), b.toString());
        }
        // All seven get base speed 1 and are not suitable; method_7885 fails for all but
        // field_10340.
        for (class_2248 b : new class_2248[] {class_2246.field_10566, class_2246.field_10219, class_2246.field_10253,
                class_2246.field_10520, class_2246.field_28685, class_2246.field_10431, class_2246.field_10340}) {
            assertEquals(1.0F, tool.method_7865(stack, b.method_9564()), b.toString());
            assertFalse(tool.method_7856(b.method_9564()), b.toString());
            // stone is off both lists: it still breaks, at base speed
            assertEquals(b == class_2246.field_10340, tool.method_7885(b.method_9564(), world, POS, player), b.toString());
        }
    }

    @Test
    void wearOnlyOnItsOwnBlocksAndNotForCreative() {
        class_1799 stack = new class_1799(tool);
        // Blocks off its lists return false and add no damage; a block on them adds 1.
        assertFalse(mine(stack, class_2246.field_10566));
        assertFalse(mine(stack, class_2246.field_10340));
        assertFalse(mine(stack, class_2246.field_10431));
        assertEquals(0, stack.method_7919());
        assertTrue(mine(stack, class_2246.field_10491));
        assertEquals(1, stack.method_7919());
        // With this ability flag set, a further mine still returns true but damage stays at 1.
        player.method_31549().field_7477 = true;
        assertTrue(mine(stack, class_2246.field_10255));
        assertEquals(1, stack.method_7919());
    }
}
