/*
 * Tracks per-player points in five food categories and punishes a lopsided diet. addFoodPoints
 * raises one category, capped at 50. updateFoodBalance counts down the cooldown, decays all
 * categories when world time is a multiple of 600, and then checks the gap between the two largest
 * totals. A gap of 16 or more with no cooldown applies a status effect for 1200 ticks and blocks
 * another one for 2400. Only class_3222 players are tracked, in a static map keyed by UUID.
 */
package com.galvolix.todd.hunger;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class FoodBalanceManager {
    
    // Armazena o balanço alimentar para cada jogador
    private static final Map<UUID, FoodBalanceData> playerFoodData = new HashMap<>();
    
    /**
     * Declaration order must match the values array in checkFoodImbalance, which maps array index
     * i to FoodType.values()[i].
     */
    public enum FoodType {
        MEAT("meat", 0xFF6B6B), // Vermelho
        VEGETABLE("vegetable", 0x7ED321), // Verde
        FRUIT("fruit", 0xFFD166), // Amarelo
        HERBAL("herbal", 0x06D6A0), // Verde-azulado
        FLOUR("flour", 0xFFFCF9); // Branco
        
        /**
         * Lowercase suffix for the translation key, so MEAT gives "food_type.todd.meat"; color
         * holds a packed 0xRRGGBB value.
         */
        public final String name;
        public final int color;
        
        FoodType(String name, int color) {
            this.name = name;
            this.color = color;
        }
        
        public String getTranslationKey() {
            return "food_type.todd." + name;
        }
        
        public class_2561 getTranslatedName() {
            return class_2561.method_43471(getTranslationKey());
        }
    }
    
    public static class FoodBalanceData {
        public int meat = 0;
        public int vegetable = 0;
        public int fruit = 0;
        public int herbal = 0;
        public int flour = 0;
        /**
         * In ticks, dropping by one per updateFoodBalance call; set to 2400 after an imbalance
         * penalty.
         */
        public int hungerCooldown = 0; // Cooldown do efeito de fome
        
        // Métodos para NBT
        public void fromNbt(class_2487 nbt) {
            // Keys match toNbt; a missing key reads as 0.
            meat = nbt.method_10550("Meat");
            vegetable = nbt.method_10550("Vegetable");
            fruit = nbt.method_10550("Fruit");
            herbal = nbt.method_10550("Herbal");
            flour = nbt.method_10550("Flour");
            hungerCooldown = nbt.method_10550("HungerCooldown");
        }
        
        public class_2487 toNbt() {
            class_2487 nbt = new class_2487();
            nbt.method_10569("Meat", meat);
            nbt.method_10569("Vegetable", vegetable);
            nbt.method_10569("Fruit", fruit);
            nbt.method_10569("Herbal", herbal);
            nbt.method_10569("Flour", flour);
            nbt.method_10569("HungerCooldown", hungerCooldown);
            return nbt;
        }
        
        // Decay dos valores de comida
        public void decay() {
            // Each positive category drops by exactly one per call; zero stays zero.
            if (meat > 0) meat = Math.max(0, meat - 1);
            if (vegetable > 0) vegetable = Math.max(0, vegetable - 1);
            if (fruit > 0) fruit = Math.max(0, fruit - 1);
            if (herbal > 0) herbal = Math.max(0, herbal - 1);
            if (flour > 0) flour = Math.max(0, flour - 1);
        }
        
        // Getters utilitários
        public int get(FoodType type) {
            return switch (type) {
                case MEAT -> meat;
                case VEGETABLE -> vegetable;
                case FRUIT -> fruit;
                case HERBAL -> herbal;
                case FLOUR -> flour;
            };
        }
        
        /**
         * Clamps negatives to zero, so set(FRUIT, -3) stores 0 and add with a negative amount
         * cannot go below zero.
         */
        public void set(FoodType type, int value) {
            switch (type) {
                case MEAT -> meat = Math.max(0, value);
                case VEGETABLE -> vegetable = Math.max(0, value);
                case FRUIT -> fruit = Math.max(0, value);
                case HERBAL -> herbal = Math.max(0, value);
                case FLOUR -> flour = Math.max(0, value);
            }
        }
        
        public void add(FoodType type, int amount) {
            set(type, get(type) + amount);
        }
        
        public int getTotalPoints() {
            return meat + vegetable + fruit + herbal + flour;
        }
        
        /**
         * Strict comparisons mean ties go to the earlier enum constant: all zero, or meat equal to
         * vegetable, both give MEAT.
         */
        public FoodType getDominantType() {
            FoodType dominant = FoodType.MEAT;
            int maxValue = meat;
            
            if (vegetable > maxValue) {
                maxValue = vegetable;
                dominant = FoodType.VEGETABLE;
            }
            if (fruit > maxValue) {
                maxValue = fruit;
                dominant = FoodType.FRUIT;
            }
            if (herbal > maxValue) {
                maxValue = herbal;
                dominant = FoodType.HERBAL;
            }
            if (flour > maxValue) {
                dominant = FoodType.FLOUR;
            }
            
            return dominant;
        }
    }
    
    // Atualiza o balanço alimentar do jogador
    public static void updateFoodBalance(class_1657 player) {
        // Players that are not class_3222 are ignored and get no entry.
        if (!(player instanceof class_3222)) return;
        
        UUID playerId = player.method_5667();
        // Order matters: cooldown first, then decay, then the imbalance check, so a cooldown
        // reaching 0 in this call allows a penalty in the same call.
        FoodBalanceData data = playerFoodData.computeIfAbsent(playerId, k -> new FoodBalanceData());
        
        // Atualiza cooldown
        if (data.hungerCooldown > 0) {
            data.hungerCooldown--;
        }
        
        // Decay a cada ~30 segundos (600 ticks)
        if (player.method_37908().method_8510() % 600 == 0) {
            data.decay();
        }
        
        // Verifica desbalanço alimentar
        checkFoodImbalance(player, data);
    }
    
    // Adiciona pontos de comida baseado no alimento consumido
    public static void addFoodPoints(class_1657 player, FoodType foodType, int points) {
        if (!(player instanceof class_3222)) return;
        
        UUID playerId = player.method_5667();
        FoodBalanceData data = playerFoodData.computeIfAbsent(playerId, k -> new FoodBalanceData());
        
        // The cap is applied after adding: 45 plus 10 gives 55, then set to 50.
        data.add(foodType, points);
        
        // Limita ao máximo de 50 pontos por tipo
        if (data.get(foodType) > 50) {
            data.set(foodType, 50);
        }
        
        // Notifica o jogador
        if (points > 1 && !player.method_37908().field_9236) {
            player.method_7353(class_2561.method_43469("message.todd.food_points_added", points, foodType.getTranslatedName()), true);
        }
    }
    
    // Verifica e aplica efeitos de desbalanço alimentar
    private static void checkFoodImbalance(class_1657 player, FoodBalanceData data) {
        // Same order as the FoodType constants, so the index picks the matching type.
        int[] values = {data.meat, data.vegetable, data.fruit, data.herbal, data.flour};
        
        int maxValue = 0;
        int secondMaxValue = 0;
        FoodType dominantType = FoodType.MEAT;
        
        // Tracks the largest and second-largest values in one pass: {20, 3, 0, 0, 0} gives 20 and
        // 3, a gap of 17, which triggers. {20, 20, ...} fills the second slot through the else
        // branch, giving a gap of 0, so ties never trigger.
        for (int i = 0; i < values.length; i++) {
            if (values[i] > maxValue) {
                secondMaxValue = maxValue;
                maxValue = values[i];
                dominantType = FoodType.values()[i];
            } else if (values[i] > secondMaxValue) {
                secondMaxValue = values[i];
            }
        }
        
        // Se houver diferença de 16 ou mais entre os dois maiores
        if (maxValue - secondMaxValue >= 16 && data.hungerCooldown == 0) {
            // Aplica efeito de fome rápida por 60 segundos
            player.method_6092(new class_1293(class_1294.field_5903, 20 * 60, 0, false, true));
            // The cooldown is twice the 1200-tick effect, so there are at least 1200 ticks free of
            // penalty before another one can be applied.
            data.hungerCooldown = 20 * 120; // Cooldown de 2 minutos antes de aplicar novamente
            
            // Mensagem para o jogador
            player.method_7353(class_2561.method_43469("message.todd.nutrition_imbalance", dominantType.getTranslatedName()), true);
        }
    }
    
    // Getters para consulta
    public static FoodBalanceData getFoodData(class_1657 player) {
        // Returns null for a player that has no entry yet.
        return playerFoodData.get(player.method_5667());
    }
    
    public static int getFoodValue(class_1657 player, FoodType type) {
        FoodBalanceData data = playerFoodData.get(player.method_5667());
        // Falls back to 0 for untracked players instead of returning null.
        return data != null ? data.get(type) : 0;
    }
}
