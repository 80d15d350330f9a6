/*
 * A small block that cracks the first time method_9591 fires for an entity on it. 100 ticks later
 * it drops one EGG_SHELL and removes itself without its normal drops.
 */
package com.galvolix.todd.block;

import com.galvolix.todd.item.TODDItems;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class EggBlock extends class_2248 {
    public static final class_2746 CRACKED = class_2746.method_11825("cracked");
    /**
     * Sixteenths again: 8 by 8 wide and 8 tall, half a block high.
     */
    private static final class_265 SHAPE = class_2248.method_9541(4, 0, 4, 12, 8, 12);

    public EggBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664().method_11657(CRACKED, false));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        // Once the egg is cracked, later calls do nothing, so each egg queues at most one tick
        // here.
        if (!state.method_11654(CRACKED)) {
            world.method_8501(pos, state.method_11657(CRACKED, true));
            // 100 ticks is five seconds at the standard 20 ticks per second.
            world.method_39279(pos, this, 100);
        }
    }

    /**
     * Not an override; method_9588 forwards to it, and taking class_1937 lets it accept the
     * class_3218 that method passes. An uncracked egg is left alone.
     */
    public void scheduledTick(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        if (state.method_11654(CRACKED)) {
            method_9577(world, pos, new class_1799(TODDItems.EGG_SHELL));
            world.method_22352(pos, false);
        }
    }

    // Runs the scheduled tick queued when the egg cracks
    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        scheduledTick(state, world, pos, random);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(CRACKED);
    }
}
