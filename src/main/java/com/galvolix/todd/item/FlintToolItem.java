/*
 * Defines a flint tool that refuses a fixed set of blocks, those in tag field_15475 plus five
 * named blocks, in method_7865, method_7856, method_7885 and method_7879 alike. Otherwise it
 * speeds up, and wears on, only the blocks that canMine accepts. The exclusion check is written
 * out separately in each of those four methods, so a change to it must be made in all of them.
 */
package com.galvolix.todd.item;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3481;

public class FlintToolItem extends class_1766 {

    public FlintToolItem(float attackDamage, float attackSpeed, class_1832 material, class_1792.class_1793 settings) {
        // Tag field_33715 also gets the extra 5% speed in method_7865.
        super(attackDamage, attackSpeed, material, class_3481.field_33715, settings);
    }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {

        // Refused blocks mine at the base speed of 1.0.
        if (state.method_26164(class_3481.field_15475) ||
                state.method_27852(class_2246.field_10566) ||
                state.method_27852(class_2246.field_10219) ||
                state.method_27852(class_2246.field_10253) ||
                state.method_27852(class_2246.field_10520) ||
                state.method_27852(class_2246.field_28685)) {
            return 1.0F;
        }

        if (!canMine(state)) {
            return 1.0F;
        }

        if (state.method_26164(class_3481.field_33715)) {
            // Example: a material value of 4.0 from method_8027 gives 4.2 for blocks in
            // field_33715.
            return this.method_8022().method_8027() * 1.05f;
        }

        return this.method_8022().method_8027();
    }

    @Override
    public boolean method_7856(class_2680 state) {
        if (state.method_26164(class_3481.field_15475) ||
                state.method_27852(class_2246.field_10566) ||
                state.method_27852(class_2246.field_10219) ||
                state.method_27852(class_2246.field_10253) ||
                state.method_27852(class_2246.field_10520) ||
                state.method_27852(class_2246.field_28685)) {
            return false;
        }

        return canMine(state);
    }

    @Override
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        if (state.method_26164(class_3481.field_15475) ||
                state.method_27852(class_2246.field_10566) ||
                state.method_27852(class_2246.field_10219) ||
                state.method_27852(class_2246.field_10253) ||
                state.method_27852(class_2246.field_10520) ||
                state.method_27852(class_2246.field_28685)) {
            return false;
        }

        // Blocks off the whitelist still break, at speed 1.0 and without wear.
        return true;
    }

    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        if (state.method_26164(class_3481.field_15475) ||
                state.method_27852(class_2246.field_10566) ||
                state.method_27852(class_2246.field_10219) ||
                state.method_27852(class_2246.field_10253) ||
                state.method_27852(class_2246.field_10520) ||
                state.method_27852(class_2246.field_28685)) {
            return false;
        }

        if (!canMine(state)) {
            return false;
        }

        // Wear is 1 per break, only on the server side and only when method_26214 at pos is not 0,
        // so blocks where it is 0 cost nothing.
        if (!world.field_9236 && state.method_26214(world, pos) != 0.0F) {
            stack.method_7956(1, miner, entity -> entity.method_20236(miner.method_6058()));
        }
        return true;
    }

    /**
     * Whitelist of three tags and seven named blocks; blocks off it can still be broken according
     * to method_7885, but gain no speed and cause no wear.
     */
    private boolean canMine(class_2680 state) {
        return state.method_26164(class_3481.field_15466) ||
                state.method_26164(class_3481.field_15503) ||
                state.method_27852(class_2246.field_10255) ||
                state.method_27852(class_2246.field_10460) ||
                state.method_26164(class_3481.field_29823) ||
                state.method_27852(class_2246.field_10491) ||
                state.method_27852(class_2246.field_10295) ||
                state.method_27852(class_2246.field_10225) ||
                state.method_27852(class_2246.field_10384) ||
                state.method_27852(class_2246.field_10110);
    }
}
