/*
 * Defines a harmful dark-violet effect that acts only on players, and only on the server. On every
 * tick it re-applies a 100-tick blindness effect with no particles. On ticks where world time is a
 * multiple of 200, it also shuffles the main inventory and shows a short action-bar note.
 */
package com.galvolix.todd.effect;

import java.util.Collections;
import java.util.Random;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_4081;

public class HallucinationStatusEffect extends class_1291 {
    private static final Random random = new Random();
    
    public static class_1291 HALLUCINATION;
    
    public HallucinationStatusEffect() {
        super(class_4081.field_18272, 0x8B008B); // 深紫罗兰色
    }
    
    @Override
    public boolean method_5552(int duration, int amplifier) {
        // 持续作用
        return true;
    }
    
    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        // Client-side worlds are skipped, so the blindness and the shuffle happen once, on the
        // server. Because the blindness is renewed every tick, it lasts as long as this effect
        // plus up to 100 ticks after it ends. The amplifier is not used.
        if (entity instanceof class_1657 player && !entity.method_37908().method_8608()) {
            // 让玩家看不见
            entity.method_6092(new class_1293(
                class_1294.field_5919, 100, 0, false, false));
            
            // 每10秒打乱物品栏
            if (player.method_37908().method_8510() % 200 == 0) {
                // Every affected player is shuffled on the same world tick, since the check uses
                // world time rather than the effect's own duration.
                shuffleInventory(player);
            }
        }
    }
    
    private void shuffleInventory(class_1657 player) {
        // 获取主物品栏（前9个 + 后27个）
        class_2371<class_1799> mainInventory = player.method_31548().field_7547;
        
        // 创建物品副本
        class_2371<class_1799> copy = class_2371.method_10213(mainInventory.size(), class_1799.field_8037);
        for (int i = 0; i < mainInventory.size(); i++) {
            // Each stack is copied before the shuffle, so the slots receive fresh stacks in
            // shuffled order.
            copy.set(i, mainInventory.get(i).method_7972());
        }
        
        // 打乱顺序
        Collections.shuffle(copy, random);
        
        // 应用打乱后的顺序
        for (int i = 0; i < mainInventory.size(); i++) {
            mainInventory.set(i, copy.get(i));
        }
        
        // 发送消息给玩家（使用动作栏）
        player.method_7353(class_2561.method_43470("§5..."), true);
    }
}
