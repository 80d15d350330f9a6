/*
 * Hooks the start of finishUsing and acts when a player finishes a stack for which method_19267()
 * is true and whose item has a food component. It sorts the food into a
 * FoodBalanceManager.FoodType by text matching, turns the two food values into points with
 * calculateFoodPoints, and adds those points to that player's balance. It then shows the amount
 * with a colored label from getFoodTypeName. Nothing is cancelled, so the original finishUsing
 * body still runs afterwards.
 */
package com.galvolix.todd.mixin;

import com.galvolix.todd.hunger.FoodBalanceManager;
import com.galvolix.todd.item.TODDItems;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3489;
import net.minecraft.class_4174;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class FoodItemMixin {
    
    @Inject(method = "finishUsing", at = @At("HEAD"))
    private void onFinishUsing(class_1799 stack, class_1937 world, class_1309 user, CallbackInfoReturnable<class_1799> cir) {
        // Non-player users and stacks failing method_19267() are ignored, so mobs finishing an
        // item never change any food balance.
        if (user instanceof class_1657 && stack.method_19267()) {
            class_1657 player = (class_1657) user;
            class_4174 foodComponent = stack.method_7909().method_19264();
            
            // Items without a food component get no points and no message.
            if (foodComponent != null) {
                // Determine food type and add points
                FoodBalanceManager.FoodType foodType = determineFoodType(stack);
                int points = calculateFoodPoints(foodComponent);
                
                FoodBalanceManager.addFoodPoints(player, foodType, points);
                
                // Show food balance message
                player.method_7353(
                    class_2561.method_43470("§7+" + points + " " + getFoodTypeName(foodType) + " satiety"),
                    true
                );
            }
        }
    }
    
    /**
     * Tests run in a fixed order and the first match wins, so a name matching several groups takes
     * the earliest. For example, rabbit_stew is MEAT via rabbit and pumpkin_pie is FLOUR. The
     * plural berry names are listed separately because berry is not a substring of berries.
     */
    private FoodBalanceManager.FoodType determineFoodType(class_1799 stack) {
        // Every test below is a substring check on this lowercase text, not an exact id
        // comparison.
        String itemName = stack.method_7909().toString().toLowerCase();
        
        // Meat foods
        if (itemName.contains("porkchop") || itemName.contains("beef") || 
            itemName.contains("chicken") || itemName.contains("mutton") ||
            itemName.contains("rabbit") || itemName.contains("cod") ||
            itemName.contains("salmon") || itemName.contains("tropical_fish") ||
            itemName.contains("pufferfish") || itemName.contains("rotten_flesh") ||
            itemName.contains("spider_eye")) {
            return FoodBalanceManager.FoodType.MEAT;
        }
        
        // Vegetables
        if (itemName.contains("potato") || itemName.contains("carrot") ||
            itemName.contains("beetroot") || itemName.contains("kelp") ||
            itemName.contains("dried_kelp") || itemName.contains("cactus") ||
            itemName.contains("sea_pickle") || itemName.contains("bamboo")) {
            return FoodBalanceManager.FoodType.VEGETABLE;
        }
        
        // Fruits
        if (itemName.contains("apple") || itemName.contains("berry") ||
            itemName.contains("melon") || itemName.contains("chorus_fruit") ||
            itemName.contains("sweet_berries") || itemName.contains("glow_berries")) {
            return FoodBalanceManager.FoodType.FRUIT;
        }
        
        // Flour/Carbs
        if (itemName.contains("bread") || itemName.contains("cake") ||
            itemName.contains("cookie") || itemName.contains("pumpkin_pie") ||
            itemName.contains("wheat")) {
            return FoodBalanceManager.FoodType.FLOUR;
        }
        
        // Herbal
        if (itemName.contains("mushroom") || itemName.contains("suspicious_stew") ||
            stack.method_31573(class_3489.field_20344) ||
            itemName.contains("sugar") || itemName.contains("honey") ||
            itemName.contains("egg")) {
            return FoodBalanceManager.FoodType.HERBAL;
        }
        
        // TODD custom foods
        if (stack.method_7909() == TODDItems.TODD_APPLE) {
            // Reached only when no substring test matched; anything else still unmatched falls
            // through to VEGETABLE.
            return FoodBalanceManager.FoodType.FRUIT;
        }
        
        // Default to vegetable for unknown foods
        return FoodBalanceManager.FoodType.VEGETABLE;
    }
    
    private int calculateFoodPoints(class_4174 foodComponent) {
        // Points are hunger plus twice saturation, truncated toward zero: hunger 4 with saturation
        // 2.4 gives 4 + (int) 4.8 = 8.
        int hunger = foodComponent.method_19230();
        float saturation = foodComponent.method_19231();
        
        // More nutritious foods give more points
        return hunger + (int)(saturation * 2);
    }
    
    private String getFoodTypeName(FoodBalanceManager.FoodType type) {
        switch (type) {
            case MEAT: return "§cmeat";
            case VEGETABLE: return "§avegetable";
            case FRUIT: return "§efruit";
            case HERBAL: return "§bherbal";
            case FLOUR: return "§fflour";
            // Returned for any FoodType without a case above, and unlike the others it has no
            // leading formatting code.
            default: return "unknown";
        }
    }
}
