// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.function.Supplier;

/** ServerCommandSource: a player's (level = the player's permission level) or a world-only one. */
public class class_2168 implements class_2172 {
    private final class_3222 player;
    private final class_3218 world;
    private final int level;

    public class_2168(class_3222 player) {
        this.player = player;
        this.world = (class_3218) player.method_37908();
        this.level = player.getPermissionLevel();
    }

    public class_2168(class_3218 world, int level) {
        this.player = null;
        this.world = world;
        this.level = level;
    }

    @Override
    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public class_3218 method_9225() {
        return world;
    }

    /** Null when no player runs the command. */
    public class_3222 method_44023() {
        return player;
    }

    /** To the player as a chat message, or to standard output when there is no player. */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        // broadcastToOps is ignored here; the host also tells other operators.
        class_2561 text = feedback.get();
        if (player != null) {
            player.method_7353(text, false);
        } else {
            System.out.println(text.getString());
        }
    }

    /** Stand-in: the permission level. */
    public int getLevel() {
        return level;
    }
}
