/*
 * Runs a timed hold-to-use tool. method_7836 starts a hold only when a 5.0 ray hits a block in tag
 * field_15475 or the block field_10343, and records per-player state with a randomly rolled hold
 * time in seconds. The per-tick handler method_7852 checks the aim again, tracks elapsed seconds,
 * spawns particles and finishes the hold once the rolled time is reached. The release handler
 * method_7840 either finishes the hold or applies the early-release penalty for cobwebs. Finishing
 * rolls a drop, takes durability and sets a cooldown that method_7836 checks. The tick and release
 * handlers act only after method_7836 has stored a start time, because both test containsKey
 * first.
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
 * Besides the held-use logic, the overrides below give fixed answers for three block states and
 * take one durability point per hit on an entity.
 */
public class SharpStickItem extends class_1829 {
    /**
     * Per-player state lives in static maps keyed by UUID, so it is shared by every instance of
     * this item. Each map is kept once per side, picked by the world's field_9236, so the client
     * and the integrated server never overwrite or remove each other's entries; the static getters
     * read the client's, which the HUD draws. Each hold adds entries here, and they are removed
     * when the hold completes, is released or is abandoned.
     */
    private static final Map<Boolean, Map<UUID, Long>> holdStartTimes = Map.of(false, new HashMap<>(), true, new HashMap<>());
    /**
     * Whole seconds elapsed in the current hold. The tick handler writes it, and getHoldDuration
     * and getProgress read it.
     */
    private static final Map<Boolean, Map<UUID, Integer>> holdDurations = Map.of(false, new HashMap<>(), true, new HashMap<>());
    /**
     * World time, from method_8510, at which the cooldown ends. An entry stays until isOnCooldown
     * finds it expired, and setCooldown overwrites it.
     */
    private static final Map<Boolean, Map<UUID, Long>> cooldownEndTimes = Map.of(false, new HashMap<>(), true, new HashMap<>());
    /**
     * Block state aimed at when the hold started. The tick handler replaces it each tick with the
     * block of the same kind currently aimed at.
     */
    private static final Map<Boolean, Map<UUID, class_2680>> targetBlocks = Map.of(false, new HashMap<>(), true, new HashMap<>());
    /**
     * Rolled hold time in seconds. Readers fall back to MAX_HOLD_TIME when no entry exists.
     */
    private static final Map<Boolean, Map<UUID, Integer>> requiredTimes = Map.of(false, new HashMap<>(), true, new HashMap<>());
    /**
     * A single generator serves both sides, so each side rolls hold times and drops on its own and
     * the rolls can differ.
     */
    private static final Random random = new Random();
    
    // Hold times in seconds
    private static final int MIN_HOLD_TIME = 30;
    /**
     * Also the fallback hold time when no roll is stored. With no hold, getRequiredTime gives 45
     * and getProgress gives 0/45 = 0.
     */
    private static final int MAX_HOLD_TIME = 45;
    /**
     * The cobweb range is wider than the wood range, so a cobweb hold can last up to 120 seconds,
     * which is 2400 ticks.
     */
    private static final int MIN_COBWEB_TIME = 30;
    private static final int MAX_COBWEB_TIME = 120;

    public SharpStickItem(float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        // The int cast truncates, so an attackDamage of 2.9F is passed as 2.
        super(class_1834.field_8922, (int) attackDamage, attackSpeed, settings);
    }

    public static void registerModelPredicate() {
        // The predicate yields 1.0F when the same aim test used by method_7836 passes, and 0.0F
        // otherwise. The cooldown is not checked, so it can read 1.0F while a hold cannot start.
        class_5272.method_27881(
            new class_2960("aiming_at_wood"),
            (stack, world, entity, seed) -> {
                // A null or non-player entity, or a null world, gives 0.0F before any ray is cast.
                if (!(entity instanceof class_1657 player) || world == null) {
                    return 0.0F;
                }
                
                // Only apply animation to main hand
                if (player.method_6047() != stack) {
                    return 0.0F;
                }
                
                // Raycast to find the block the player is looking at
                class_3965 blockHitResult = (class_3965) player.method_5745(5.0D, 0.0F, false);
                if (blockHitResult.method_17783() == class_239.class_240.field_1332) {
                    class_2680 targetedBlock = world.method_8320(blockHitResult.method_17777());
                    // Check if targeted block is wood or cobweb
                    if (targetedBlock.method_26164(class_3481.field_15475) || targetedBlock.method_27852(class_2246.field_10343)) {
                        return 1.0F; // Aiming at wood or cobweb
                    }
                }
                
                return 0.0F; // Not aiming at wood or cobweb
            }
        );
    }

    @Override
    public boolean method_7856(class_2680 state) {
        // Returns true for field_10343, field_10255 and field_10102, and false for every other
        // state.
        return state.method_27852(class_2246.field_10343) ||
               state.method_27852(class_2246.field_10255) ||
               state.method_27852(class_2246.field_10102);
    }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        // Every other state, including field_10255 and field_10102, falls through to 0.5F.
        if (state.method_27852(class_2246.field_10343)) {
            return 15.0F; // fast mining of cobwebs
        } else if (state.method_27852(class_2246.field_10255) || state.method_27852(class_2246.field_10102)) {
            return 0.5F;
        }
        return 0.5F;
    }

    @Override
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        // True only for field_10255 and field_10102; world, pos and miner do not affect the
        // answer.
        if (state.method_27852(class_2246.field_10255) || state.method_27852(class_2246.field_10102)) {
            return true;
        }
        return false;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public int method_7881(class_1799 stack) {
        // 72000 ticks is 3600 seconds, far above the longest roll of 2400 ticks. The hold is ended
        // by the tick handler comparing seconds, not by this count.
        return 72000; // long enough for the player to keep holding the button
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        // There are three outcomes: on cooldown the stack comes back through method_22431, a valid
        // target stores state and returns method_22428, and anything else shows a message and
        // returns method_22430.
        class_1799 stack = player.method_5998(hand);
        
        // The cooldown is checked before the ray is cast, so a player on cooldown gets no message
        // even when aiming at nothing valid.
        if (isOnCooldown(player)) {
            return class_1271.method_22431(stack);
        }
        
        // Only start when the player is looking at wood or a cobweb
        class_3965 blockHitResult = (class_3965) player.method_5745(5.0D, 0.0F, false);
        if (blockHitResult.method_17783() == class_239.class_240.field_1332) {
            class_2680 targetedBlock = level.method_8320(blockHitResult.method_17777());
            if (targetedBlock.method_26164(class_3481.field_15475) || targetedBlock.method_27852(class_2246.field_10343)) {
                player.method_6019(hand);
                // Every later elapsed-time calculation subtracts this tick count, so it must be
                // stored before the handlers run.
                holdStartTimes.get(level.field_9236).put(player.method_5667(), level.method_8510());
                // The stored state fixes whether this hold is a wood hold or a cobweb hold, and
                // the tick handler accepts only blocks of the same kind.
                targetBlocks.get(level.field_9236).put(player.method_5667(), targetedBlock);
                
                // Required hold time in seconds depends on the block
                int requiredTime;
                // A cobweb is tested first. For example, a roll of nextInt(91) = 17 gives 30 + 17
                // = 47 seconds.
                if (targetedBlock.method_27852(class_2246.field_10343)) {
                    // nextInt(n + 1) makes both ends inclusive: cobwebs need 30 to 120 seconds,
                    // and wood needs 30 to 45.
                    requiredTime = MIN_COBWEB_TIME + random.nextInt(MAX_COBWEB_TIME - MIN_COBWEB_TIME + 1);
                } else {
                    requiredTime = MIN_HOLD_TIME + random.nextInt(MAX_HOLD_TIME - MIN_HOLD_TIME + 1);
                }
                requiredTimes.get(level.field_9236).put(player.method_5667(), requiredTime);
                return class_1271.method_22428(stack);
            }
        }
        
        // Reached only when the ray misses or hits a block that is neither in field_15475 nor
        // field_10343.
        player.method_7353(class_2561.method_43471("message.todd.need_wood_or_cobweb"), true);
        return class_1271.method_22430(stack);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 level, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 player) {
            UUID playerId = player.method_5667();
            // With no recorded hold for this side, nothing happens. This includes a hold that the
            // tick handler already finished or aborted, since those paths clear the entries.
            if (holdStartTimes.get(level.field_9236).containsKey(playerId)) {
                long currentTime = level.method_8510();
                long holdDuration = currentTime - holdStartTimes.get(level.field_9236).get(playerId);
                // Integer division floors the result, so 899 ticks count as 44 seconds and a
                // 45-second roll needs 900 ticks.
                int holdSeconds = (int) (holdDuration / 20);
                
                int requiredTime = requiredTimes.get(level.field_9236).getOrDefault(playerId, MAX_HOLD_TIME);
                class_2680 targetBlock = targetBlocks.get(level.field_9236).get(playerId);
                
                // A release at or past the rolled time is rewarded exactly as the tick handler's
                // completion is.
                if (holdSeconds >= requiredTime) {
                    if (targetBlock != null && targetBlock.method_27852(class_2246.field_10343)) {
                        processCobwebBreaking(player, stack, holdSeconds);
                    } else {
                        processWoodScraping(player, stack, holdSeconds, false);
                    }
                } else {
                    // Releasing a cobweb too early damages the tool
                    if (targetBlock != null && targetBlock.method_27852(class_2246.field_10343)) {
                        // Durability is taken only when method_7337 is false. The message below is
                        // shown either way.
                        if (!player.method_7337()) {
                            stack.method_7956(3, player, living -> living.method_20236(player.method_6058()));
                        }
                        player.method_7353(class_2561.method_43471("message.todd.failed_cobweb_tool_damaged"), true);
                    }
                }
                
                // All four entries are cleared whatever the outcome, so the next use starts from a
                // fresh roll.
                holdStartTimes.get(level.field_9236).remove(playerId);
                holdDurations.get(level.field_9236).remove(playerId);
                targetBlocks.get(level.field_9236).remove(playerId);
                requiredTimes.get(level.field_9236).remove(playerId);
            }
        }
    }

    @Override
    public void method_7852(class_1937 level, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (user instanceof class_1657 player) {
            UUID playerId = player.method_5667();
            if (holdStartTimes.get(level.field_9236).containsKey(playerId)) {
                // Get the originally selected block type
                class_2680 originalTargetBlock = targetBlocks.get(level.field_9236).get(playerId);
                
                // Check if player is still looking at the correct block type
                class_3965 blockHitResult = (class_3965) player.method_5745(5.0D, 0.0F, false);
                boolean isLookingAtTarget = false;
                
                if (blockHitResult.method_17783() == class_239.class_240.field_1332) {
                    class_2680 currentTargetBlock = level.method_8320(blockHitResult.method_17777());
                    
                    // Check if player is looking at the same type of block
                    if ((originalTargetBlock.method_26164(class_3481.field_15475) && currentTargetBlock.method_26164(class_3481.field_15475)) ||
                        (originalTargetBlock.method_27852(class_2246.field_10343) && currentTargetBlock.method_27852(class_2246.field_10343))) {
                        isLookingAtTarget = true;
                        // Update stored target block to the new one
                        targetBlocks.get(level.field_9236).put(playerId, currentTargetBlock);
                    }
                }
                
                // On abort, a cobweb hold costs 3 durability, the same as an early release, while
                // a wood hold only shows a message.
                if (!isLookingAtTarget) {
                    // Stopped looking at target block type, stop using
                    player.method_6021();
                    
                    // Show appropriate message based on what was being scraped
                    if (originalTargetBlock != null && originalTargetBlock.method_27852(class_2246.field_10343)) {
                        // Harm durability for stopping while breaking cobweb
                        if (!player.method_7337()) {
                            stack.method_7956(3, player, living -> living.method_20236(player.method_6058()));
                        }
                        player.method_7353(class_2561.method_43471("message.todd.stopped_looking_cobweb"), true);
                    } else {
                        player.method_7353(class_2561.method_43471("message.todd.stopped_looking_target"), true);
                    }
                    
                    // The entries are cleared and the method returns, so later ticks and the
                    // release handler find no hold.
                    holdStartTimes.get(level.field_9236).remove(playerId);
                    holdDurations.get(level.field_9236).remove(playerId);
                    targetBlocks.get(level.field_9236).remove(playerId);
                    requiredTimes.get(level.field_9236).remove(playerId);
                    return;
                }
                
                // Continue checking for required time and spawn particles
                long currentTime = level.method_8510();
                long holdDuration = currentTime - holdStartTimes.get(level.field_9236).get(playerId);
                // Uses the same floored seconds as the release handler, so both agree on when the
                // rolled time is reached.
                int holdSeconds = (int) (holdDuration / 20);
                
                // Get required time for this block type
                int requiredTime = requiredTimes.get(level.field_9236).getOrDefault(playerId, MAX_HOLD_TIME);
                
                // Track the elapsed seconds for progress display
                if (holdSeconds != holdDurations.get(level.field_9236).getOrDefault(playerId, -1)) {
                    holdDurations.get(level.field_9236).put(playerId, holdSeconds);
                }
                
                // Client-side particles while holding
                if (level.field_9236 && holdSeconds > 0 && holdSeconds < requiredTime) {
                    class_2680 targetBlock = targetBlocks.get(level.field_9236).get(playerId);
                    if (targetBlock != null) {
                        if (targetBlock.method_27852(class_2246.field_10343)) {
                            spawnCobwebParticles(level, player);
                        } else {
                            spawnWoodParticles(level, player, targetBlock);
                        }
                    }
                }
                
                // The four entries are cleared before method_6021. If that call leads into
                // method_7840, its containsKey check fails and no second drop is rolled.
                if (holdSeconds >= requiredTime) {
                    // Done holding, process based on block type
                    class_2680 targetBlock = targetBlocks.get(level.field_9236).get(playerId);
                    if (targetBlock != null && targetBlock.method_27852(class_2246.field_10343)) {
                        processCobwebBreaking(player, stack, holdSeconds);
                    } else {
                        processWoodScraping(player, stack, holdSeconds, false);
                    }
                    holdStartTimes.get(level.field_9236).remove(playerId);
                    holdDurations.get(level.field_9236).remove(playerId);
                    targetBlocks.get(level.field_9236).remove(playerId);
                    requiredTimes.get(level.field_9236).remove(playerId);
                    player.method_6021();
                }
            }
        }
    }
    
    
    /**
     * Spawns 3 particles per call, built as class_2388 from the wood block state. They land within
     * 0.75 horizontally and 0 to 1.5 vertically of the player, with zero velocity.
     */
    private void spawnWoodParticles(class_1937 level, class_1657 player, class_2680 woodBlock) {
        // Spawn wood chip particles around player using block texture
        for (int i = 0; i < 3; i++) {
            double x = player.method_23317() + (random.nextDouble() - 0.5) * 1.5;
            double y = player.method_23318() + random.nextDouble() * 1.5;
            double z = player.method_23321() + (random.nextDouble() - 0.5) * 1.5;
            level.method_8406(new class_2388(class_2398.field_11217, woodBlock), x, y, z, 0, 0, 0);
        }
    }
    
    /**
     * Spawns 5 field_23956 particles per call, within 1.0 horizontally and 0 to 2.0 vertically of
     * the player, each given 0.1 along the second velocity axis.
     */
    private void spawnCobwebParticles(class_1937 level, class_1657 player) {
        // Spawn particles around player while working a cobweb
        for (int i = 0; i < 5; i++) {
            double x = player.method_23317() + (random.nextDouble() - 0.5) * 2.0;
            double y = player.method_23318() + random.nextDouble() * 2.0;
            double z = player.method_23321() + (random.nextDouble() - 0.5) * 2.0;
            level.method_8406(class_2398.field_23956, x, y, z, 0, 0.1, 0);
        }
    }

    
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(1, attacker, entity -> entity.method_20236(attacker.method_6058()));
        return true;
    }
    
    private void processWoodScraping(class_1657 player, class_1799 stack, int holdSeconds, boolean isShort) {
        // The chance lies in [0, 100) and falls into bands: below 10 a stick (10%), 10 to 30 a
        // short stick (20%), 30 to 45 a small stick (15%), 45 to 70 wood chips (25%), and the rest
        // nothing (30%). For example, 37.2 gives a small stick.
        double chance = random.nextDouble() * 100;
        // Starts as empty with the failure message, so a roll of 70 or more keeps both.
        class_1799 result = class_1799.field_8037;
        class_2561 message = class_2561.method_43471("message.todd.failed_scrape");
        
        if (chance < 10) {
            result = new class_1799(TODDItems.STICK);
            message = class_2561.method_43471("message.todd.received_stick");
        } else if (chance < 30) {
            result = new class_1799(TODDItems.SHORT_STICK);
            message = class_2561.method_43471("message.todd.received_short_stick");
        } else if (chance < 45) {
            result = new class_1799(TODDItems.SMALL_STICK);
            message = class_2561.method_43471("message.todd.received_small_stick");
        } else if (chance < 70) {
            result = new class_1799(TODDItems.WOOD_CHIPS);
            message = class_2561.method_43471("message.todd.received_wood_chips");
        }
        // Otherwise the scrape fails with no result
        
        if (!result.method_7960()) {
            // The item and its message come from the server's roll only; the client's own roll
            // decides no more than its particles and its cooldown.
            if (!player.method_37908().method_8608()) {
                player.method_7270(result);
                player.method_7353(message, true);
            }
            
            // Durability loss, particles and the cooldown follow this side's own roll, so the
            // client and the server can differ on them.
            if (!player.method_7337()) {
                stack.method_7956(1, player, p -> p.method_20236(player.method_6058()));
            }
            
            // Particles are spawned only on the client side; the item is granted on the server.
            if (player.method_37908().method_8608()) {
                class_2680 woodBlock = targetBlocks.get(player.method_37908().field_9236).get(player.method_5667());
                if (woodBlock != null) {
                    spawnWoodParticles(player.method_37908(), player, woodBlock);
                }
            }
            
            // Only a successful scrape sets the 5-second cooldown. After a failure the player can
            // start another hold straight away.
            setCooldown(player, 5);
        } else if (!player.method_37908().method_8608()) {
            player.method_7353(message, true);
        }
    }
    
    /**
     * The end time is now plus seconds × 20. A 5-second cooldown set at tick 1000 ends at tick
     * 1100, replacing any earlier end.
     */
    private void setCooldown(class_1657 player, int seconds) {
        long currentTime = player.method_37908().method_8510();
        cooldownEndTimes.get(player.method_37908().field_9236)
                .put(player.method_5667(), currentTime + (seconds * 20)); // 20 ticks = 1 second
    }

    /**
     * Called with a class_1657, this private overload is chosen, not the static UUID one. It reads
     * the map for the player's own side.
     */
    private boolean isOnCooldown(class_1657 player) {
        UUID playerId = player.method_5667();
        if (!cooldownEndTimes.get(player.method_37908().field_9236).containsKey(playerId)) {
            return false;
        }
        long currentTime = player.method_37908().method_8510();
        long endTime = cooldownEndTimes.get(player.method_37908().field_9236).get(playerId);
        // The end tick itself counts as expired, so with an end of 1100 the cooldown is over at
        // tick 1100. The expired entry is removed at that point.
        if (currentTime >= endTime) {
            cooldownEndTimes.get(player.method_37908().field_9236).remove(playerId);
            return false;
        }
        return true;
    }
    
    private void processCobwebBreaking(class_1657 player, class_1799 stack, int holdSeconds) {
        // Below 50 gives 1 to 3 short threads (nextInt(3) is 0 to 2), 50 to 80 gives 1 to 2 small
        // threads, and 80 or more gives nothing (20%).
        double chance = random.nextDouble() * 100;
        class_1799 result = class_1799.field_8037;
        class_2561 message;
        
        if (chance < 50) {
            int count = 1 + random.nextInt(3);
            result = new class_1799(TODDItems.SHORT_THREAD, count);
            message = class_2561.method_43469("message.todd.received_short_thread", count);
        } else if (chance < 80) {
            int count = 1 + random.nextInt(2);
            result = new class_1799(TODDItems.SMALL_THREAD, count);
            message = class_2561.method_43469("message.todd.received_small_thread", count);
        } else {
            result = class_1799.field_8037;
            message = class_2561.method_43471("message.todd.failed_gather_threads");
        }
        
        // The threads and the message come from the server's roll only.
        if (!result.method_7960() && !player.method_37908().method_8608()) {
            player.method_7270(result);
            player.method_7353(message, true);
        } else if (!player.method_37908().method_8608()) {
            player.method_7353(message, true);
        }
        
        // Unlike wood scraping, the durability loss, method_7322(5.0F), the block removal and the
        // 3-second cooldown all happen even when the roll gives nothing.
        if (!player.method_7337()) {
            stack.method_7956(1, player, p -> p.method_20236(player.method_6058()));
        }
        
        player.method_7322(5.0F);
        
        // Break the cobweb in the world if it is still there
        class_239 hitResult = player.method_5745(5.0D, 0.0F, false);
        // The ray is cast again at the moment of completion, and only a block that is still a
        // cobweb is removed, by the server. The false argument means the web drops nothing,
        // because the threads are granted above.
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_3965 blockHitResult = (class_3965) hitResult;
            class_2680 targetedBlock = player.method_37908().method_8320(blockHitResult.method_17777());
            if (!player.method_37908().method_8608() && targetedBlock.method_27852(class_2246.field_10343)) {
                player.method_37908().method_22352(blockHitResult.method_17777(), false);
            }
        }
        
        // The client shows particles on completion, and the server removes the web.
        if (player.method_37908().method_8608()) {
            spawnCobwebParticles(player.method_37908(), player);
        }
        
        setCooldown(player, 3);
    }

    /**
     * Converts the player's rolled seconds to ticks. A 60-second roll gives 1200, and a non-player
     * or a player with no roll gives 900.
     */
    public int getMaxUseTime(class_1799 stack, class_1309 user) {
        // Per-player hold time for the targeted block, in ticks
        if (user instanceof class_1657 player) {
            UUID playerId = player.method_5667();
            int requiredTime = requiredTimes.get(user.method_37908().field_9236).getOrDefault(playerId, MAX_HOLD_TIME);
            return requiredTime * 20;
        }
        return MAX_HOLD_TIME * 20;
    }
    
    /**
     * Ticks left, as the rolled ticks minus the elapsed ticks, floored at 0. With a 600-tick roll
     * and 250 ticks elapsed it returns 350; with no hold it returns 0.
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
    
    /**
     * Reads only the map under key true, and gives 0 when there is no hold.
     */
    public static int getHoldDuration(UUID playerId) {
        return holdDurations.get(true).getOrDefault(playerId, 0);
    }
    
    /**
     * Reads only the map under key true, and gives 45 when no roll is stored.
     */
    public static int getRequiredTime(UUID playerId) {
        return requiredTimes.get(true).getOrDefault(playerId, MAX_HOLD_TIME);
    }
    
    public static int getMinHoldTime() {
        return MIN_HOLD_TIME;
    }
    
    public static int getMaxHoldTime() {
        return MAX_HOLD_TIME;
    }
    
    /**
     * Divides elapsed seconds by required seconds and caps the result at 1. For example, 12 of 48
     * seconds gives 0.25, and 50 of 48 gives 1.0.
     */
    public static float getProgress(UUID playerId) {
        int holdDuration = getHoldDuration(playerId);
        int requiredTime = getRequiredTime(playerId);
        if (requiredTime > 0) {
            return Math.min(1.0F, (float) holdDuration / requiredTime);
        }
        return 0.0F;
    }
    
    /**
     * Returns false for any id and reads no map. method_7836 uses the private
     * isOnCooldown(class_1657) instead.
     */
    public static boolean isOnCooldown(UUID playerId) {
        return false;
    }
    
    public static long getRemainingCooldown(UUID playerId) {
        // Returns 0 for any id without reading cooldownEndTimes.
        return 0;
    }
}
