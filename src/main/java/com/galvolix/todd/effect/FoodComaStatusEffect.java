package com.galvolix.todd.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

/**
 * Harmful-category effect (it comes with slowness, weakness and walking damage) with an orange
 * colour that does nothing on each tick.
 */
public class FoodComaStatusEffect extends class_1291 {
    
    public FoodComaStatusEffect() {
        super(class_4081.field_18272, 0xFFA500);
    }
    
    /**
     * Returning true asks for method_5572 to run every tick for any duration and amplifier.
     */
    @Override
    public boolean method_5552(int duration, int amplifier) {
        // 每个tick都更新
        return true;
    }
    
    @Override
    public void method_5572(class_1309 entity, int amplifier) {
    }
}
