package com.galvolix.todd.item;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_2680;

/**
 * 黑曜石染血手术刀物品
 * 效果：
 * - 攻击任意目标时额外造成40点伤害
 * - 挖掘任意方块速度极高
 * - 不可附魔
 */
public class ObsidianBloodScalpelItem extends class_1829 {

    public ObsidianBloodScalpelItem(class_1832 toolMaterial, int attackDamage, float attackSpeed,
            class_1792.class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
    }

    /**
     * 攻击任意目标时触发 - 额外造成40点伤害
     */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The extra 40 damage is dealt as a separate hit before the normal post-hit handling,
        // using the attacker's magic damage source. The normal hit has just started the
        // target's hurt cooldown, which would cut it down to 40 minus that hit, so it is cleared.
        target.field_6008 = 0;
        target.method_5643(attacker.method_48923().method_48831(), 40.0F);

        return super.method_7873(stack, target, attacker);
    }

    /**
     * 挖掘速度返回 100（瞬间破坏方块）
     */
    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        // Returned for every state, so no block is mined slower than any other.
        return 100.0F; // 非常高的值 - 瞬间破坏任意方块
    }

    /**
     * 适用于任意方块
     */
    @Override
    public boolean method_7856(class_2680 state) {
        // Always suitable, so every block drops as if mined with the right tool.
        return true;
    }

    /**
     * 禁用附魔
     */
    @Override
    public int method_7837() {
        return 0;
    }
}
