/*
 * Runs the data generation entrypoint into a temporary folder and checks the advancement files it
 * writes. There is one root and two chains of six under it; every node is checked for parent,
 * frame, icon, title key and a single inventory-changed criterion on the same item.
 */
package com.galvolix.todd;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    /** The datagen entrypoint writes the advancement tree: root, the flint chain and the stick chain. */
    @Test
    void writesAdvancementTree(@TempDir Path dir) throws Exception {
        // The host is started first so the todd items the advancements name are registered before
        // the generator runs.
        TestHost.start();
        FabricDataGenerator generator = new FabricDataGenerator(dir);
        new TODDDataGenerator().onInitializeDataGenerator(generator);
        // 13 is one root plus two chains of six, and the folder must hold exactly that many files.
        assertEquals(13, generator.run());
        Path folder = dir.resolve("data/todd/advancements");
        try (Stream<Path> files = Files.list(folder)) {
            assertEquals(13, files.count());
        }

        JsonObject root = read(folder, "root");
        assertFalse(root.has("parent"));
        // The root listens for gravel and uses it as its icon, under the criterion name
        // break_gravel.
        assertNode(root, "root", "task", "break_gravel", "minecraft:gravel");
        // Only the root carries a background; the loop below checks that no child has one.
        assertTrue(root.getAsJsonObject("display").has("background"));

        // {id, item of its criterion}, each the child of the one before it; both chains hang under root.
        String[][][] chains = {
            {{"get_flint_piece", "todd:flint_chunk"}, {"get_flint_fragment", "todd:flint_fragment"},
             {"get_flint", "minecraft:flint"}, {"get_flint_shard", "todd:flint_shard"},
             {"get_flint_connector", "todd:flint_connector"}, {"get_flint_knife", "todd:flint_knife"}},
            {{"get_short_stick", "todd:short_stick"}, {"get_small_stick", "todd:small_stick"},
             {"get_stick", "minecraft:stick"}, {"get_sharpened_stick", "todd:sharp_stick"},
             {"scrape_log", "todd:carved_oak_log"}, {"get_short_sharp_stick", "todd:short_sharp_stick"}}};
        for (String[][] chain : chains) {
            String parent = "todd:root";
            for (int i = 0; i < chain.length; i++) {
                String name = chain[i][0];
                JsonObject json = read(folder, name);
                assertEquals(parent, json.get("parent").getAsString(), name);
                // The last node of each chain is a goal and the others are tasks; each criterion
                // is named after its advancement id.
                assertNode(json, name, i == chain.length - 1 ? "goal" : "task", name, chain[i][1]);
                assertFalse(json.getAsJsonObject("display").has("background"), name);
                // The next node must name this one as its parent, e.g. get_flint_fragment's parent
                // is todd:get_flint_piece.
                parent = "todd:" + name;
            }
        }
    }

    private static JsonObject read(Path folder, String name) throws Exception {
        return JsonParser.parseString(Files.readString(folder.resolve(name + ".json"))).getAsJsonObject();
    }

    /**
     * Checks one node's display and its criterion: the criterion's first item predicate must name
     * the same item as the icon.
     */
    private static void assertNode(JsonObject json, String name, String frame, String criterion, String item) {
        JsonObject display = json.getAsJsonObject("display");
        assertEquals(frame, display.get("frame").getAsString(), name);
        assertEquals(item, display.getAsJsonObject("icon").get("item").getAsString(), name);
        assertEquals("advancements.todd." + name + ".title", display.getAsJsonObject("title").get("translate").getAsString());
        // Exactly one criterion, so an extra trigger would fail here even if the named one is
        // correct.
        assertEquals(1, json.getAsJsonObject("criteria").size(), name);
        JsonObject c = json.getAsJsonObject("criteria").getAsJsonObject(criterion);
        assertEquals("minecraft:inventory_changed", c.get("trigger").getAsString(), name);
        assertEquals(item, c.getAsJsonObject("conditions").getAsJsonArray("items").get(0).getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsString(), name);
    }
}
