// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.class_2168;
import net.minecraft.class_3218;

/** Holds the one server world and the command dispatcher. */
public class MinecraftServer {
    private final class_3218 world;
    private final CommandDispatcher<class_2168> dispatcher;

    public MinecraftServer(class_3218 world, CommandDispatcher<class_2168> dispatcher) {
        this.world = world;
        this.dispatcher = dispatcher;
    }

    /**
     * Takes no key here; Minecraft's getWorld takes a world's registry key.
     */
    public class_3218 getWorld() {
        return world;
    }
}
