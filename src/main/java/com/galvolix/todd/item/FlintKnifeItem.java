/*
 * Implements a knife whose stacks carry Sharpness and MaxSharpness in their tag. Each stack starts
 * at Sharpness 0 and is raised once to maxSharpness by a server-side timer 100 ticks after it is
 * first ticked. Sharpness scales mining speed on the blocks of EFFECTIVE_BLOCKS, and mining,
 * hitting, scraping and crafting wear it down along with durability. Holding use on a block of tag
 * field_15475 starts a timed scrape: method_7836 records it in the per-side maps, method_7852
 * rechecks aim and progress and finishes or aborts it, and method_7840 settles a release.
 * processLogScraping gives a random drop and starts a short cooldown, and the static getters
 * expose the client's hold progress for drawing.
 */
package com.galvolix.todd.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_3965;

import org.jetbrains.annotations.Nullable;

public class FlintKnifeItem extends class_1829 {

    /**
     * Player state for an in-progress log scrape is kept across four maps keyed by player UUID;
     * cleanupPlayerData must clear them together so a later scrape starts fresh. Every map here is
     * kept once per side, picked by the world's field_9236, so the client and the integrated
     * server never overwrite or remove each other's entries; the static getters read the client's,
     * which the HUD draws.
     */
    private static final Map<Boolean, Map<UUID, Long>> holdStartTimes = Map.of(false, new HashMap<>(), true, new HashMap<>());
    /**
     * Whole seconds held, written only when the count changes; the client copy feeds
     * getHoldDuration and getProgress.
     */
    private static final Map<Boolean, Map<UUID, Integer>> holdDurations = Map.of(false, new HashMap<>(), true, new HashMap<>());
    /**
     * Tick at which a player's cooldown ends; an entry stays until isOnCooldown sees that it has
     * expired and removes it.
     */
    private static final Map<Boolean, Map<UUID, Long>> cooldownEndTimes = Map.of(false, new HashMap<>(), true, new HashMap<>());
    /**
     * Block state aimed at when the scrape began; it is passed to processLogScraping, which does
     * nothing when it is null.
     */
    private static final Map<Boolean, Map<UUID, class_2680>> targetBlocks = Map.of(false, new HashMap<>(), true, new HashMap<>());
    /**
     * Seconds of hold needed to finish; method_7836 always stores LOGS_TIME, and readers fall back
     * to LOGS_TIME when no entry exists.
     */
    private static final Map<Boolean, Map<UUID, Integer>> requiredTimes = Map.of(false, new HashMap<>(), true, new HashMap<>());
    /**
     * Shared by every knife and used only to pick the scrape drop; block and hit wear use the
     * world's own random source instead.
     */
    private static final Random random = new Random();

    // Per-stack start tick of the one-time sharpening delay, keyed by the stack's ItemUUID
    private static final Map<String, Long> sharpnessTimers = new HashMap<>();
    /**
     * 100 ticks; with the 20-ticks-per-second division used elsewhere in this class, this is the 5
     * seconds the tooltip counts down.
     */
    private static final long SHARPNESS_TIMER_DURATION = 5 * 20;

    private static final int LEAVES_TIME = 15;
    /**
     * Counted in whole seconds of hold (ticks divided by 20), so a scrape needs at least 600
     * ticks.
     */
    private static final int LOGS_TIME = 30;

    /**
     * Only the block of each default state matters: isEffectiveAgainst compares blocks, so any
     * state of a listed block counts. The list drives mining speed, method_7885, method_7856 and
     * which blocks method_7879 wears the knife on.
     */
    private static final class_2680[] EFFECTIVE_BLOCKS = {
            class_2246.field_10255.method_9564(),
            class_2246.field_10102.method_9564(),
            class_2246.field_10534.method_9564(),
            class_2246.field_10503.method_9564(),
            class_2246.field_9988.method_9564(),
            class_2246.field_10539.method_9564(),
            class_2246.field_10335.method_9564(),
            class_2246.field_10098.method_9564(),
            class_2246.field_10035.method_9564(),
            class_2246.field_37551.method_9564(),
            class_2246.field_28673.method_9564(),
            class_2246.field_28674.method_9564(),
            class_2246.field_10479.method_9564(),
            class_2246.field_10214.method_9564(),
            class_2246.field_10112.method_9564(),
            class_2246.field_10313.method_9564(),
            class_2246.field_10343.method_9564(),
            class_2246.field_10251.method_9564(),
            class_2246.field_10559.method_9564(),
            class_2246.field_10580.method_9564(),
            class_2246.field_10240.method_9564(),
            class_2246.field_10556.method_9564()
    };

    /**
     * Written to stacks as MaxSharpness and reached by the timer; also the value getMaxSharpness
     * returns for a stack with no tag.
     */
    private final int maxSharpness;

    public FlintKnifeItem(class_1832 toolMaterial, float attackDamage, float attackSpeed, int maxDurability,
            int maxSharpness, class_1792.class_1793 settings) {
        // attackDamage is truncated to int before reaching the superclass, so 2.9 becomes 2.
        super(toolMaterial, (int) attackDamage, attackSpeed, settings);
        this.maxSharpness = maxSharpness;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);

        // Runs before the check below, so a stack sharpened on this call already has its Sharpness
        // key and is not reset to 0.
        updateSharpnessTimer(stack, world);

        // Stacks with no tag, or a tag without Sharpness, start dull at 0 with MaxSharpness set;
        // unlike the timer, this runs on both sides.
        if (!stack.method_7985() || !stack.method_7969().method_10545("Sharpness")) {
            initializeSharpness(stack, 0);
        }
    }

    private void updateSharpnessTimer(class_1799 stack, class_1937 world) {
        // The timer runs only where field_9236 is false, so only the server side sharpens stacks.
        if (world.field_9236) return;

        // Called before the tag check, so every stack ticked here gets an ItemUUID, even after it
        // is sharpened.
        String itemId = getItemStackId(stack);
        // Once withsharpness is set, the timer entry is dropped and never recreated, so the
        // sharpening happens once per stack.
        if (hasSharpnessTag(stack)) {
            sharpnessTimers.remove(itemId);
            return;
        }

        if (sharpnessTimers.containsKey(itemId)) {
            long startTime = sharpnessTimers.get(itemId);
            long currentTime = world.method_8510();
            long elapsedTicks = currentTime - startTime;

            // Example: with the start stored at tick 200, the stack sharpens on the first call at
            // tick 300 or later.
            if (elapsedTicks >= SHARPNESS_TIMER_DURATION) {
                // Sets Sharpness and MaxSharpness to maxSharpness, then marks the stack so that
                // the check above skips it from now on.
                setMaxSharpness(stack);
                addSharpnessTag(stack);
                sharpnessTimers.remove(itemId);
            }
        } else {
            // The first server tick for this stack only records the start; nothing changes until
            // 100 ticks have passed.
            sharpnessTimers.put(itemId, world.method_8510());
        }
    }

    /**
     * Returns the stored ItemUUID, or creates the tag and writes a fresh random UUID into it, so
     * calling this changes a stack that has none.
     */
    private String getItemStackId(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        if (nbt != null && nbt.method_10545("ItemUUID")) {
            return nbt.method_10558("ItemUUID");
        }

        String newUuid = UUID.randomUUID().toString();
        class_2487 newNbt = stack.method_7948();
        newNbt.method_10582("ItemUUID", newUuid);
        return newUuid;
    }

    private boolean hasSharpnessTag(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        return nbt != null && nbt.method_10577("withsharpness");
    }

    private void addSharpnessTag(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        nbt.method_10556("withsharpness", true);
    }

    private void setMaxSharpness(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        nbt.method_10569("Sharpness", maxSharpness);
        nbt.method_10569("MaxSharpness", maxSharpness);
    }

    @Override
    public class_1799 method_7854() {
        class_1799 stack = super.method_7854();
        // Default stacks start dull at Sharpness 0; the timer raises them later.
        initializeSharpness(stack, 0);
        return stack;
    }

    private void initializeSharpness(class_1799 stack, int sharpness) {
        class_2487 nbt = stack.method_7948();
        nbt.method_10569("Sharpness", sharpness);
        nbt.method_10569("MaxSharpness", maxSharpness);
    }

    public int getSharpness(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        // A stack with no tag reads as 0, that is, dull.
        return nbt != null ? nbt.method_10550("Sharpness") : 0;
    }

    public int getMaxSharpness(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        return nbt != null ? nbt.method_10550("MaxSharpness") : maxSharpness;
    }

    public void decreaseSharpness(class_1799 stack, int amount) {
        int currentSharpness = getSharpness(stack);
        // Clamped at 0: a loss of 4 on sharpness 2 leaves 0, never a negative value.
        int newSharpness = Math.max(0, currentSharpness - amount);
        class_2487 nbt = stack.method_7948();
        nbt.method_10569("Sharpness", newSharpness);
    }

    /**
     * Example with MaxSharpness 11: sharpness 6 gives 0.3 + 0.7 × 5/10 = 0.65.
     */
    private float getSharpnessMultiplier(class_1799 stack) {
        int sharpness = getSharpness(stack);
        int maxSharpness = getMaxSharpness(stack);

        if (sharpness == 0) return 0.0f;

        // Returning early for 1 also keeps the formula below from dividing by zero when
        // MaxSharpness is 1.
        if (sharpness == 1) {
            return 0.3f;
        }
        // Scales linearly from 0.3 at sharpness 1 to 1.0 at max sharpness
        return 0.3f + (0.7f * ((float) (sharpness - 1) / (maxSharpness - 1)));
    }

    private void applyDamage(class_1799 stack, class_1657 player, int damage) {
        // Charges the same amount to durability and to sharpness, so a wear of 2 on a stack at
        // sharpness 5 leaves 3.
        stack.method_7956(damage, player, entity -> entity.method_20236(player.method_6058()));
        decreaseSharpness(stack, damage);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);

        int sharpness = getSharpness(stack);
        int maxSharpness = getMaxSharpness(stack);
        // Also assigns an ItemUUID if the stack has none, so drawing a tooltip can write to the
        // stack.
        String itemId = getItemStackId(stack);

        // The countdown shows only while a timer entry exists and the stack is not yet sharpened;
        // updateSharpnessTimer writes those entries on the server side.
        if (sharpnessTimers.containsKey(itemId) && !hasSharpnessTag(stack)) {
            long startTime = sharpnessTimers.get(itemId);
            long currentTime = world != null ? world.method_8510() : 0;
            long elapsedTicks = currentTime - startTime;
            // Seconds are rounded down and then shown plus one: 30 ticks elapsed gives 70/20 = 3,
            // shown as 4, and 99 ticks elapsed shows 1.
            long remainingSeconds = Math.max(0, (SHARPNESS_TIMER_DURATION - elapsedTicks) / 20);

            tooltip.add(class_2561.method_43469("tooltip.todd.sharpening_in", remainingSeconds + 1)
                    .method_27692(class_124.field_1054));
        }

        if (context.method_8035()) {
            tooltip.add(class_2561.method_43469("tooltip.todd.sharpness", sharpness, maxSharpness)
                    .method_27692(class_124.field_1080));

            if (hasSharpnessTag(stack)) {
                tooltip.add(class_2561.method_43471("tooltip.todd.sharpened")
                        .method_27692(class_124.field_1060));
            }
        }
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    @Override
    public int method_7881(class_1799 stack) {
        // 72000 ticks of allowed use is far longer than the 600-tick scrape, so a scrape ends by
        // completion, release or looking away before this limit.
        return 72000;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // Checked before the cooldown, so a dull knife always gets the message.
        if (getSharpness(itemStack) == 0) {
            user.method_7353(class_2561.method_43471("message.todd.knife_too_dull"), true);
            return class_1271.method_22431(itemStack);
        }

        // Cooldown is read from the map for this call's side; each side sets its own in
        // processLogScraping.
        if (isOnCooldown(user)) {
            return class_1271.method_22431(itemStack);
        }

        // Ray cast of 5.0 blocks; the result is cast to class_3965, which the block position below
        // relies on.
        class_3965 hitResult = (class_3965) user.method_5745(5.0D, 0.0F, false);

        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_2338 pos = hitResult.method_17777();
            class_2680 targetedBlock = world.method_8320(pos);

            // Only blocks in tag field_15475 start a scrape. The start tick, the aimed state and
            // the 30-second requirement are stored for this side under the player's UUID, and
            // method_6019 is called on the hand.
            if (targetedBlock.method_26164(class_3481.field_15475)) {
                user.method_6019(hand);
                holdStartTimes.get(world.field_9236).put(user.method_5667(), world.method_8510());
                targetBlocks.get(world.field_9236).put(user.method_5667(), targetedBlock);
                requiredTimes.get(world.field_9236).put(user.method_5667(), LOGS_TIME);
                return class_1271.method_22428(itemStack);
            }
        }

        // Reached for a miss, a non-block hit, or a block outside the tag.
        user.method_7353(class_2561.method_43471("message.todd.knife_need_log"), true);
        return class_1271.method_22430(itemStack);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Settles a scrape that is still recorded. Holding long enough finishes it; holding less
        // costs 1 wear (skipped when method_7337 is true) and shows the interrupted message.
        // Either way, the player's entries are cleared.
        if (user instanceof class_1657 player) {
            UUID playerId = player.method_5667();

            if (holdStartTimes.get(world.field_9236).containsKey(playerId)) {
                long currentTime = world.method_8510();
                long holdDuration = currentTime - holdStartTimes.get(world.field_9236).get(playerId);
                // Whole seconds, rounded down: 599 ticks is 29, which does not meet 30.
                int holdSeconds = (int)(holdDuration / 20);
                int requiredTime = requiredTimes.get(world.field_9236).getOrDefault(playerId, LOGS_TIME);
                class_2680 targetBlock = targetBlocks.get(world.field_9236).get(playerId);

                if (holdSeconds >= requiredTime) {
                    processLogScraping(player, stack, holdSeconds, targetBlock);
                } else {
                    if (!player.method_7337()) {
                        applyDamage(stack, player, 1);
                    }
                    player.method_7353(class_2561.method_43471("message.todd.knife_interrupted"), true);
                }

                cleanupPlayerData(world, playerId);
            }
        }
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (user instanceof class_1657 player) {
            UUID playerId = player.method_5667();

            // Only an active scrape is checked; without a start entry this does nothing.
            if (holdStartTimes.get(world.field_9236).containsKey(playerId)) {
                class_2680 originalTargetBlock = targetBlocks.get(world.field_9236).get(playerId);

                class_3965 hitResult = (class_3965) player.method_5745(5.0, 0.0F, false);
                boolean isLookingAtTarget = false;

                // Any block in tag field_15475 under the 5.0-block ray counts as still aiming, not
                // only the state stored at the start.
                if (hitResult.method_17783() == class_239.class_240.field_1332) {
                    class_2338 pos = hitResult.method_17777();
                    class_2680 currentTargetBlock = world.method_8320(pos);
                    if (currentTargetBlock.method_26164(class_3481.field_15475)) {
                        isLookingAtTarget = true;
                    }
                }

                // Looking away ends the use and costs 1 wear unless method_7337 is true. It also
                // clears all entries, so no later call finishes this scrape.
                if (!isLookingAtTarget) {
                    player.method_6021();
                    if (!player.method_7337()) {
                        applyDamage(stack, player, 1);
                    }
                    player.method_7353(class_2561.method_43471("message.todd.knife_stopped_looking"), true);
                    cleanupPlayerData(world, playerId);
                    return;
                }

                long currentTime = world.method_8510();
                long holdDuration = currentTime - holdStartTimes.get(world.field_9236).get(playerId);
                int holdSeconds = (int)(holdDuration / 20);
                int requiredTime = requiredTimes.get(world.field_9236).getOrDefault(playerId, LOGS_TIME);

                // Writes only when the whole-second count changes; this is the value the static
                // getters show.
                if (holdSeconds != holdDurations.get(world.field_9236).getOrDefault(playerId, -1)) {
                    holdDurations.get(world.field_9236).put(playerId, holdSeconds);
                }

                // Finishing here clears the entries before method_6021, so if method_7840 then
                // runs for this use, it finds no start entry and neither finishes nor charges
                // again.
                if (holdSeconds >= requiredTime) {
                    class_2680 targetBlock = targetBlocks.get(world.field_9236).get(playerId);
                    processLogScraping(player, stack, holdSeconds, targetBlock);
                    cleanupPlayerData(world, playerId);
                    player.method_6021();
                }
            }
        }
    }

    private void processLogScraping(class_1657 player, class_1799 stack, int holdSeconds, class_2680 targetBlock) {
        // A null target means no recorded aim, so nothing is given or charged.
        if (targetBlock == null) return;
        // The drop, message, wear and exhaustion are the server's; the client only starts its own
        // cooldown, as the server does below.
        if (player.method_37908().method_8608()) {
            setCooldown(player, 2);
            return;
        }

        class_1799 drop = class_1799.field_8037;
        // nextInt(4) yields 0 to 3, each with a 1-in-4 chance, and every value has a case, so drop
        // is never left empty.
        int chance = random.nextInt(4);

        switch(chance) {
            case 0 -> drop = new class_1799(TODDItems.SHORT_STICK);
            case 1 -> drop = new class_1799(TODDItems.SMALL_STICK);
            case 2 -> drop = new class_1799(TODDItems.STICK);
            case 3 -> drop = new class_1799(TODDItems.WOOD_CHIPS);
        }

        if (!drop.method_7960()) {
            player.method_7270(drop);
        }

        player.method_7353(class_2561.method_43471("message.todd.knife_logs_success"), true);

        // Success costs 2 wear, twice the cost of an interruption, unless method_7337 is true.
        if (!player.method_7337()) {
            applyDamage(stack, player, 2);
        }

        // Adds 3.0 through method_7322 on every server-side success, whatever method_7337 returns.
        player.method_7322(3.0f);
        // 2 seconds is 40 ticks from now, matching the cooldown the client side sets for itself
        // above.
        setCooldown(player, 2);
    }

    /**
     * Leaves cooldownEndTimes alone, so a cooldown set during processLogScraping survives the
     * cleanup that follows it.
     */
    private void cleanupPlayerData(class_1937 world, UUID playerId) {
        holdStartTimes.get(world.field_9236).remove(playerId);
        holdDurations.get(world.field_9236).remove(playerId);
        targetBlocks.get(world.field_9236).remove(playerId);
        requiredTimes.get(world.field_9236).remove(playerId);
    }

    private void setCooldown(class_1657 player, int seconds) {
        // End tick = now + seconds × 20; at tick 1000, a 2-second cooldown ends at tick 1040.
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

        // An expired entry is removed here on the next check, not at the moment it expires.
        if (currentTime >= endTime) {
            cooldownEndTimes.get(player.method_37908().field_9236).remove(playerId);
            return false;
        }

        return true;
    }

    /**
     * Reads the true side's map, which the field comment names as the client's; returns 0 when no
     * scrape is in progress.
     */
    public static int getHoldDuration(UUID playerId) {
        return holdDurations.get(true).getOrDefault(playerId, 0);
    }

    public static int getRequiredTime(UUID playerId) {
        // Falls back to LOGS_TIME, so the guard in getProgress matters only when 0 is stored.
        return requiredTimes.get(true).getOrDefault(playerId, LOGS_TIME);
    }

    public static float getProgress(UUID playerId) {
        int holdDuration = getHoldDuration(playerId);
        int requiredTime = getRequiredTime(playerId);
        // Example: 15 seconds held of 30 gives 0.5; the result is capped at 1.0.
        if (requiredTime > 0) {
            return Math.min(1.0f, (float)holdDuration / requiredTime);
        }
        return 0.0f;
    }

    @Override
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        return isEffectiveAgainst(state);
    }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        // Speed is 1.0 off the list and 0.5 when dull. Otherwise it is 8.0 times the sharpness
        // multiplier, from 2.4 at sharpness 1 up to 8.0 at MaxSharpness.
        if (!isEffectiveAgainst(state)) {
            return 1.0F;
        }

        int sharpness = getSharpness(stack);
        if (sharpness == 0) {
            return 0.5f;
        }

        float baseSpeed = 8.0F;
        return baseSpeed * getSharpnessMultiplier(stack);
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Blocks in tag field_15475 and these four blocks are refused before the list check, with
        // no wear or sharpness loss.
        if (state.method_26164(class_3481.field_15475) ||
                state.method_27852(class_2246.field_10566) ||
                state.method_27852(class_2246.field_10219) ||
                state.method_27852(class_2246.field_10253) ||
                state.method_27852(class_2246.field_10520)) {
            return false;
        }

        if (!isEffectiveAgainst(state)) {
            return false;
        }

        int sharpness = getSharpness(stack);

        // These blocks are broken without loot and drop themselves instead
        if (state.method_27852(class_2246.field_10479) ||
                state.method_27852(class_2246.field_10214) ||
                state.method_27852(class_2246.field_10112) ||
                state.method_27852(class_2246.field_10313)) {
            // Only the server side with a player miner breaks the block again without loot, drops
            // one item of the same block and plays event 2001 with the state's id. The sharpness
            // loss below is not limited to a side.
            if (!world.field_9236 && miner instanceof class_1657 player) {
                world.method_8651(pos, false, player);

                if (state.method_27852(class_2246.field_10479)) {
                    class_2248.method_9577(world, pos, new class_1799(class_2246.field_10479));
                } else if (state.method_27852(class_2246.field_10214)) {
                    class_2248.method_9577(world, pos, new class_1799(class_2246.field_10214));
                } else if (state.method_27852(class_2246.field_10112)) {
                    class_2248.method_9577(world, pos, new class_1799(class_2246.field_10112));
                } else if (state.method_27852(class_2246.field_10313)) {
                    class_2248.method_9577(world, pos, new class_1799(class_2246.field_10313));
                }

                world.method_8444(null, 2001, pos, class_2248.method_9507(state));
            }

            if (sharpness > 0) {
                // nextInt(2) is 0 or 1, so each break costs 1 or 2 sharpness.
                int sharpnessLoss = 1 + world.field_9229.method_43048(2);
                decreaseSharpness(stack, sharpnessLoss);
            }

            // Durability drops by 1 only on the server side, and only for stacks where method_7963
            // is true.
            if (!world.field_9236 && stack.method_7963()) {
                stack.method_7956(1, miner, entity -> entity.method_20236(miner.method_6058()));
            }

            return true;
        }

        if (state.method_27852(class_2246.field_10251) ||
                state.method_27852(class_2246.field_10559)) {
            // When a player breaks it, the game has already removed the mushroom and drops its own
            // loot, the mushroom itself; a copy is dropped only where this call breaks it.
            if (!world.field_9236 && miner instanceof class_1657 player && world.method_8651(pos, false, player)) {
                if (state.method_27852(class_2246.field_10251)) {
                    class_2248.method_9577(world, pos, new class_1799(class_2246.field_10251));
                } else if (state.method_27852(class_2246.field_10559)) {
                    class_2248.method_9577(world, pos, new class_1799(class_2246.field_10559));
                }

                world.method_8444(null, 2001, pos, class_2248.method_9507(state));
            }

            if (sharpness > 0) {
                int sharpnessLoss = 1 + world.field_9229.method_43048(2);
                decreaseSharpness(stack, sharpnessLoss);
            }

            if (!world.field_9236 && stack.method_7963()) {
                stack.method_7956(1, miner, entity -> entity.method_20236(miner.method_6058()));
            }

            return true;
        }

        // Every other listed block is broken here with its loot (second argument true), on the
        // server side with a player miner.
        if (!world.field_9236 && miner instanceof class_1657 player) {
            world.method_8651(pos, true, player);
        }

        if (sharpness > 0) {
            // nextInt(4) is 0 to 3, so a break costs 1 to 4 sharpness; a stack already at 0 loses
            // nothing.
            int sharpnessLoss = 1 + world.field_9229.method_43048(4);
            decreaseSharpness(stack, sharpnessLoss);
        }

        if (!world.field_9236 && stack.method_7963()) {
            stack.method_7956(1, miner, entity -> entity.method_20236(miner.method_6058()));
        }

        return true;
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // A dull knife returns false and loses neither sharpness nor durability.
        if (getSharpness(stack) == 0) {
            return false;
        }

        // Each hit costs 1 to 3 sharpness, taken on both sides; durability drops by 1 only on the
        // server side.
        int sharpnessLoss = 1 + attacker.method_37908().field_9229.method_43048(3);
        decreaseSharpness(stack, sharpnessLoss);

        if (!attacker.method_37908().field_9236 && stack.method_7963()) {
            stack.method_7956(1, attacker, entity -> entity.method_20236(attacker.method_6058()));
        }

        return true;
    }

    @Override
    public boolean method_7856(class_2680 state) {
        return isEffectiveAgainst(state);
    }

    private boolean isEffectiveAgainst(class_2680 state) {
        for (class_2680 effectiveBlock : EFFECTIVE_BLOCKS) {
            if (state.method_27852(effectiveBlock.method_26204())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    /**
     * The knife is usable in crafting only while its sharpness is above 0.
     */
    public boolean canUseInCrafting(class_1799 stack) {
        return getSharpness(stack) > 0;
    }

    @Override
    public boolean method_7857() {
        return true;
    }

    /**
     * The remainder is a copy of the stack, not the stack itself, and its loss comes from
     * Math.random rather than the shared random field.
     */
    public class_1799 getRecipeRemainder(class_1799 stack) {
        if (!canUseInCrafting(stack)) {
            return class_1799.field_8037;
        }

        class_1799 remainder = stack.method_7972();
        // (int)(Math.random() * 4) is 0 to 3, so each craft costs 1 to 4 sharpness.
        int sharpnessLoss = 1 + (int)(Math.random() * 4);
        decreaseSharpness(remainder, sharpnessLoss);

        if (remainder.method_7963()) {
            // Adds 1 to the copy's damage value directly through method_7974.
            remainder.method_7974(remainder.method_7919() + 1);
        }

        // No remainder once the copy is dull or worn out: sharpness 3 with a loss of 4 leaves 0,
        // so the knife is used up.
        if (getSharpness(remainder) == 0 || remainder.method_7919() >= remainder.method_7936()) {
            return class_1799.field_8037;
        }

        return remainder;
    }
}
