// The example that does the host's part: it loads todd's entrypoints and runs commands or data generation.
package com.galvolix.todd.example;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Usage: {@code HostExample datagen [dir]} writes the mod's advancements (default target/datagen);
 * with no arguments it starts a world with an op player and runs each line of standard input as a command.
 */
public final class HostExample {
    private HostExample() {
    }

    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = readModJson().getAsJsonObject("entrypoints");
        for (ModInitializer init : create(entrypoints, "main", ModInitializer.class)) init.onInitialize();

        if (args.length > 0 && args[0].equals("datagen")) {
            Path dir = Path.of(args.length > 1 ? args[1] : "target/datagen");
            FabricDataGenerator generator = new FabricDataGenerator(dir);
            for (DataGeneratorEntrypoint e : create(entrypoints, "fabric-datagen", DataGeneratorEntrypoint.class)) {
                e.onInitializeDataGenerator(generator);
            }
            System.out.println("Wrote " + generator.run() + " advancements to " + dir);
            return;
        }

        for (ClientModInitializer init : create(entrypoints, "client", ClientModInitializer.class)) {
            init.onInitializeClient();
        }
        class_3218 world = new class_3218();
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        MinecraftServer server = new MinecraftServer(world, dispatcher);
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);

        class_3222 player = new class_3222(world, "Player");
        player.setPermissionLevel(4);
        world.method_8649(player);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        int seen = player.getMessages().size();
        for (String line; (line = in.readLine()) != null; ) {
            line = line.strip();
            if (line.startsWith("/")) line = line.substring(1);
            if (line.isEmpty()) continue;
            try {
                dispatcher.execute(line, new class_2168(player));
            } catch (CommandSyntaxException e) {
                System.out.println("Unknown or incomplete command: " + line);
            }
            List<class_2561> messages = player.getMessages();
            for (; seen < messages.size(); seen++) {
                System.out.println(messages.get(seen).getString().replaceAll("\u00A7.", ""));
            }
        }
    }

    private static JsonObject readModJson() throws Exception {
        try (InputStream stream = HostExample.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (stream == null) throw new IllegalStateException("fabric.mod.json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** One new instance of each class listed under the entrypoint key (a name, or an object with "value"). */
    private static <T> List<T> create(JsonObject entrypoints, String key, Class<T> type) throws Exception {
        List<T> result = new ArrayList<>();
        JsonArray names = entrypoints == null ? null : entrypoints.getAsJsonArray(key);
        if (names == null) return result;
        for (JsonElement element : names) {
            // Each entry is read only as a class name and built with its no-argument constructor;
            // Fabric Loader also honours an "adapter" key and Class::member references to a static
            // field or method, which this loader does not resolve.
            String name = element.isJsonObject() ? element.getAsJsonObject().get("value").getAsString() : element.getAsString();
            result.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
        }
        return result;
    }
}
