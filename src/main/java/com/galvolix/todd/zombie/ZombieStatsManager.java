/*
 * Sets up zombies only in worlds that are class_3218 instances. Each zombie gets fixed attribute
 * values, armor chosen from the time within the day and the count of whole days elapsed, and a
 * block-breaking goal during one daytime window. applyZombieStats is the entry point and runs base
 * stats, then armor, then abilities. Each step reads method_8532 modulo 24000 as the time of day.
 * BlockBreakingGoal also calls canBreakBlock and getBlockBreakTime, which classify blocks by
 * substrings of their registry path.
 */
package com.galvolix.todd.zombie;

import java.util.Random;

import net.minecraft.class_1304;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

public class ZombieStatsManager {
    /**
     * Shared by every roll in the class: armor chance, diamond spawns, tier choice and each armor
     * part.
     */
    private static final Random random = new Random();
    
    // Base zombie stats
    public static final double BASE_HEALTH = 28.0;
    public static final double BASE_DAMAGE = 6.0;
    public static final double BASE_SPEED = 0.4;
    public static final double BASE_ARMOR_CHANCE = 0.01; // 1% base chance
    
    // Armor parts probabilities
    private static final double ARMOR_PART_CHANCE = 0.25; // 25% chance per part
    
    // Armor tiers
    private static final ArmorTier[] ARMOR_TIERS = {
        new ArmorTier(class_1802.field_8370, class_1802.field_8570, class_1802.field_8577, class_1802.field_8267),
        new ArmorTier(class_1802.field_8753, class_1802.field_8416, class_1802.field_8678, class_1802.field_8862),
        new ArmorTier(class_1802.field_8313, class_1802.field_8218, class_1802.field_8873, class_1802.field_8283),
        new ArmorTier(class_1802.field_8660, class_1802.field_8396, class_1802.field_8523, class_1802.field_8743),
        new ArmorTier(class_1802.field_8285, class_1802.field_8348, class_1802.field_8058, class_1802.field_8805)
    };
    
    // Block breaking config
    private static final int BREAK_TIME_STONE = 100; // 5 seconds for stone
    private static final int BREAK_TIME_WOOD = 40;   // 2 seconds for wood
    private static final int BREAK_TIME_DIRT = 20;   // 1 second for dirt
    private static final int BREAK_TIME_INSTANT = 1;
    
    /**
     * Matched as substrings of a block's registry path rather than whole names, so any path that
     * contains an entry counts.
     */
    private static final String[] BREAKABLE_BLOCKS = {
        "gravel", "sand", "dirt", "grass_block", "cobblestone", "stone",
        "oak_planks", "spruce_planks", "birch_planks", "jungle_planks",
        "acacia_planks", "dark_oak_planks", "oak_log", "spruce_log",
        "birch_log", "jungle_log", "acacia_log", "dark_oak_log"
    };

    public static void applyZombieStats(class_1642 zombie, class_1937 world) {
        // Any other world gets no changes at all, not even the base stats.
        if (world instanceof class_3218) {
            applyBaseStats(zombie);
            applyArmor(zombie, world);
            applySpecialAbilities(zombie, world);
        }
    }
    
    private static void applyBaseStats(class_1642 zombie) {
        // Set health (max health first: setHealth is clamped to it)
        zombie.method_5996(class_5134.field_23716).method_6192(BASE_HEALTH);
        zombie.method_6033((float) BASE_HEALTH);
        
        // Set damage
        zombie.method_5996(class_5134.field_23721).method_6192(BASE_DAMAGE);
        
        // Set speed
        zombie.method_5996(class_5134.field_23719).method_6192(BASE_SPEED);
    }
    
    private static void applyArmor(class_1642 zombie, class_1937 world) {
        long time = world.method_8532() % 24000L;
        
        // Calculate armor chance based on nights survived
        int nightsSurvived = (int)(world.method_8532() / 24000L);
        // Doubles each day: 0.01, 0.02, 0.04 and so on. From day 7 (1.28) the chance roll below
        // always passes.
        double armorChance = BASE_ARMOR_CHANCE * Math.pow(2, nightsSurvived);
        
        // Determine number of armor parts based on time of night
        int armorParts = 0;
        // From 1000 to 12999 none of these ranges match, so armorParts stays 0 and the normal
        // armor step is skipped.
        if (time >= 13000L && time < 18000L) armorParts = 2;
        else if (time >= 18000L && time < 22000L) armorParts = 3;
        else if (time >= 22000L || time < 1000L) armorParts = 4;
        
        // Check for diamond zombie (only in last 6 hours)
        if (time >= 18000L && random.nextDouble() < 0.33) {
            // For simplicity, we'll assume we can find the player
            // In practice, you'd need to get the player position from the zombie's context
            class_2338 playerPos = findNearestPlayer(zombie, 24);
            if (playerPos != null) {
                spawnDiamondZombie(zombie, playerPos, world);
                return;
            }
        }
        
        // Apply normal armor if chance passes
        if (random.nextDouble() < armorChance && armorParts > 0) {
            ArmorTier tier = getRandomArmorTier(nightsSurvived);
            equipArmor(zombie, tier, armorParts);
        }
    }
    
    private static void applySpecialAbilities(class_1642 zombie, class_1937 world) {
        long time = world.method_8532() % 24000L;
        
        zombie.method_5971(); // Keep the zombie from despawning
        
        // Only allow block breaking between 6000 and 11000 ticks
        if (time >= 6000L && time < 11000L) {
            // Within this window this gives 200 ticks for 6000 to 9999 and 100 ticks for 10000 to
            // 10999.
            int breakTime = getBreakTime(time);
            // The actual block breaking is handled by BlockBreakingGoal
            enableBlockBreaking(zombie, breakTime);
        }
    }
    
    private static int getBreakTime(long time) {
        if (time >= 10000L) return BREAK_TIME_STONE;
        if (time >= 15000L) return BREAK_TIME_INSTANT;
        return 200;
    }
    
    private static void enableBlockBreaking(class_1642 zombie, int baseBreakTime) {
        // BlockBreakingGoal works out each block's own break time when it starts.
        zombie.field_6201.method_6277(1, new BlockBreakingGoal(zombie));
    }
    
    private static class_2338 findNearestPlayer(class_1642 zombie, int radius) {
        // Simplified - return zombie's position as we don't have direct player access
        return zombie.method_24515();
    }
    
    private static void spawnDiamondZombie(class_1642 zombie, class_2338 pos, class_1937 world) {
        class_1642 diamondZombie = new class_1642(world);
        // Uses the block position's integer coordinates.
        diamondZombie.method_5814(pos.method_10263(), pos.method_10264(), pos.method_10260());
        
        // Set diamond-level stats
        diamondZombie.method_5996(class_5134.field_23716).method_6192(BASE_HEALTH);
        diamondZombie.method_6033((float) BASE_HEALTH);
        diamondZombie.method_5996(class_5134.field_23721).method_6192(9.0);
        diamondZombie.method_5996(class_5134.field_23719).method_6192(0.48);
        
        // Equip diamond armor, each part by chance
        ArmorTier diamondTier = ARMOR_TIERS[4];
        // Passing 4 makes all four slots eligible, but each still rolls at 25%, so the spawned
        // zombie ends up with no armor about 32% of the time (0.75^4).
        equipArmor(diamondZombie, diamondTier, 4);
        
        // Added to the world only after its stats and armor are set.
        world.method_8649(diamondZombie);
    }
    
    private static ArmorTier getRandomArmorTier(int nightsSurvived) {
        // The tier cap rises by one every three days, up to 4. Days 0 to 2 allow only index 0, day
        // 7 allows 0 to 2, and day 12 onward allows 0 to 4, chosen uniformly.
        int maxTier = Math.min(4, nightsSurvived / 3);
        int tier = random.nextInt(maxTier + 1);
        return ARMOR_TIERS[tier];
    }
    
    private static void equipArmor(class_1642 zombie, ArmorTier tier, int parts) {
        // Parts gates the slots in the order boots, leggings, chestplate, helmet, and each slot
        // rolls independently at 25%. With parts 2 the expected count is 0.5 pieces.
        if (parts >= 1 && random.nextDouble() < ARMOR_PART_CHANCE) {
            zombie.method_5673(class_1304.field_6166, new class_1799(tier.boots));
        }
        if (parts >= 2 && random.nextDouble() < ARMOR_PART_CHANCE) {
            zombie.method_5673(class_1304.field_6172, new class_1799(tier.leggings));
        }
        if (parts >= 3 && random.nextDouble() < ARMOR_PART_CHANCE) {
            zombie.method_5673(class_1304.field_6174, new class_1799(tier.chestplate));
        }
        if (parts >= 4 && random.nextDouble() < ARMOR_PART_CHANCE) {
            zombie.method_5673(class_1304.field_6169, new class_1799(tier.helmet));
        }
    }
    
    public static boolean canBreakBlock(class_2680 state) {
        // Only the path of the id is tested, so the namespace is ignored.
        class_2960 blockId = class_7923.field_41175.method_10221(state.method_26204());
        String blockPath = blockId.method_12832();
        
        // Returns on the first substring hit. A path containing none of the entries, air included,
        // gives false.
        for (String breakable : BREAKABLE_BLOCKS) {
            if (blockPath.contains(breakable)) {
                return true;
            }
        }
        return false;
    }
    
    public static int getBlockBreakTime(class_2680 state, long time) {
        class_2960 blockId = class_7923.field_41175.method_10221(state.method_26204());
        String blockPath = blockId.method_12832();
        
        int baseTime;
        
        // The stone test also catches cobblestone and any path with "stone" in it, such as
        // sandstone, so those get the stone time.
        if (blockPath.contains("cobblestone") || blockPath.contains("stone")) {
            baseTime = BREAK_TIME_STONE;
        } else if (blockPath.contains("planks") || blockPath.contains("log")) {
            baseTime = BREAK_TIME_WOOD;
        } else {
            baseTime = BREAK_TIME_DIRT;
        }
        
        // Apply time modifiers
        if (time >= 15000L) {
            // Only stone and up after 15000
            if (blockPath.contains("cobblestone") || blockPath.contains("stone")) {
                return BREAK_TIME_STONE * 2; // Much slower
            }
            return BREAK_TIME_INSTANT;
        } else if (time >= 10000L) {
            // All blocks between 10000-15000
            return Math.max(BREAK_TIME_STONE, baseTime / 2);
        }
        
        // Before 10000 the base time applies: 100 for stone, 40 for wood and 20 for anything else,
        // such as gravel.
        return baseTime;
    }
    
    /**
     * Immutable set of four armor items for one tier, which equipArmor reads slot by slot.
     */
    private static class ArmorTier {
        public final class_1792 boots;
        public final class_1792 leggings;
        public final class_1792 chestplate;
        public final class_1792 helmet;
        
        public ArmorTier(class_1792 boots, class_1792 leggings, class_1792 chestplate, class_1792 helmet) {
            this.boots = boots;
            this.leggings = leggings;
            this.chestplate = chestplate;
            this.helmet = helmet;
        }
    }
}
