/*
 * Tests the smoldering fire, whose STAGE rises when DRIED_GRASS is used on it with enough kindling
 * nearby and falls by one on each scheduled tick. The kindling lies around as class_1542 entities.
 * drop spawns one such entity 0.2 above POS's floor, offset along x by dx from the centre.
 * useDriedGrass calls the block's use method with the held stack, and worldWithFire places the
 * fire at a chosen stage in a new world. Dried grass counts 5 and wood chips 3, stage 3 needs 7,
 * and 9 is the top stage.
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
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class SmolderingFireBlockTest {
    private static final class_2338 POS = new class_2338(0, 1, 0);

    private static int stage(class_3218 world) {
        return world.method_8320(POS).method_11654(SmolderingFireBlock.STAGE);
    }

    private static void drop(class_3218 world, class_1792 item, double dx) {
        world.method_8649(new class_1542(world, POS.method_10263() + 0.5 + dx, POS.method_10264() + 0.2,
                POS.method_10260() + 0.5, new class_1799(item)));
    }

    private static class_1269 useDriedGrass(class_3218 world, class_1657 player, class_1799 held) {
        player.method_6122(class_1268.field_5808, held);
        class_2680 state = world.method_8320(POS);
        return state.method_26204().method_9534(state, world, POS, player, class_1268.field_5808, null);
    }

    private static class_3218 worldWithFire(int stage) {
        class_3218 world = TestHost.serverWorld();
        world.method_8501(POS, TODDBlocks.SMOLDERING_FIRE.method_9564().method_11657(SmolderingFireBlock.STAGE, stage));
        return world;
    }

    @Test
    void driedGrassWithKindlingAroundRaisesTheStage() {
        // The registry entry for todd:smoldering_fire must be the same instance as
        // TODDBlocks.SMOLDERING_FIRE.
        class_2248 fire = class_7923.field_41175.get(new class_2960("todd", "smoldering_fire"));
        assertSame(TODDBlocks.SMOLDERING_FIRE, fire);
        class_3218 world = TestHost.serverWorld();
        world.method_8501(POS, fire.method_9564());
        class_3222 player = TestHost.player(world);
        // One dried grass lying 1.0 east counts as kindling. After the use, the stage reads 2 and
        // the held stack drops from 3 to 2.
        drop(world, TODDItems.DRIED_GRASS, 1.0);
        class_1799 held = new class_1799(TODDItems.DRIED_GRASS, 3);
        assertEquals(class_1269.field_5812, useDriedGrass(world, player, held));
        assertEquals(2, stage(world));
        assertEquals(2, held.method_7947());
    }

    @Test
    void eachStageCountsDownOnItsScheduledTickToAir() {
        class_3218 world = worldWithFire(3);
        // 99 ticks keep stage 3 and the 100th lowers it, then each further 100 ticks lower it
        // again. From stage 1 the next step leaves an empty position rather than stage 0.
        for (int i = 0; i < 99; i++) world.tick();
        assertEquals(3, stage(world));
        world.tick();
        assertEquals(2, stage(world));
        for (int i = 0; i < 100; i++) world.tick();
        assertEquals(1, stage(world));
        for (int i = 0; i < 100; i++) world.tick();
        assertTrue(world.method_8320(POS).method_26215());
    }

    @Test
    void kindlingNeededPerStage() {
        // Stage 3 needs 7: one dried grass (5) is not enough, with wood chips (3) it is.
        class_3218 world = worldWithFire(3);
        class_3222 player = TestHost.player(world);
        drop(world, TODDItems.DRIED_GRASS, 1.0);
        // At dx 3.0 the chips fall outside the counted range, so only the grass's 5 counts. That
        // is short of 7, so use returns field_5811 and the stage stays at 3.
        drop(world, TODDItems.WOOD_CHIPS, 3.0); // too far away to count
        assertEquals(class_1269.field_5811, useDriedGrass(world, player, new class_1799(TODDItems.DRIED_GRASS)));
        assertEquals(3, stage(world));
        // With the chips at dx -1.0 they count: 5 + 3 = 8 reaches the 7 needed, and the stage
        // becomes 4.
        drop(world, TODDItems.WOOD_CHIPS, -1.0);
        assertEquals(class_1269.field_5812, useDriedGrass(world, player, new class_1799(TODDItems.DRIED_GRASS)));
        assertEquals(4, stage(world));

        // Stage 9 is the top.
        world = worldWithFire(9);
        player = TestHost.player(world);
        // Eight grasses, worth 40, still give field_5811 at stage 9, so the refusal comes from the
        // cap and not from missing kindling.
        for (int i = 0; i < 8; i++) drop(world, TODDItems.DRIED_GRASS, 0.5);
        assertEquals(class_1269.field_5811, useDriedGrass(world, player, new class_1799(TODDItems.DRIED_GRASS)));
        assertEquals(9, stage(world));
    }
}
