package com.galvolix.todd;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * Starts the mod once on the stand-in as the host does (main, then client entrypoint) and makes
 * the worlds, players and command dispatcher that tests run in.
 */
public final class TestHost {
    private static CommandDispatcher<class_2168> dispatcher;

    private TestHost() {
    }

    public static synchronized void start() {
        // After the first start, later calls return at once; synchronized keeps two threads from
        // initialising the mod twice.
        if (dispatcher != null) return;
        new TODDMod().onInitialize();
        // Main entrypoint first, since the client entrypoint uses items the main one registered.
        new TODDClient().onInitializeClient();
        dispatcher = new CommandDispatcher<>();
        // The commands exist only in this dispatcher, which is filled once here by the callback.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
    }

    public static CommandDispatcher<class_2168> dispatcher() {
        start();
        return dispatcher;
    }

    public static class_3218 serverWorld() {
        start();
        return new class_3218();
    }

    /** A survival player standing in the world at the origin. */
    public static class_3222 player(class_3218 world) {
        start();
        class_3222 player = new class_3222(world, "Tester");
        world.method_8649(player);
        return player;
    }

    /** The single-player client's copy of the player, under the same UUID, standing in the client world. */
    public static class_746 clientTwin(class_638 clientWorld, class_3222 player) {
        class_746 client = new class_746(clientWorld, "Tester");
        // Same UUID as the server player, so per-player state keyed by it is shared with the
        // client copy.
        client.method_5826(player.method_5667());
        clientWorld.method_8649(client);
        return client;
    }

    /** The translation key of the last message the player was sent, or null. */
    public static String lastKey(class_3222 player) {
        List<class_2561> messages = player.getMessages();
        // The last message must be a class_5250 for this cast to work.
        return messages.isEmpty() ? null : ((class_5250) messages.get(messages.size() - 1)).getKey();
    }

    /** The stacks in main inventory slots 1-35 (slot 0 holds the tool), taken out of the inventory. */
    public static List<class_1799> takeGiven(class_3222 player) {
        List<class_1799> out = new ArrayList<>();
        // Slot 0 is kept; every other main slot is emptied, whether or not it held anything.
        for (int i = 1; i < 36; i++) {
            class_1799 stack = player.method_31548().field_7547.get(i);
            if (!stack.method_7960()) out.add(stack);
            player.method_31548().field_7547.set(i, class_1799.field_8037);
        }
        return out;
    }
}
