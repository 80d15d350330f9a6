package com.galvolix.todd.item;

import com.galvolix.todd.effect.EyeEatingTextManager;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/**
 * A food item; once it is eaten on the client, the eater's timed eye-eating lines start.
 */
public class EyeItem extends class_1792 {

    public EyeItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The parent finishes eating first, and its returned stack is passed back unchanged.
        class_1799 result = super.method_7861(stack, world, user);
        // The lines start only on the client side, keyed by the eater's id.
        if (world.method_8608()) {
            EyeEatingTextManager.startEyeEatingSequence(user.method_5667());
        }
        return result;
    }
}
