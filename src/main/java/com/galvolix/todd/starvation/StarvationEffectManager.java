/*
 * Tracks starvation and food coma per player in two static maps keyed by UUID, and turns that
 * state into effects, damage, paralysis, sprint and sleep limits, and action-bar messages.
 * updateStarvationEffects is the main entry: it first updates any food coma, starts starvation
 * when the food level reaches zero, checks whether starvation has expired, and then, at most once
 * per 20 world ticks, raises the level and refreshes effects, paralysis and damage.
 * activateStarvationEffect starts or deepens starvation with a caller-given length, and
 * checkFoodComa starts a coma when the food level rises to 17 or more. The static getters read the
 * same maps for other code. The two custom effect fields stay null until their setters run, and
 * every use of them checks for null first.
 */
package com.galvolix.todd.starvation;

import com.galvolix.todd.effect.FoodComaStatusEffect;
import com.galvolix.todd.effect.StarvationStatusEffect;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

public class StarvationEffectManager {
    /**
     * One record per player UUID, shared by every call. Callers fetch it with getOrDefault and
     * write it back with put, so an unsaved default record is thrown away.
     */
    private static final Map<UUID, StarvationData> playerStarvationData = new HashMap<>();
    /**
     * A player has a food coma exactly while a record is present here; canSprint and
     * updateFoodComaEffects rely on that.
     */
    private static final Map<UUID, FoodComaData> playerFoodComaData = new HashMap<>();
    private static final Random random = new Random();

    /**
     * 20 × 60 × 10 = 12000 ticks that a player must spend at one level before checkLevelIncrease
     * raises it by one.
     */
    private static final int LEVEL_DELAY_TICKS = 20 * 60 * 10;
    /**
     * 20 × 60 × 60 = 72000 ticks from effectStartTime until starvation started by food at zero
     * ends; activateStarvationEffect sets its own duration.
     */
    private static final int TOTAL_STARVATION_DURATION = 20 * 60 * 60;


    /**
     * Null until setStarvationEffect runs; while null, the custom effect is skipped but the
     * vanilla effects of each level still apply.
     */
    public static StarvationStatusEffect STARVATION_EFFECT;
    public static FoodComaStatusEffect FOOD_COMA_EFFECT;

    /**
     * Per-player starvation state. Times are world-time values cast to int, and the cooldowns are
     * tick counts that drop by 20 on each throttled pass.
     */
    public static class StarvationData {
        public int level = 0;
        /**
         * Counts the ticks spent starving since the last activation; resetStarvationEffects also
         * uses a non-zero value here as a reason to clear.
         */
        public int starvationTicks = 0;
        public int levelStartTime = 0;
        public int effectStartTime = 0;
        public int durationTicks = TOTAL_STARVATION_DURATION;
        public int paralysisCooldown = 0;
        public boolean isParalyzed = false;
        public int damageCooldown = 0;
        public long lastUpdateTime = 0;
        /**
         * Is never cleared by a reset, so repeated starvations start at ever higher levels, up to
         * 4.
         */
        public int totalActivations = 0;
    }
    
    /**
     * Per-player food coma counters. activateFoodComa replaces the record, so the counters restart
     * at zero on each new coma.
     */
    public static class FoodComaData {
        /**
         * Counts calls in a row during which the player was moving, not world ticks.
         */
        public int walkingTicks = 0;
        public int lastDamageTick = 0;
        /**
         * Counts down by 1 per updateFoodComaEffects call, not per tick.
         */
        public int nauseaCooldown = 0;
    }

    public static void setStarvationEffect(StarvationStatusEffect effect) {
        STARVATION_EFFECT = effect;
    }

    public static void setFoodComaEffect(FoodComaStatusEffect effect) {
        FOOD_COMA_EFFECT = effect;
    }

    /**
     * Returns at once unless the world is a class_3218. The food coma update runs on every call,
     * while the starvation work below it is throttled.
     */
    public static void updateStarvationEffects(class_1657 player) {
        if (!(player.method_37908() instanceof class_3218)) {
            return;
        }

        updateFoodComaEffects(player);
        
        UUID playerId = player.method_5667();
        // A fresh default record is kept only if it reaches the put at the end of the throttled
        // block.
        StarvationData data = playerStarvationData.getOrDefault(playerId, new StarvationData());
        
        long currentTime = player.method_37908().method_8510();
        int foodLevel = player.method_7344().method_7586();

        // Starts starvation only from level 0, so a food level that stays at zero does not
        // re-trigger it while starvation is active.
        if (foodLevel <= 0 && data.level == 0) {
            activateStarvation(player, data, currentTime);
        }

        if (data.level > 0) {
            // The expiry check runs before the throttle, so expiry is seen on the first call past
            // durationTicks.
            checkStarvationDuration(player, data, currentTime);

            // Everything below runs at most once per 20 world ticks, so starvationTicks advances
            // by 20 per pass, and every cooldown below, counted in ticks, drops by 20 per pass.
            if (currentTime - data.lastUpdateTime < 20) {
                return; 
            }
            
            // lastUpdateTime begins at 0, so the first pass runs as soon as world time is 20 or
            // more.
            data.lastUpdateTime = currentTime;
            data.starvationTicks += 20;

            // The level must rise before the effects are applied, so a new level's effects take
            // hold in the same pass.
            checkLevelIncrease(player, data, currentTime);
            applyStarvationEffects(player, data);
            updateParalysis(player, data);
            updateStarvationDamage(player, data);
            
            playerStarvationData.put(playerId, data);
        }
    }

    /**
     * Starts or deepens starvation for durationMinutes minutes. Unlike activateStarvation, it also
     * pushes effects at once and saves the record itself.
     */
    public static void activateStarvationEffect(class_1657 player, int durationMinutes) {
        if (!(player.method_37908() instanceof class_3218)) {
            return;
        }

        UUID playerId = player.method_5667();
        StarvationData data = playerStarvationData.getOrDefault(playerId, new StarvationData());
        long currentTime = player.method_37908().method_8510();

        data.totalActivations++;

        // Gives a base level of 1 for activations 1 and 2, 2 for 3 and 4, 3 for 5 and 6, and 4
        // from 7 onward.
        int baseLevel = Math.min(4, (data.totalActivations + 1) / 2);
        if (data.level == 0) {
            data.level = Math.max(1, baseLevel);
            data.effectStartTime = (int) currentTime;
            data.levelStartTime = (int) currentTime;
            data.starvationTicks = 0;
        }
        else {
            // When starvation is already active, the base level is added on top of the current
            // one. For example, level 2 with totalActivations now 3 gives 2 + 2 = 4, capped at 4.
            int newLevel = Math.min(4, data.level + baseLevel);
            if (newLevel > data.level) {
                data.level = newLevel;
                data.levelStartTime = (int) currentTime;
            }
            // The expiry clock restarts on every activation, but levelStartTime moves only when
            // the level actually rises.
            data.effectStartTime = (int) currentTime;
        }
        // For example, 30 minutes gives 30 × 60 × 20 = 36000 ticks; this overrides
        // TOTAL_STARVATION_DURATION.
        data.durationTicks = durationMinutes * 60 * 20;

        applyStarvationEffects(player, data);

        class_2561 message = getActivationMessage(data.level, data.totalActivations);
        // Messages are sent only when the world's field_9236 flag is false; the same guard appears
        // before every message in this class.
        if (!player.method_37908().field_9236) {
            player.method_7353(message, true);
        }
        
        playerStarvationData.put(playerId, data);
    }

    /**
     * Handles the zero-food trigger. The caller must save the record afterwards, and effects first
     * appear on the next throttled pass.
     */
    private static void activateStarvation(class_1657 player, StarvationData data, long currentTime) {
        data.totalActivations++;

        int baseLevel = Math.min(4, (data.totalActivations + 1) / 2);
        data.level = Math.max(1, baseLevel);
        data.levelStartTime = (int) currentTime;
        data.effectStartTime = (int) currentTime;
        data.durationTicks = TOTAL_STARVATION_DURATION;
        data.starvationTicks = 0;

        class_2561 message = getActivationMessage(data.level, data.totalActivations);
        if (!player.method_37908().field_9236) {
            player.method_7353(message, true);
        }
    }

    /**
     * The first activation always gets the same message whatever its level; later activations pick
     * a message by level, and any level outside 1 to 4 falls back to the generic message.
     */
    private static class_2561 getActivationMessage(int level, int activations) {
        if (activations == 1) {
            return class_2561.method_43471("message.todd.starvation.activation_first");
        }
        else {
            switch (level) {
                case 1 -> {
                    return class_2561.method_43471("message.todd.starvation.activation_level_1");
                }
                case 2 -> {
                    return class_2561.method_43471("message.todd.starvation.activation_level_2");
                }
                case 3 -> {
                    return class_2561.method_43471("message.todd.starvation.activation_level_3");
                }
                case 4 -> {
                    return class_2561.method_43471("message.todd.starvation.activation_level_4");
                }
                default -> {
                    return class_2561.method_43471("message.todd.starvation.activation_generic");
                }
            }
        }
    }

    /**
     * Elapsed time is world time minus effectStartTime. For example, a start at 1000 with 72000
     * ticks ends once world time reaches 73000.
     */
    private static void checkStarvationDuration(class_1657 player, StarvationData data, long currentTime) {
        long effectDuration = currentTime - data.effectStartTime;

        if (effectDuration >= data.durationTicks) {
            deactivateStarvation(player, data);
            
            if (!player.method_37908().field_9236) {
                player.method_7353(class_2561.method_43471("message.todd.starvation.ended"), true);
            }
        }
    }

    /**
     * Ends starvation but keeps the activation count, so the next start uses a higher base level.
     */
    private static void deactivateStarvation(class_1657 player, StarvationData data) {

        int previousActivations = data.totalActivations;
        resetStarvationEffects(player, data);
        data.totalActivations = previousActivations;
    }

    /**
     * Raises the level by at most one per call, so a longer gap still advances only one step per
     * throttled pass.
     */
    private static void checkLevelIncrease(class_1657 player, StarvationData data, long currentTime) {
        if (data.level == 0) return;
        
        int currentLevel = data.level;
        long timeAtCurrentLevel = currentTime - data.levelStartTime;

        // For example, a level that began at tick 5000 rises on the first pass at or after tick
        // 17000; level 4 is the ceiling.
        if (timeAtCurrentLevel >= LEVEL_DELAY_TICKS && currentLevel < 4) {
            data.level++;
            data.levelStartTime = (int) currentTime;

            class_2561 message = getLevelUpMessage(data.level);
            if (!player.method_37908().field_9236) {
                player.method_7353(message, true);
            }
            
            applyStarvationEffects(player, data);
        }
    }

    private static class_2561 getLevelUpMessage(int level) {
        switch (level) {
            case 2 -> {
                return class_2561.method_43471("message.todd.starvation.level_up_2");
            }
            case 3 -> {
                return class_2561.method_43471("message.todd.starvation.level_up_3");
            }
            case 4 -> {
                return class_2561.method_43471("message.todd.starvation.level_up_4");
            }
            default -> {
                return class_2561.method_43471("message.todd.starvation.level_up_generic");
            }
        }
    }

    /**
     * Takes the food levels from before and after a change.
     */
    public static void checkFoodComa(class_1657 player, int oldFoodLevel, int newFoodLevel) {
        if (!(player.method_37908() instanceof class_3218)) {
            return;
        }

        // Fires only on crossing the threshold: 15 to 18 starts a coma, but 17 to 20 does not.
        if (oldFoodLevel < 17 && newFoodLevel >= 17) {
            activateFoodComa(player);
        }
        
        updateFoodComaEffects(player);
    }

    /**
     * Applies two vanilla effects and the custom coma effect with one shared random length, and
     * stops sprinting.
     */
    private static void activateFoodComa(class_1657 player) {
        UUID playerId = player.method_5667();

        // 6000 plus 0 to 2399 gives 6000 to 8399 ticks, that is 5 to about 7 minutes.
        int duration = 20 * 300 + random.nextInt(20 * 120);

        player.method_6092(new class_1293(class_1294.field_5909, duration, 0, false, true));
        player.method_6092(new class_1293(class_1294.field_5911, duration, 0, false, true));

        if (FOOD_COMA_EFFECT != null) {
            player.method_6092(new class_1293(FOOD_COMA_EFFECT, duration, 0, false, true));
        }

        if (player.method_5624()) {
            player.method_5728(false);
        }

        // A new record replaces any old one, which resets the walking and nausea counters.
        FoodComaData data = new FoodComaData();
        playerFoodComaData.put(playerId, data);

        if (!player.method_37908().field_9236) {
            player.method_7353(class_2561.method_43471("message.todd.food_coma.activated"), true);
        }
    }

    /**
     * Does nothing without a record. The coma ends, and its record is removed, once
     * FOOD_COMA_EFFECT is set and the player no longer has that effect.
     */
    private static void updateFoodComaEffects(class_1657 player) {
        UUID playerId = player.method_5667();
        FoodComaData data = playerFoodComaData.get(playerId);

        if (data == null) return;

        if (FOOD_COMA_EFFECT != null && !player.method_6059(FOOD_COMA_EFFECT)) {
            playerFoodComaData.remove(playerId);
            
            if (!player.method_37908().field_9236) {
                player.method_7353(class_2561.method_43471("message.todd.food_coma.ended"), true);
            }
            return;
        }

        class_1937 world = player.method_37908();
        // A call counts as walking when method_24828 is true and either velocity component
        // field_1352 or field_1350 is non-zero; any other call resets the streak.
        if (player.method_24828() && (player.method_18798().field_1352 != 0.0 || player.method_18798().field_1350 != 0.0)) {
            data.walkingTicks++;

            // Needs 100 moving calls in a row and also at least 100 world ticks since the last
            // hit, so two hits are never closer than 100 ticks.
            if (data.walkingTicks >= 20 * 5 && world.method_8510() - data.lastDamageTick >= 20 * 5) {
                player.method_5643(player.method_48923().method_48825(), 0.25f);
                data.lastDamageTick = (int) world.method_8510();
                data.walkingTicks = 0;

                if (!world.field_9236) {
                    player.method_7353(class_2561.method_43471("message.todd.food_coma.walking_damage"), false);
                }
            }
        }
        else {
            data.walkingTicks = 0;
        }

        // While the cooldown is zero or less, each call has a 2% chance to trigger nausea.
        if (data.nauseaCooldown <= 0) {
            double activationChance = 0.02;
            
            if (random.nextDouble() < activationChance) {
                // Lasts 5 to 10 seconds, that is 100 to 200 ticks.
                int duration = (5 + random.nextInt(6)) * 20;
                player.method_6092(new class_1293(class_1294.field_5916, duration, 0, false, true));

                // Sets a wait of 30 to 60 counts, times 20, that is 600 to 1200 calls before
                // nausea can roll again.
                data.nauseaCooldown = (30 + random.nextInt(31)) * 20;

                if (!world.field_9236) {
                    player.method_7353(class_2561.method_43471("message.todd.food_coma.nausea"), false);
                }
            }
        }
        else {
            data.nauseaCooldown--;
        }

        // Stops sprinting on every call while the coma lasts, and sends a message each time it
        // does.
        if (player.method_5624()) {
            player.method_5728(false);

            if (!world.field_9236) {
                player.method_7353(class_2561.method_43471("message.todd.food_coma.no_sprinting"), false);
            }
        }
    }

    /**
     * Rebuilds the effects from scratch: it clears them all, then applies the custom effect with
     * amplifier level − 1 (level 3 gives 2) and the vanilla effects of the level.
     */
    private static void applyStarvationEffects(class_1657 player, StarvationData data) {
        clearStarvationEffects(player);
        
        if (data.level > 0) {
            if (STARVATION_EFFECT != null) {
                // Every effect here lasts 200 ticks, and passes come every 20 ticks, so the
                // effects stay on only while updates continue.
                player.method_6092(new class_1293(STARVATION_EFFECT, 200, data.level - 1, false, true));
            }
        }

        switch (data.level) {
            case 1 -> applyLevel1Effects(player, data);
            case 2 -> applyLevel2Effects(player, data);
            case 3 -> applyLevel3Effects(player, data);
            case 4 -> applyLevel4Effects(player, data);
        }
    }

    /**
     * Removes the custom effect and every vanilla effect that the level methods apply, so effects
     * from a higher level do not linger after a drop.
     */
    private static void clearStarvationEffects(class_1657 player) {
        if (STARVATION_EFFECT != null) {
            player.method_6016(STARVATION_EFFECT);
        }
        player.method_6016(class_1294.field_5913);
        player.method_6016(class_1294.field_5911);
        player.method_6016(class_1294.field_5901);
        player.method_6016(class_1294.field_5919);
        player.method_6016(class_1294.field_5909);
        player.method_6016(class_1294.field_5903);
    }

    private static void applyLevel1Effects(class_1657 player, StarvationData data) {
        if (player.method_5624()) {
            player.method_5728(false);
        }
    }

    /**
     * Each level calls the level below it first, so the effects add up. A later call with the same
     * effect and a higher amplifier overrides the earlier one.
     */
    private static void applyLevel2Effects(class_1657 player, StarvationData data) {
        applyLevel1Effects(player, data);
        
        player.method_6092(new class_1293(class_1294.field_5913, 200, -2, false, false));
        player.method_6092(new class_1293(class_1294.field_5911, 200, 0, false, false));
        player.method_6092(new class_1293(class_1294.field_5901, 200, 0, false, false));
    }

    private static void applyLevel3Effects(class_1657 player, StarvationData data) {
        applyLevel2Effects(player, data);

        player.method_6016(class_1294.field_5913); // a lower amplifier does not replace the one before
        player.method_6092(new class_1293(class_1294.field_5913, 200, -3, false, false));
        player.method_6092(new class_1293(class_1294.field_5911, 200, 1, false, false));
        player.method_6092(new class_1293(class_1294.field_5901, 200, 1, false, false));
        player.method_6092(new class_1293(class_1294.field_5919, 200, 0, false, false));
        player.method_6092(new class_1293(class_1294.field_5909, 200, 0, false, false));
        player.method_6092(new class_1293(class_1294.field_5903, 200, 0, false, false));
    }

    private static void applyLevel4Effects(class_1657 player, StarvationData data) {
        applyLevel3Effects(player, data);

        player.method_6016(class_1294.field_5913); // a lower amplifier does not replace the one before
        player.method_6092(new class_1293(class_1294.field_5913, 200, -5, false, false));
        player.method_6092(new class_1293(class_1294.field_5911, 200, 4, false, false));
        player.method_6092(new class_1293(class_1294.field_5901, 200, 2, false, false));
        player.method_6092(new class_1293(class_1294.field_5919, 200, 0, false, false));
        player.method_6092(new class_1293(class_1294.field_5909, 200, 2, false, false));
        player.method_6092(new class_1293(class_1294.field_5903, 200, 2, false, false));
    }

    // While paralyzed, paralysisCooldown counts down the paralysis itself; otherwise it counts down to the next one.
    private static void updateParalysis(class_1657 player, StarvationData data) {
        // Paralysis starts at level 2.
        if (data.level < 2) return;

        // While paralyzed, horizontal velocity is zeroed and two 40-tick effects are reapplied on
        // each pass. Ending is detected one pass after the cooldown reaches zero.
        if (data.isParalyzed) {
            player.method_18800(0.0, player.method_18798().field_1351, 0.0);
            player.field_6037 = true;

            player.method_6092(new class_1293(class_1294.field_5919, 40, 0, false, false));
            player.method_6092(new class_1293(class_1294.field_5909, 40, 10, false, false));

            if (data.paralysisCooldown <= 0) {
                data.isParalyzed = false;
                setNextParalysis(player, data);
            }
            else {
                data.paralysisCooldown -= 20;
            }
        }
        else if (data.paralysisCooldown > 0) {
            data.paralysisCooldown -= 20;
        }
        else {
            // At level 2 this gives 30 × 20 = 600, which at 20 per pass is 30 passes, plus the
            // ending pass. A new level-2 record has a cooldown of 0, so it becomes paralyzed on
            // its first pass.
            data.isParalyzed = true;
            data.paralysisCooldown = getParalysisDuration(data.level) * 20;
        }
    }

    /**
     * Sets the pause before the next paralysis: 6000 ticks at level 2, 4800 at level 3 and 3600 at
     * level 4.
     */
    private static void setNextParalysis(class_1657 player, StarvationData data) {
        int cooldown;
        switch (data.level) {
            case 2 -> cooldown = 20 * 60 * 5;
            case 3 -> cooldown = 20 * 60 * 4;
            case 4 -> cooldown = 20 * 60 * 3;
            default -> cooldown = 20 * 60 * 5;
        }
        data.paralysisCooldown = cooldown;
    }

    /**
     * Returns the length in seconds, which updateParalysis multiplies by 20.
     */
    private static int getParalysisDuration(int level) {
        switch (level) {
            case 2 -> { return 30; }
            case 3 -> { return 40; }
            case 4 -> { return 45; }
            default -> { return 30; }
        }
    }

    /**
     * The cooldown starts at 0, so damage lands on the first throttled pass, and later hits come
     * after a random wait chosen by level.
     */
    private static void updateStarvationDamage(class_1657 player, StarvationData data) {
        if (data.level == 0) return;

        if (data.damageCooldown > 0) {
            data.damageCooldown -= 20;
            return;
        }
        
        float damage;
        int damageCooldown;
        
        switch (data.level) {
            case 1 -> {
                damage = 0.25f;
                // nextInt(50) gives 0 to 49, so the wait is 10 to 59 minutes, that is 12000 to
                // 70800 ticks. Levels 2 and 3 likewise range from 7 or 3 up to 59 minutes.
                damageCooldown = (10 + random.nextInt(50)) * 60 * 20;
            }
            case 2 -> {
                damage = 0.5f;
                damageCooldown = (7 + random.nextInt(53)) * 60 * 20;
            }
            case 3 -> {
                damage = 0.5f;
                damageCooldown = (3 + random.nextInt(57)) * 60 * 20;
            }
            case 4 -> {
                damage = 0.5f;
                // Level 4 has a fixed wait of one minute, 1200 ticks.
                damageCooldown = 60 * 20;
            }
            default -> {
                damage = 0.25f;
                damageCooldown = 10 * 60 * 20;
            }
        }

        player.method_5643(player.method_48923().method_48825(), damage);
        data.damageCooldown = damageCooldown;
    }

    /**
     * Maps the level to a count: 7 with no starvation, then 8, 10, 12 and 16 for levels 1 to 4.
     */
    public static int getHiddenFoodSlots(class_1657 player) {
        UUID playerId = player.method_5667();
        StarvationData data = playerStarvationData.get(playerId);
        
        if (data == null || data.level == 0) {
            return 7;
        }
        
        switch (data.level) {
            case 1 -> { return 8; }
            case 2 -> { return 10; }
            case 3 -> { return 12; }
            case 4 -> { return 16; }
            default -> { return 7; }
        }
    }

    public static boolean canSleep(class_1657 player) {
        UUID playerId = player.method_5667();
        StarvationData data = playerStarvationData.get(playerId);
        return data == null || data.level == 0;
    }

    /**
     * Both a starvation level above zero and any food coma record block sprinting.
     */
    public static boolean canSprint(class_1657 player) {
        UUID playerId = player.method_5667();
        StarvationData data = playerStarvationData.get(playerId);
        FoodComaData foodComaData = playerFoodComaData.get(playerId);
        
        return (data == null || data.level == 0) && foodComaData == null;
    }

    public static int getStarvationLevel(class_1657 player) {
        UUID playerId = player.method_5667();
        StarvationData data = playerStarvationData.get(playerId);
        return data != null ? data.level : 0;
    }

    /**
     * Returns seconds, not ticks, and never goes below zero.
     */
    public static int getRemainingStarvationTime(class_1657 player) {
        UUID playerId = player.method_5667();
        StarvationData data = playerStarvationData.get(playerId);
        
        if (data == null || data.level == 0) {
            return 0;
        }
        
        long currentTime = player.method_37908().method_8510();
        long effectDuration = currentTime - data.effectStartTime;
        long remainingTicks = data.durationTicks - effectDuration;
        
        // For example, durationTicks 72000 with 1000 ticks elapsed gives 71000 / 20 = 3550
        // seconds.
        return (int) Math.max(0, remainingTicks / 20);
    }

    /**
     * Acts only if starvation left some state. It keeps totalActivations, durationTicks and
     * lastUpdateTime, and clears every effect that starvation may have applied.
     */
    private static void resetStarvationEffects(class_1657 player, StarvationData data) {
        if (data.level > 0 || data.starvationTicks > 0) {
            data.level = 0;
            data.starvationTicks = 0;
            data.levelStartTime = 0;
            data.effectStartTime = 0;
            data.isParalyzed = false;
            data.paralysisCooldown = 0;
            data.damageCooldown = 0;

            clearStarvationEffects(player);
        }
    }

    /**
     * Uses the same formula as the base level at activation, read from the count so far. For
     * example, 5 activations give 3, and with no record it returns 0.
     */
    public static int getStarvationLevelBasedOnActivations(class_1657 player) {
        UUID playerId = player.method_5667();
        StarvationData data = playerStarvationData.get(playerId);
        
        if (data != null) {
            return Math.min(4, (data.totalActivations + 1) / 2);
        }
        return 0;
    }
}
