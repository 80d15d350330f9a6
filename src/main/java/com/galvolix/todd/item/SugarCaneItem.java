/*
 * An item that is chewed over a fixed 30 seconds and, on the server, has a 25% chance to call
 * method_7585(1, 0.0f) on the player's method_7344 object, play a sound and show a success
 * message, or otherwise show a failure message. Either way one item is removed unless method_7337
 * is true. method_7836 starts only if method_7332(false) is true, recording the start tick per
 * player and side. method_7852 completes the chew when 600 ticks have elapsed, method_7840 clears
 * a release, and method_7861 also runs the same outcome. getEatProgress and isEating read the
 * start ticks for progress display.
 */
package com.galvolix.todd.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;

public class SugarCaneItem extends class_1792 {
    /**
     * Start ticks per player UUID, shared across every sugar cane stack. Kept once per side, picked
     * by the world's field_9236, so the client and the integrated server never overwrite or remove
     * each other's entries.
     */
    private static final Map<Boolean, Map<UUID, Long>> eatStartTimes = Map.of(false, new HashMap<>(), true, new HashMap<>());
    private static final Random random = new Random();
    private static final int EAT_TIME = 30 * 20; // 30 секунд в тиках
    private static final float HUNGER_CHANCE = 0.25f; // 25%

    public SugarCaneItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8950;
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 72000; // Максимальное время использования
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // When method_7332(false) is false, nothing is recorded and method_22431 is returned.
        if (user.method_7332(false)) {
            user.method_6019(hand);
            eatStartTimes.get(world.field_9236).put(user.method_5667(), world.method_8510());
            return class_1271.method_22428(itemStack);
        } else {
            return class_1271.method_22431(itemStack);
        }
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (user instanceof class_1657 player) {
            // This runs the same roll and item removal as the tick path, then returns the same
            // stack object.
            processSugarCaneEating(player, stack);
        }
        return stack;
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 player) {
            // Releasing early clears the start tick, so progress resets and the next use starts
            // from zero.
            eatStartTimes.get(world.field_9236).remove(player.method_5667());
        }
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (user instanceof class_1657 player) {
            UUID playerId = player.method_5667();

            if (eatStartTimes.get(world.field_9236).containsKey(playerId)) {
                long currentTime = world.method_8510();
                long startTime = eatStartTimes.get(world.field_9236).get(playerId);
                long eatDuration = currentTime - startTime;

                // The wait is 600 ticks: started at 1000, the chew completes on the tick at or
                // after 1600.
                if (eatDuration >= EAT_TIME) {
                    processSugarCaneEating(player, stack);
                    eatStartTimes.get(world.field_9236).remove(playerId);
                    player.method_6021();
                }
            }
        }
    }


    private void processSugarCaneEating(class_1657 player, class_1799 stack) {
        if (player.method_37908().method_8608()) {
            // The client leaves before rolling, so the outcome, message, sound and item removal
            // come from the server alone.
            return; 
        }

        // nextFloat is in [0, 1), so values below 0.25f succeed, about one time in four.
        float chance = random.nextFloat();

        if (chance < HUNGER_CHANCE) {

            player.method_7344().method_7585(1, 0.0f);

            player.method_7353(
                    class_2561.method_43471("message.todd.sugar_cane.success"),
                    true
            );

            player.method_5783(class_3417.field_19149, 1.0f, 1.0f);
        } else {

            player.method_7353(
                    class_2561.method_43471("message.todd.sugar_cane.fail"),
                    true
            );

        }

        if (!player.method_7337()) {
            stack.method_7934(1);
        }
    }

    public static int getEatProgress(UUID playerId, class_1937 world) {
        if (!eatStartTimes.get(world.field_9236).containsKey(playerId)) {
            return 0;
        }

        long currentTime = world.method_8510();
        long startTime = eatStartTimes.get(world.field_9236).get(playerId);
        long eatDuration = currentTime - startTime;

        // Percentage of the 600-tick wait, capped at 100: 150 elapsed ticks gives 25. The result
        // is 0 when no chew is recorded for that world's side.
        return (int) Math.min(100, (eatDuration * 100) / EAT_TIME);
    }

    // Reads the client's entries, which the HUD draws.
    public static boolean isEating(UUID playerId) {
        return eatStartTimes.get(true).containsKey(playerId);
    }
}
