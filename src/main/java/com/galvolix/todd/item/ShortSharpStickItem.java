/*
 * A tool item that starts a timed hold when used while a 5.0 raycast hits a block in the
 * field_15475 tag or a cobweb (field_10343). When a randomly chosen number of seconds has passed,
 * it rolls for items and wears the stack. method_7836 starts a hold by storing the start tick, the
 * targeted block state and the required seconds under the player's UUID in the per-side static
 * maps. method_7852 then runs each use tick: it cancels if the player looks away, keeps the second
 * count current, spawns client particles and finishes the hold once the time is reached.
 * method_7840 settles a release. A cooldown set by the two roll methods blocks the next start
 * until it ends.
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
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_3965;
import net.minecraft.class_5272;

/**
 * Every hold ends through method_7840 or method_7852, and each of those paths removes the player's
 * entries from all four hold maps (not cooldownEndTimes) before returning.
 */
public class ShortSharpStickItem extends class_1829 {
    /**
     * Values in holdStartTimes and cooldownEndTimes are world ticks; holdDurations and
     * requiredTimes are whole seconds. Each map is kept once per side, picked by the world's
     * field_9236, so the client and the integrated server never overwrite or remove each other's
     * entries; the static getters read the client's, which the HUD draws.
     */
    private static final Map<Boolean, Map<UUID, Long>> holdStartTimes = Map.of(false, new HashMap<>(), true, new HashMap<>());
    /**
     * Written only by method_7852, and only when the whole-second count changes; it feeds
     * getHoldDuration and getProgress.
     */
    private static final Map<Boolean, Map<UUID, Integer>> holdDurations = Map.of(false, new HashMap<>(), true, new HashMap<>());
    private static final Map<Boolean, Map<UUID, Long>> cooldownEndTimes = Map.of(false, new HashMap<>(), true, new HashMap<>());
    /**
     * Holds the block state seen on the most recent use tick, not only the one from the first
     * click, because method_7852 overwrites it while the player keeps looking at a matching block.
     */
    private static final Map<Boolean, Map<UUID, class_2680>> targetBlocks = Map.of(false, new HashMap<>(), true, new HashMap<>());
    private static final Map<Boolean, Map<UUID, Integer>> requiredTimes = Map.of(false, new HashMap<>(), true, new HashMap<>());
    /**
     * One generator serves every roll on both sides, so the client's and the server's rolls for
     * the same hold are drawn separately and can differ.
     */
    private static final Random random = new Random();

    /**
     * All four limits are in seconds and both ends are inclusive: 60 to 90 for a tagged block, 30
     * to 120 for a cobweb.
     */
    private static final int MIN_HOLD_TIME = 60;
    private static final int MAX_HOLD_TIME = 90;
    private static final int MIN_COBWEB_TIME = 30;
    private static final int MAX_COBWEB_TIME = 120;

    public ShortSharpStickItem(float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        // The damage is truncated to an int before it is passed on, so 3.7F becomes 3.
        super(class_1834.field_8922, (int)attackDamage, attackSpeed, settings);
    }

    public static void registerModelPredicate() {
        // Gives 1.0F when the raycast target would let method_7836 start a hold, and 0.0F
        // otherwise, so models can switch on it. It does not check the cooldown.
        class_5272.method_27881(new class_2960("aiming_at_wood"), (stack, world, entity, seed) -> {
            if (entity == null || world == null) return 0.0F;

            // This is an identity check: only the exact stack instance in the player's method_6047
            // slot reports 1.0F.
            if (entity instanceof class_1657 player && player.method_6047() == stack) {
                class_239 hitResult = player.method_5745(5.0, 0.0F, false);

                // Only this hit type is cast to class_3965 to read a block position; any other
                // result falls through to 0.0F.
                if (hitResult.method_17783() == class_239.class_240.field_1332) {
                    class_2680 targetedBlock = world.method_8320(((class_3965) hitResult).method_17777());
                    if (targetedBlock.method_26164(class_3481.field_15475) || targetedBlock.method_27852(class_2246.field_10343)) {
                        return 1.0F;
                    }
                }
            }

            return 0.0F;
        });
    }

    @Override
    public boolean method_7856(class_2680 state) {
        // Only three blocks pass: the cobweb, field_10255 and field_10102. method_7885 repeats the
        // same list.
        return state.method_27852(class_2246.field_10343) || state.method_27852(class_2246.field_10255) || state.method_27852(class_2246.field_10102);
    }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        // Cobweb gives 12.0F, the other two blocks give 0.5F, and every other block gives 0.3F.
        if (state.method_27852(class_2246.field_10343)) {
            return 12.0F;
        } else if (state.method_27852(class_2246.field_10255) || state.method_27852(class_2246.field_10102)) {
            return 0.5F;
        }
        return 0.3F;
    }

    @Override
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        return state.method_27852(class_2246.field_10343) || state.method_27852(class_2246.field_10255) || state.method_27852(class_2246.field_10102);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public int method_7881(class_1799 stack) {
        // This is only an upper bound; method_7852 ends the hold far sooner, after at most 120
        // seconds (2400 ticks).
        return 72000;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // While the cooldown runs, the call returns method_22431 and no hold state is written.
        if (isOnCooldown(user)) {
            return class_1271.method_22431(itemStack);
        }

        class_239 hitResult = user.method_5745(5.0, 0.0F, false);

        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_2680 targetedBlock = world.method_8320(((class_3965) hitResult).method_17777());

            if (targetedBlock.method_26164(class_3481.field_15475) || targetedBlock.method_27852(class_2246.field_10343)) {
                user.method_6019(hand);
                // The start tick is the base for every later elapsed-time calculation: in
                // method_7840, method_7852 and getRemainingUseTime.
                holdStartTimes.get(world.field_9236).put(user.method_5667(), world.method_8510());
                targetBlocks.get(world.field_9236).put(user.method_5667(), targetedBlock);

                // Required hold time in seconds
                int requiredTime;
                if (targetedBlock.method_27852(class_2246.field_10343)) {
                    // nextInt(91) yields 0 to 90, so a cobweb needs 30 to 120 seconds; for
                    // example, a roll of 45 gives 75. Each side rolls its own value.
                    requiredTime = MIN_COBWEB_TIME + random.nextInt(MAX_COBWEB_TIME - MIN_COBWEB_TIME + 1);
                } else {
                    // nextInt(31) yields 0 to 30, so a tagged block needs 60 to 90 seconds.
                    requiredTime = MIN_HOLD_TIME + random.nextInt(MAX_HOLD_TIME - MIN_HOLD_TIME + 1);
                }
                requiredTimes.get(world.field_9236).put(user.method_5667(), requiredTime);

                return class_1271.method_22428(itemStack);
            }
        }

        // This is reached when the raycast misses or hits any other block; the message is shown
        // and method_22430 is returned.
        user.method_7353(class_2561.method_43471("message.todd.need_wood_or_cobweb"), true);
        return class_1271.method_22430(itemStack);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 player) {
            UUID playerId = player.method_5667();

            // A hold that method_7852 already finished or cancelled has no entry left, so a later
            // release does nothing here.
            if (holdStartTimes.get(world.field_9236).containsKey(playerId)) {
                long currentTime = world.method_8510();
                long holdDuration = currentTime - holdStartTimes.get(world.field_9236).get(playerId);
                // Whole seconds, rounded down: 1219 ticks gives 60.
                int holdSeconds = (int) (holdDuration / 20);
                int requiredTime = requiredTimes.get(world.field_9236).getOrDefault(playerId, MAX_HOLD_TIME);

                class_2680 targetBlock = targetBlocks.get(world.field_9236).get(playerId);

                // Releasing at or after the required time pays out just as finishing on a tick
                // would.
                if (holdSeconds >= requiredTime) {
                    if (targetBlock != null && targetBlock.method_27852(class_2246.field_10343)) {
                        processCobwebBreaking(player, stack, holdSeconds);
                    } else {
                        processWoodScraping(player, stack, holdSeconds, true);
                    }
                } else {
                    // Letting go early costs 3 durability on a cobweb, unless method_7337 is true.
                    // Letting go early on a tagged block has no penalty and shows no message.
                    if (targetBlock != null && targetBlock.method_27852(class_2246.field_10343)) {
                        if (!player.method_7337()) {
                            stack.method_7956(3, player, p -> p.method_20236(player.method_6058()));
                        }
                        player.method_7353(class_2561.method_43471("message.todd.failed_cobweb_tool_damaged"), true);
                    }
                }

                holdStartTimes.get(world.field_9236).remove(playerId);
                holdDurations.get(world.field_9236).remove(playerId);
                targetBlocks.get(world.field_9236).remove(playerId);
                requiredTimes.get(world.field_9236).remove(playerId);
            }
        }
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (user instanceof class_1657 player) {
            UUID playerId = player.method_5667();

            if (holdStartTimes.get(world.field_9236).containsKey(playerId)) {
                // Holds the state stored on the previous tick, or the first click's state on the
                // first tick.
                class_2680 originalTargetBlock = targetBlocks.get(world.field_9236).get(playerId);

                class_239 hitResult = player.method_5745(5.0, 0.0F, false);

                boolean isLookingAtTarget = false;
                class_2680 currentTargetBlock = null;

                // The player must keep looking at the same kind of block they started on
                if (hitResult.method_17783() == class_239.class_240.field_1332) {
                    currentTargetBlock = world.method_8320(((class_3965) hitResult).method_17777());
                    // The match is by category, not by exact state: moving from one tagged block
                    // to another keeps the hold going, but moving between a tagged block and a
                    // cobweb does not.
                    if ((originalTargetBlock.method_26164(class_3481.field_15475) && currentTargetBlock.method_26164(class_3481.field_15475)) ||
                            (originalTargetBlock.method_27852(class_2246.field_10343) && currentTargetBlock.method_27852(class_2246.field_10343))) {
                        isLookingAtTarget = true;
                        targetBlocks.get(world.field_9236).put(playerId, currentTargetBlock);
                    }
                }

                if (!isLookingAtTarget) {
                    // The hold ends here with no payout; the block kind decides whether durability
                    // is lost and which message appears.
                    player.method_6021();
                    if (originalTargetBlock != null && originalTargetBlock.method_27852(class_2246.field_10343)) {
                        if (!player.method_7337()) {
                            stack.method_7956(3, player, p -> p.method_20236(player.method_6058()));
                        }
                        player.method_7353(class_2561.method_43471("message.todd.stopped_looking_cobweb"), true);
                    } else {
                        player.method_7353(class_2561.method_43471("message.todd.stopped_looking_target"), true);
                    }

                    holdStartTimes.get(world.field_9236).remove(playerId);
                    holdDurations.get(world.field_9236).remove(playerId);
                    targetBlocks.get(world.field_9236).remove(playerId);
                    requiredTimes.get(world.field_9236).remove(playerId);
                    return;
                }

                long currentTime = world.method_8510();
                long holdDuration = currentTime - holdStartTimes.get(world.field_9236).get(playerId);
                int holdSeconds = (int) (holdDuration / 20);
                int requiredTime = requiredTimes.get(world.field_9236).getOrDefault(playerId, MAX_HOLD_TIME);

                // Only a changed second count is written, so the HUD value steps once per second.
                if (holdSeconds != holdDurations.get(world.field_9236).getOrDefault(playerId, -1)) {
                    holdDurations.get(world.field_9236).put(playerId, holdSeconds);
                }

                // Particles come only from the client's map (field_9236 true). They show from
                // second 1 until one second before the required time, so the first 20 ticks have
                // none.
                if (world.field_9236 && holdSeconds > 0 && holdSeconds < requiredTime) {
                    class_2680 targetBlock = targetBlocks.get(world.field_9236).get(playerId);
                    if (targetBlock != null) {
                        if (targetBlock.method_27852(class_2246.field_10343)) {
                            spawnCobwebParticles(world, player);
                        } else {
                            spawnWoodParticles(world, player, targetBlock);
                        }
                    }
                }

                // The entries are removed before method_6021 is called. Any release callback then
                // finds no start tick, so method_7840 cannot pay out a second time.
                if (holdSeconds >= requiredTime) {
                    class_2680 targetBlock = targetBlocks.get(world.field_9236).get(playerId);
                    if (targetBlock != null && targetBlock.method_27852(class_2246.field_10343)) {
                        processCobwebBreaking(player, stack, holdSeconds);
                    } else {
                        processWoodScraping(player, stack, holdSeconds, true);
                    }
                    holdStartTimes.get(world.field_9236).remove(playerId);
                    holdDurations.get(world.field_9236).remove(playerId);
                    targetBlocks.get(world.field_9236).remove(playerId);
                    requiredTimes.get(world.field_9236).remove(playerId);
                    player.method_6021();
                }
            }
        }
    }

    private void spawnCobwebParticles(class_1937 world, class_1657 player) {
        // Five particles go within ±1.0 horizontally and 0 to 2.0 above the player's position,
        // each with an upward speed of 0.1.
        for (int i = 0; i < 5; i++) {
            double x = player.method_23317() + (random.nextDouble() - 0.5) * 2.0;
            double y = player.method_23318() + random.nextDouble() * 2.0;
            double z = player.method_23321() + (random.nextDouble() - 0.5) * 2.0;
            world.method_8406(class_2398.field_23956, x, y, z, 0.0, 0.1, 0.0);
        }
    }

    private void processCobwebBreaking(class_1657 player, class_1799 stack, int holdSeconds) {
        // chance is in [0, 100). Below 50 gives 1 to 3 SHORT_THREAD; 50 to under 80 gives 1 to 2
        // SMALL_THREAD; the remaining 20% gives nothing. For example, a roll of 63.2 gives
        // SMALL_THREAD.
        double chance = random.nextDouble() * 100.0;

        class_1799 drop = class_1799.field_8037;
        class_2561 message = class_2561.method_43471("message.todd.failed_gather_threads");

        if (chance < 50.0) {
            int count = 1 + random.nextInt(3);
            drop = new class_1799(TODDItems.SHORT_THREAD, count);
            message = class_2561.method_43469("message.todd.received_short_thread", count);
        } else if (chance < 80.0) {
            int count = 1 + random.nextInt(2);
            drop = new class_1799(TODDItems.SMALL_THREAD, count);
            message = class_2561.method_43469("message.todd.received_small_thread", count);
        }

        // The threads and the message come from the server's roll only.
        if (!drop.method_7960() && !player.method_37908().method_8608()) {
            player.method_7270(drop);
            player.method_7353(message, true);
        } else if (!player.method_37908().method_8608()) {
            player.method_7353(message, true);
        }

        // One durability is lost whatever the roll, unless method_7337 is true. This differs from
        // wood scraping, which wears the stack only on a drop.
        if (!player.method_7337()) {
            stack.method_7956(1, player, p -> p.method_20236(player.method_6058()));
        }

        player.method_7322(5.0F);

        // A fresh raycast is used, so only a cobweb still in view is broken, by the server, and it
        // gives no block drops.
        class_239 hitResult = player.method_5745(5.0, 0.0F, false);
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_2680 targetedBlock = player.method_37908().method_8320(((class_3965) hitResult).method_17777());
            if (!player.method_37908().method_8608() && targetedBlock.method_27852(class_2246.field_10343)) {
                player.method_37908().method_22352(((class_3965) hitResult).method_17777(), false);
            }
        }

        if (player.method_37908().method_8608()) {
            spawnCobwebParticles(player.method_37908(), player);
        }

        // The 3-second cooldown is set on both sides whether or not anything dropped.
        setCooldown(player, 3);
    }

    /**
     * Converts the stored required seconds to ticks for the world's side: 75 seconds gives 1500,
     * and a missing entry gives 90 × 20 = 1800.
     */
    public int getMaxUseTime(class_1799 stack, class_1309 user) {
        if (user instanceof class_1657 player) {
            UUID playerId = player.method_5667();
            int requiredTime = requiredTimes.get(user.method_37908().field_9236).getOrDefault(playerId, MAX_HOLD_TIME);
            return requiredTime * 20;
        }
        return MAX_HOLD_TIME * 20;
    }

    /**
     * Ticks left, never negative: a maximum of 1500 after 400 held ticks leaves 1100. The result
     * is 0 when no hold is recorded.
     */
    public int getRemainingUseTime(class_1799 stack, class_1309 user) {
        if (user instanceof class_1657 player) {
            UUID playerId = player.method_5667();
            if (holdStartTimes.get(user.method_37908().field_9236).containsKey(playerId)) {
                long currentTime = user.method_37908().method_8510();
                long holdDuration = currentTime - holdStartTimes.get(user.method_37908().field_9236).get(playerId);
                int holdTicks = (int) holdDuration;
                int maxUseTime = getMaxUseTime(stack, user);
                return Math.max(0, maxUseTime - holdTicks);
            }
        }
        return 0;
    }

    private void spawnWoodParticles(class_1937 world, class_1657 player, class_2680 woodBlock) {
        // Three particles built from the stored block state go within ±0.75 horizontally and 0 to
        // 1.5 above the player's position, with no velocity.
        for (int i = 0; i < 3; i++) {
            double x = player.method_23317() + (random.nextDouble() - 0.5) * 1.5;
            double y = player.method_23318() + random.nextDouble() * 1.5;
            double z = player.method_23321() + (random.nextDouble() - 0.5) * 1.5;

            world.method_8406(new class_2388(class_2398.field_11217, woodBlock),
                    x, y, z, 0.0, 0.0, 0.0);
        }
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // This path takes 1 durability per call without the method_7337 check the other wear paths
        // use.
        stack.method_7956(1, attacker, (e) -> e.method_20236(attacker.method_6058()));
        return true;
    }

    private void processWoodScraping(class_1657 player, class_1799 stack, int holdSeconds, boolean isShort) {
        // chance is in [0, 100). Below 5 gives STICK (5%); 5 to 30 gives SHORT_STICK (25%); 30 to
        // 40 gives SMALL_STICK (10%); 40 to 70 gives WOOD_CHIPS (30%); the last 30% gives nothing.
        double chance = random.nextDouble() * 100.0;

        class_1799 drop = class_1799.field_8037;
        class_2561 message = class_2561.method_43471("message.todd.failed_scrape");

        if (chance < 5.0) {
            drop = new class_1799(TODDItems.STICK);
            message = class_2561.method_43471("message.todd.received_stick");
        } else if (chance < 30.0) {
            drop = new class_1799(TODDItems.SHORT_STICK);
            message = class_2561.method_43471("message.todd.received_short_stick");
        } else if (chance < 40.0) {
            drop = new class_1799(TODDItems.SMALL_STICK);
            message = class_2561.method_43471("message.todd.received_small_stick");
        } else if (chance < 70.0) {
            drop = new class_1799(TODDItems.WOOD_CHIPS);
            message = class_2561.method_43471("message.todd.received_wood_chips");
        }

        if (!drop.method_7960()) {
            // The item and its message come from the server's roll only; the client's own roll
            // decides no more than its particles and its cooldown.
            if (!player.method_37908().method_8608()) {
                player.method_7270(drop);
                player.method_7353(message, true);
            }

            if (!player.method_7337()) {
                stack.method_7956(1, player, p -> p.method_20236(player.method_6058()));
            }

            if (player.method_37908().method_8608()) {
                // The caller removes the player's targetBlocks entry only after this returns, so
                // the block state is still available for the particles.
                class_2680 woodBlock = targetBlocks.get(player.method_37908().field_9236).get(player.method_5667());
                if (woodBlock != null) {
                    spawnWoodParticles(player.method_37908(), player, woodBlock);
                }
            }

            // The 5-second cooldown applies only when something dropped; a failed roll leaves no
            // cooldown.
            setCooldown(player, 5);
        } else if (!player.method_37908().method_8608()) {
            player.method_7353(message, true);
        }
    }

    private void setCooldown(class_1657 player, int seconds) {
        // The end tick is the current tick plus seconds × 20: at tick 1000, a 5-second cooldown
        // ends at 1100.
        cooldownEndTimes.get(player.method_37908().field_9236).put(player.method_5667(),
                player.method_37908().method_8510() + (seconds * 20));
    }

    private boolean isOnCooldown(class_1657 player) {
        UUID playerId = player.method_5667();

        if (!cooldownEndTimes.get(player.method_37908().field_9236).containsKey(playerId)) {
            return false;
        }

        long currentTime = player.method_37908().method_8510();
        long endTime = cooldownEndTimes.get(player.method_37908().field_9236).get(playerId);

        // An expired entry is removed lazily on the next check. At currentTime equal to endTime,
        // the cooldown already counts as over.
        if (currentTime >= endTime) {
            cooldownEndTimes.get(player.method_37908().field_9236).remove(playerId);
            return false;
        }

        return true;
    }

    public static int getHoldDuration(UUID playerId) {
        // Reads the client's map; the result is 0 when no hold is shown.
        return holdDurations.get(true).getOrDefault(playerId, 0);
    }

    public static int getRequiredTime(UUID playerId) {
        // A missing client entry falls back to 90, the same default the instance methods use.
        return requiredTimes.get(true).getOrDefault(playerId, MAX_HOLD_TIME);
    }

    public static int getMinHoldTime() {
        return MIN_HOLD_TIME;
    }

    public static int getMaxHoldTime() {
        return MAX_HOLD_TIME;
    }

    public static float getProgress(UUID playerId) {
        int holdDuration = getHoldDuration(playerId);
        int requiredTime = getRequiredTime(playerId);

        // The ratio is capped at 1.0F: 45 of 90 seconds gives 0.5F. The guard keeps a zero or
        // negative required time from reaching the division.
        if (requiredTime > 0) {
            return Math.min(1.0F, (float) holdDuration / requiredTime);
        }
        return 0.0F;
    }
}
