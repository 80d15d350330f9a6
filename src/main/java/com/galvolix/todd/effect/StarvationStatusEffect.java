/*
 * Defines a harmful status effect with a brown colour; its update check returns true for every
 * duration and amplifier, so the per-tick hook runs each tick.
 */
package com.galvolix.todd.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4081;

public class StarvationStatusEffect extends class_1291 {
    
    public StarvationStatusEffect() {
        super(class_4081.field_18272, 0x8B4513);
    }
    
    @Override
    public boolean method_5552(int duration, int amplifier) {
        // 每个tick都更新
        return true;
    }
    
    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        if (entity instanceof class_1657 player) {
        }
    }
}
