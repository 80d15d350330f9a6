/*
 * Registers a /foodbalance command that lists the calling player's five food category values from
 * FoodBalanceManager in chat, using colour codes. After the list, it finds the largest and second
 * largest value and adds a warning when the gap between them is 16 or more. When the command
 * source has no player, nothing is printed.
 */
package com.galvolix.todd.command;

import com.galvolix.todd.hunger.FoodBalanceManager;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class FoodBalanceCommand {
    
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("foodbalance")
            .executes(FoodBalanceCommand::execute)
        );
    }
    
    private static int execute(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        class_3222 player = source.method_44023();
        
        if (player != null) {
            showFoodBalance(player);
        }
        
        // A success count of 1 is returned whether or not a player was found.
        return 1;
    }
    
    private static void showFoodBalance(class_3222 player) {
        FoodBalanceManager.FoodBalanceData data = FoodBalanceManager.getFoodData(player);
        
        // Without stored data only an error line is sent, and no values or warning follow.
        if (data == null) {
            player.method_43496(class_2561.method_43470("§cFood data not found"));
            return;
        }
        
        // 显示各类食物数值
        player.method_43496(class_2561.method_43470("§6=== Food Balance ==="));
        player.method_43496(class_2561.method_43470("§cMeat: §f" + data.meat));
        player.method_43496(class_2561.method_43470("§aVegetable: §f" + data.vegetable));
        player.method_43496(class_2561.method_43470("§eFruit: §f" + data.fruit));
        player.method_43496(class_2561.method_43470("§bHerbal: §f" + data.herbal));
        player.method_43496(class_2561.method_43470("§fFlour: §f" + data.flour));
        
        // 计算差值过大的警告
        int[] values = {data.meat, data.vegetable, data.fruit, data.herbal, data.flour};
        // Both start at 0, so negative values never count. A tie for the top puts the second copy
        // into secondMaxValue: {20, 20, 5, 0, 0} gives a gap of 0, while {10, 30, 12, 0, 5} gives
        // 30 - 12 = 18 and triggers the warning.
        int maxValue = 0;
        int secondMaxValue = 0;
        
        for (int value : values) {
            if (value > maxValue) {
                secondMaxValue = maxValue;
                maxValue = value;
            } else if (value > secondMaxValue) {
                secondMaxValue = value;
            }
        }
        
        // 如果最大值和第二大值的差距达到8格（16点）
        if (maxValue - secondMaxValue >= 16) {
            player.method_43496(class_2561.method_43470("§cWarning! Food imbalance detected!"));
        }
    }
}
