/*
 * Checks the egg block in a TestHost server world. A first contact sets CRACKED. Exactly 100 ticks
 * later the position is empty and holds one class_1542 entity carrying EGG_SHELL. An egg that is
 * never touched keeps its default state through 300 ticks. A separate test looks up the id
 * todd:gravel_layers in two class_7923 registries and requires a TODDGravelLayersBlock whose item
 * and block refer to each other.
 */
package com.galvolix.todd.block;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TestHost;
import com.galvolix.todd.item.TODDItems;

import net.minecraft.class_1542;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class EggBlockTest {
    private static final class_2338 POS = new class_2338(0, 1, 0);

    @Test
    void theFirstContactCracksTheEggAndAShellDrops100TicksLater() {
        class_3218 world = TestHost.serverWorld();
        class_3222 player = TestHost.player(world);
        world.method_8501(POS, TODDBlocks.EGG_BLOCK.method_9564());
        TODDBlocks.EGG_BLOCK.method_9591(world, POS, world.method_8320(POS), player);
        assertTrue(world.method_8320(POS).method_11654(EggBlock.CRACKED));

        // The egg must still be there after 99 ticks and gone after the 100th, which pins the
        // delay to exactly 100 ticks counted from the contact call.
        for (int i = 0; i < 99; i++) world.tick();
        assertSame(TODDBlocks.EGG_BLOCK, world.method_8320(POS).method_26204());
        world.tick();
        assertTrue(world.method_8320(POS).method_26215());
        assertEquals(1, world.getEntities().stream().filter(e -> e instanceof class_1542).count());
        assertTrue(world.getEntities().stream().anyMatch(
                e -> e instanceof class_1542 item && item.method_6983().method_7909() == TODDItems.EGG_SHELL));
    }

    @Test
    void anUntouchedEggStaysWhole() {
        class_3218 world = TestHost.serverWorld();
        world.method_8501(POS, TODDBlocks.EGG_BLOCK.method_9564());
        for (int i = 0; i < 300; i++) world.tick();
        assertEquals(TODDBlocks.EGG_BLOCK.method_9564(), world.method_8320(POS));
    }

    @Test
    void gravelLayersBlockIsRegisteredWithItsItem() {
        TestHost.start();
        class_2960 id = new class_2960("todd", "gravel_layers");
        class_2248 block = class_7923.field_41175.get(id);
        assertInstanceOf(TODDGravelLayersBlock.class, block);
        class_1792 item = class_7923.field_41178.get(id);
        // The link is checked both ways: the item's getBlock must be this block, and the block's
        // method_8389 must return this same item.
        assertSame(block, ((class_1747) item).getBlock());
        assertSame(item, block.method_8389());
    }
}
