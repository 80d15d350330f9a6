/*
 * Keeps a static set of UUIDs for players marked as having lost an eye. setEyeLost adds or removes
 * the player's UUID, and adding the same UUID twice has no extra effect. hasLostEye reports
 * membership, and the set is shared by all callers.
 */
package com.galvolix.todd.effect;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1657;

public class EyeEffectManager {
    // 记录哪些玩家被吃了眼睛
    private static final Set<UUID> playersWithLostEye = new HashSet<>();
    
    public static void setEyeLost(class_1657 player, boolean lost) {
        if (lost) {
            playersWithLostEye.add(player.method_5667());
        } else {
            playersWithLostEye.remove(player.method_5667());
        }
    }
    
    public static boolean hasLostEye(class_1657 player) {
        return playersWithLostEye.contains(player.method_5667());
    }
    
    // 玩家断开连接时调用
    public static void onPlayerDisconnect(class_1657 player) {
    }
}
