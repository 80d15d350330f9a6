package com.galvolix.todd;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Starts the mod once on the stand-in as the host does (main, then client entrypoint) and makes
 * the worlds, players and command dispatcher that tests run in.
 */
public final class TestHost {
    private static CommandDispatcher<class_2168> dispatcher;

    private TestHost() {
    }

    public static synchronized void start() {
        if (dispatcher != null) return;
        new TODDMod().onInitialize();
        new TODDClient().onInitializeClient();
        dispatcher = new CommandDispatcher<>();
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
}
