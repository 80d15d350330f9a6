/*
 * Checks that the mod's resources match its code. Translation keys found in the sources and
 * derived from todd registry ids must all exist in the English language file. Loot tables and
 * textures must be on the class path, and the mixin refmap must cover exactly the inject targets
 * that need remapping. A message sent by the food code must read as English text.
 */
package com.galvolix.todd;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.hunger.FoodBalanceManager;
import com.galvolix.todd.hunger.FoodBalanceManager.FoodType;
import com.galvolix.todd.mixin.client.BlockRenderMixin;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;

class ResourcesTest {
    /**
     * Captures the first string literal passed to either translatable-text call, e.g.
     * method_43471("x.todd.y") yields x.todd.y.
     */
    private static final Pattern KEY = Pattern.compile("(?:method_43471|method_43469)\\(\\s*\"([^\"]+)\"");
    /**
     * Finds literal key prefixes that are joined with +, e.g. "food_type.todd." + name, which KEY
     * cannot see whole.
     */
    private static final Pattern PREFIX = Pattern.compile("\"([A-Za-z_]+\\.todd\\.)\"\\s*\\+");

    /** Every translation key the code uses has an English line. */
    @Test
    void everyTranslationKeyHasAnEnglishLine() throws Exception {
        TestHost.start();
        // The language file and sources are read by path relative to the working directory, so the
        // test must run from the project root.
        JsonObject lang = JsonParser.parseString(
                Files.readString(Path.of("src/main/resources/assets/todd/lang/en_us.json"))).getAsJsonObject();
        Set<String> keys = new TreeSet<>();
        Set<String> prefixes = new TreeSet<>();
        List<Path> sources;
        try (Stream<Path> walk = Files.walk(Path.of("src/main/java"))) {
            sources = walk.filter(p -> p.toString().endsWith(".java")).toList();
        }
        for (Path source : sources) {
            String code = Files.readString(source);
            for (Matcher m = KEY.matcher(code); m.find(); ) keys.add(m.group(1));
            for (Matcher m = PREFIX.matcher(code); m.find(); ) prefixes.add(m.group(1));
        }
        // A floor on the count guards against the pattern silently matching nothing after a code
        // change.
        assertTrue(keys.size() > 50, "keys found: " + keys.size());
        // The one key built by concatenation; a new one must be added here.
        assertEquals(Set.of("food_type.todd."), prefixes);
        // Keys built from the prefix are covered by asking each FoodType for its own key.
        for (FoodType type : FoodType.values()) keys.add(type.getTranslationKey());

        Map<String, class_2378<?>> registries = Map.of("item", class_7923.field_41178, "block", class_7923.field_41175,
                "effect", class_7923.field_41174, "entity", class_7923.field_41177);
        for (Map.Entry<String, class_2378<?>> e : registries.entrySet()) {
            for (class_2960 id : e.getValue().getIds()) {
                // Each todd id gives a key of the form kind.todd.path, e.g. the ghost_creeper
                // entity gives entity.todd.ghost_creeper.
                if (id.getNamespace().equals("todd")) keys.add(e.getKey() + ".todd." + id.method_12832());
            }
        }
        List<String> missing = new ArrayList<>();
        for (String key : keys) if (!lang.has(key)) missing.add(key);
        // Comparing against an empty list makes a failure print every missing key at once.
        assertEquals(List.of(), missing);
        // Confirms the registry scan reached both the entity and the effect registries.
        assertTrue(keys.contains("entity.todd.ghost_creeper") && keys.contains("effect.todd.food_coma"));
    }

    /** Loot tables and ghost creeper textures are on the class path; loot tables name registered items. */
    @Test
    void lootTablesAndTexturesOnClassPath() throws Exception {
        TestHost.start();
        ClassLoader loader = getClass().getClassLoader();
        for (String texture : List.of("creeper_ghast_sleep", "creeper_ghast_attack")) {
            assertNotNull(loader.getResource("assets/todd/textures/entity/" + texture + ".png"), texture);
        }
        // Each table must be an entity loot table, and any todd-namespaced entry must name a
        // registered item; entries of other namespaces are not checked.
        for (String table : List.of("toddcow", "toddspider")) {
            String path = "data/todd/loot_tables/entities/" + table + ".json";
            try (InputStream in = loader.getResourceAsStream(path)) {
                assertNotNull(in, path);
                JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                assertEquals("minecraft:entity", json.get("type").getAsString());
                for (JsonElement pool : json.getAsJsonArray("pools")) {
                    for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                        class_2960 item = new class_2960(entry.getAsJsonObject().get("name").getAsString());
                        if (item.getNamespace().equals("todd")) {
                            assertTrue(class_7923.field_41178.containsId(item), path + " names " + item);
                        }
                    }
                }
            }
        }
    }

    private static JsonObject read(String path) throws Exception {
        // Reads from the class path rather than the source tree, so the test sees the resources as
        // packaged; a missing file fails with its path.
        try (InputStream in = ResourcesTest.class.getClassLoader().getResourceAsStream(path)) {
            assertNotNull(in, path);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The mixin config names the refmap, which joins each readable inject target to a member of the mixin's target. */
    @Test
    void refmapJoinsEachReadableInjectTarget() throws Exception {
        JsonObject config = read("todd.mixins.json");
        JsonObject refmap = read(config.get("refmap").getAsString());
        JsonObject mappings = refmap.getAsJsonObject("mappings");
        // The top-level mappings and the named:intermediary block must be identical copies.
        assertEquals(mappings, refmap.getAsJsonObject("data").getAsJsonObject("named:intermediary"));
        List<String> names = new ArrayList<>();
        config.getAsJsonArray("mixins").forEach(e -> names.add(e.getAsString()));
        config.getAsJsonArray("client").forEach(e -> names.add(e.getAsString()));
        // Counts every refmap entry this loop confirms, to be compared with the refmap's total at
        // the end.
        int joined = 0;
        for (String name : names) {
            Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name);
            Set<String> owners = new TreeSet<>();
            // Targets are turned into JVM descriptors, e.g. class a.b.C becomes La/b/C;, to match
            // the owner part of a refmap value.
            for (Class<?> target : mixin.getAnnotation(Mixin.class).value()) owners.add("L" + target.getName().replace('.', '/') + ";");
            for (Method method : mixin.getDeclaredMethods()) {
                Inject inject = method.getAnnotation(Inject.class);
                // Methods without @Inject are skipped, and BlockRenderMixin is skipped as a whole.
                if (inject == null || mixin == BlockRenderMixin.class) continue;
                for (String target : inject.method()) {
                    // Targets already written as method_ names or <init> need no remapping, so
                    // they have no refmap entry to check; SkeletonSpawnMixin's method_5943 is one
                    // such.
                    if (target.startsWith("method_") || target.equals("<init>")) continue;
                    JsonObject own = mappings.getAsJsonObject(mixin.getName().replace('.', '/'));
                    // Any other target must appear as a key under the mixin's internal class name.
                    assertTrue(own != null && own.has(target), name + " " + target);
                    String member = own.get(target).getAsString();
                    // The value must be an owner descriptor followed by a method_ number or <init>
                    // and then the argument list.
                    assertTrue(member.matches("L[^;]+;(method_\\d+|<init>)\\(.*"), member);
                    // The owner part, up to and including the first semicolon, must be one of the
                    // classes the mixin targets.
                    assertTrue(owners.contains(member.substring(0, member.indexOf(';') + 1)), member);
                    joined++;
                }
            }
        }
        int entries = 0;
        for (String mixin : mappings.keySet()) entries += mappings.getAsJsonObject(mixin).size();
        // Equal totals mean the refmap holds no entries beyond the ones checked; since
        // BlockRenderMixin is skipped, any entry of its own would break this.
        assertEquals(entries, joined, "no entry beside the injections");
    }

    /** A translatable message the mod sends reads as English. */
    @Test
    void sentMessageReadsAsEnglish() {
        class_3222 player = TestHost.player(TestHost.serverWorld());
        FoodBalanceManager.addFoodPoints(player, FoodType.MEAT, 5);
        // getString renders the translatable message with its argument, so a correct English line
        // for the key yields this exact sentence.
        assertEquals("+5 Meat points", player.getMessages().get(player.getMessages().size() - 1).getString());
    }
}
