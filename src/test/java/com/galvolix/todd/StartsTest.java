/*
 * Starts the mod through the test host and checks what each entrypoint registered. It covers the
 * fabric.mod.json entrypoint list, registry entries under todd ids, block items, renderers, item
 * model predicates, a food item's effect when eaten, and the contents of both creative tabs.
 */
package com.galvolix.todd;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.block.TODDBlocks;
import com.galvolix.todd.block.TODDStoneBlocks;
import com.galvolix.todd.client.render.entity.GhostCreeperRenderer;
import com.galvolix.todd.entity.TODDEntities;
import com.galvolix.todd.item.TODDCreativeTabs;
import com.galvolix.todd.item.TODDItems;
import com.galvolix.todd.item.ToddSounds;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class StartsTest {
    /**
     * Builds an id in the todd namespace.
     */
    private static class_2960 todd(String path) {
        return new class_2960("todd", path);
    }

    /** The main entrypoint registers effects, sound, blocks with items, items, tab, commands, entities. */
    @Test
    void modStartRegistersEverything() throws Exception {
        TestHost.start();
        JsonObject entrypoints;
        try (var in = getClass().getClassLoader().getResourceAsStream("fabric.mod.json")) {
            entrypoints = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Each entrypoint list's first entry must name the class the host starts for that role.
        assertEquals(TODDMod.class.getName(), entrypoints.getAsJsonArray("main").get(0).getAsString());
        assertEquals(TODDClient.class.getName(), entrypoints.getAsJsonArray("client").get(0).getAsString());
        assertEquals(TODDDataGenerator.class.getName(), entrypoints.getAsJsonArray("fabric-datagen").get(0).getAsString());

        // assertSame checks that the registry holds the very instance the mod keeps in its field,
        // not just an equal entry.
        assertSame(TODDMod.STARVATION_EFFECT, class_7923.field_41174.get(todd("starvation")));
        assertSame(TODDMod.HALLUCINATION_EFFECT, class_7923.field_41174.get(todd("hallucination")));
        assertSame(TODDMod.FOOD_COMA_EFFECT, class_7923.field_41174.get(todd("food_coma")));
        assertSame(ToddSounds.MINERAL, class_7923.field_41172.get(todd("mineral")));

        assertSame(TODDBlocks.CARVED_OAK_LOG, class_7923.field_41175.get(todd("carved_oak_log")));
        assertSame(TODDBlocks.GRAVEL_LAYERS, class_7923.field_41175.get(todd("gravel_layers")));
        assertSame(TODDStoneBlocks.FLAT_STONE, class_7923.field_41175.get(todd("flat_stone")));
        // Each of these blocks must have an item under its own id; the item must point back to the
        // block, and the block's method_8389 must return that same item.
        for (class_2248 block : List.of(TODDBlocks.CARVED_OAK_LOG, TODDBlocks.GRAVEL_LAYERS, TODDStoneBlocks.FLAT_STONE,
                TODDBlocks.CLAY_POT_MEDIUM, TODDBlocks.EGG_BLOCK)) {
            class_2960 id = class_7923.field_41175.method_10221(block);
            class_1792 item = class_7923.field_41178.get(id);
            // The pattern match both checks the item's type and binds it for the back-reference
            // check.
            assertTrue(item instanceof class_1747 blockItem && blockItem.getBlock() == block, "block item of " + id);
            assertSame(item, block.method_8389());
        }
        // The smoldering fire is a block with no item under its id.
        assertSame(TODDBlocks.SMOLDERING_FIRE, class_7923.field_41175.get(todd("smoldering_fire")));
        assertFalse(class_7923.field_41178.containsId(todd("smoldering_fire")));

        assertSame(TODDItems.EYE, class_7923.field_41178.get(todd("eye")));
        assertSame(TODDItems.MINERAL_MUSIC_DISC, class_7923.field_41178.get(todd("mineral_music_disc")));
        assertSame(TODDCreativeTabs.TODD_TAB, class_7923.field_44687.get(todd("todd_tab")));

        assertSame(TODDEntities.GHOST_CREEPER, class_7923.field_41177.get(todd("ghost_creeper")));
        assertSame(TODDEntities.SMOLDERING_EMBER, class_7923.field_41177.get(todd("smoldering_ember")));
        assertSame(TODDEntities.EGG_ENTITY, class_7923.field_41177.get(todd("egg")));

        // The dispatcher was filled by the command registration callback in TestHost.start.
        assertNotNull(TestHost.dispatcher().getRoot().getChild("todd"));
        assertNotNull(TestHost.dispatcher().getRoot().getChild("foodbalance"));
    }

    /** The client entrypoint registers the renderers of the ghost creeper, the thrown egg and the ember, and the item model predicates. */
    @Test
    void clientStartRegistersEntityRenderers() {
        TestHost.start();
        // A bare renderer context is enough for the factories to build their renderers.
        class_5617.class_5618 context = new class_5617.class_5618();
        assertInstanceOf(GhostCreeperRenderer.class, EntityRendererRegistry.get(TODDEntities.GHOST_CREEPER).create(context));
        assertInstanceOf(class_953.class, EntityRendererRegistry.get(TODDEntities.EGG_ENTITY).create(context));
        assertInstanceOf(class_916.class, EntityRendererRegistry.get(TODDEntities.SMOLDERING_EMBER).create(context));

        // The predicate TODDClient registered for the fire kit, found by its todd id.
        class_6395 frame = class_5272.get(TODDItems.FRICTION_FIRE_KIT, todd("animation_frame"));
        assertNotNull(frame);
        class_1799 kit = new class_1799(TODDItems.FRICTION_FIRE_KIT);
        // A fresh kit with no tag reports frame 0; the world, entity and seed arguments are
        // unused, so nulls are passed.
        assertEquals(0.0F, frame.unclampedCall(kit, null, null, 0));
        // Writing 1 under AnimationFrame in the stack's tag makes the predicate return 1.0, so the
        // frame comes from that tag value.
        kit.method_7948().method_10569("AnimationFrame", 1);
        assertEquals(1.0F, frame.unclampedCall(kit, null, null, 0));
        // These ids are built without a namespace and so fall in the default one, not todd.
        assertNotNull(class_5272.get(TODDItems.SHARP_STICK, new class_2960("aiming_at_wood")));
        assertNotNull(class_5272.get(TODDItems.SHORT_SHARP_STICK, new class_2960("aiming_at_wood")));
    }

    /** Plain items and foods under todd ids; the creative tabs list their items. */
    @Test
    void plainItemsFoodsAndCreativeTabs() {
        TestHost.start();
        assertSame(TODDItems.RAW_LEATHER, class_7923.field_41178.get(todd("raw_leather")));
        // The exact class is checked, so raw leather must be a plain item with no subclass.
        assertSame(class_1792.class, TODDItems.RAW_LEATHER.getClass());
        assertSame(TODDItems.TODD_APPLE, class_7923.field_41178.get(todd("todd_apple")));

        class_3218 world = TestHost.serverWorld();
        class_3222 player = TestHost.player(world);
        // The test starts field_7756 at 10 so that the rise after eating can be measured.
        player.method_7344().field_7756 = 10;
        player.method_6122(class_1268.field_5808, new class_1799(TODDItems.TODD_APPLE));
        TODDItems.TODD_APPLE.method_7836(world, player, class_1268.field_5808);
        // Thirty-two use ticks are enough for eating to complete in this host.
        for (int i = 0; i < 32; i++) player.tickItemUse();
        // 10 plus 3 gives 13, so one apple adds 3.
        assertEquals(13, player.method_7344().method_7586());
        // The single apple was used up, leaving the main hand empty.
        assertTrue(player.method_6047().method_7960());

        List<class_1799> tab = TODDCreativeTabs.TODD_TAB.getDisplayStacks();
        // The TODD tab holds 38 stacks, opening with the flint chunk and ending with sugar cane.
        assertEquals(38, tab.size());
        assertSame(TODDItems.FLINT_CHUNK, tab.get(0).method_7909());
        assertSame(TODDItems.SUGAR_CANE, tab.get(tab.size() - 1).method_7909());
        // The second group opens with the gravel layers block item, followed by the music disc.
        List<class_1799> group = TODDItems.TODD_GROUP.getDisplayStacks();
        assertSame(TODDBlocks.GRAVEL_LAYERS.method_8389(), group.get(0).method_7909());
        assertSame(TODDItems.MINERAL_MUSIC_DISC, group.get(1).method_7909());
        // Every stack in both tabs must be a registered item in the todd namespace.
        for (List<class_1799> stacks : List.of(tab, group)) {
            for (class_1799 stack : stacks) {
                class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
                assertTrue(id != null && id.getNamespace().equals("todd"), "registered todd item: " + stack.method_7909());
            }
        }
    }
}
