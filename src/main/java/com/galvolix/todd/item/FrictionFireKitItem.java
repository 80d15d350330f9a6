/*
 * Runs a held-use item whose progress lives in the stack's NBT. method_7836 starts use and sets
 * UseTicks, AnimationFrame and IsAnimating. method_7852 then flips the frame every 5 ticks and,
 * every 20 ticks, spawns client particles, rolls a server-only chance to grant an ember, and
 * spends durability. It adds one to UseTicks on each tick that does not grant the ember.
 * method_7840 clears all three keys when use ends, and getAnimationFrame lets outside readers see
 * the frame.
 */
package com.galvolix.todd.item;

import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3417;

/**
 * 摩擦生火包物品 - 持续使用物品
 * 需要长按使用，每秒消耗一次物品耐久，10秒后开始有几率点燃
 * 整个过程会播放动画（特殊模型切换）
 */
public class FrictionFireKitItem extends class_1792 {
    /**
     * One generator shared by every instance; it feeds both the particle offsets and the ignition
     * roll.
     */
    private static final Random random = new Random();

    public FrictionFireKitItem(class_1792.class_1793 settings) {
        // 耐久度32次
        super(settings.method_7895(32));
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public int method_7881(class_1799 stack) {
        // 72000 ticks is 3600 seconds at 20 ticks per second, so in practice the hold ends through
        // release or the method_6021 calls below.
        return 72000; // 最大使用时间（1小时）
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // 已在使用中时不重新开始
        if (user.method_6048() > 0) {
            // Returns without calling method_6019 or initAnimationNBT, so a running hold keeps its
            // UseTicks instead of restarting from 0.
            return class_1271.method_22430(itemStack);
        }

        // 开始使用物品
        user.method_6019(hand);

        // 初始化NBT用于动画控制
        initAnimationNBT(itemStack);

        return class_1271.method_22428(itemStack);
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (!(user instanceof class_1657 player)) {
            return;
        }

        // UseTicks starts at 0, so the first tick enters both branches: the frame flips to 1, and
        // second 0 is charged durability with a chance of 0.
        int useTicks = getUseTicks(stack);

        // 每5 tick（0.25秒）交替t0/t1模型
        if (useTicks % 5 == 0) {
            updateAnimation(stack);
        }

        // 每20 tick（1秒）处理消耗
        if (useTicks % 20 == 0) {
            int secondsUsed = useTicks / 20;

            // 计算摩擦生火成功的几率（10秒后开始递增）
            double chance = 0.0;
            if (secondsUsed >= 10) {
                // Integer division, so seconds 10 to 14 give 1, second 15 gives 2, and second 24
                // gives 3. The chance is a percent compared against a roll from 0 to 100.
                chance = 1 + (secondsUsed - 10) / 5; // 每5秒增加1%
            }

            // 添加摩擦效果的粒子
            if (world.method_8608()) {
                // 客户端粒子效果
                for (int i = 0; i < 5; i++) {
                    world.method_8406(
                            class_2398.field_11251,
                            player.method_23317() + random.nextGaussian() * 0.3,
                            player.method_23318() + 1.0 + random.nextGaussian() * 0.2,
                            player.method_23321() + random.nextGaussian() * 0.3,
                            0.0, 0.02, 0.0
                    );
                }
            }

            // 尝试燃烧
            if (random.nextDouble() * 100.0 < chance && !world.method_8608()) {
                // 成功！给予阴燃余烬
                player.method_7270(new class_1799(TODDItems.SMOLDERING_EMBER));

                // 播放声音
                world.method_8396(null, player.method_24515(), class_3417.field_15145,
                        player.method_5634(), 1.0F, 1.0F);

                // 移除使用的摩擦生火包并停止使用
                stack.method_7956(stack.method_7936(), player, p -> p.method_20236(player.method_6058()));
                player.method_6021();
                // Returning here skips incrementUseTicks, since use has just been stopped.
                return;
            }

            // 消耗物品耐久度
            if (!player.method_7337()) {
                // One durability per paid second out of 32 means charges at seconds 0 through 31.
                // The hold therefore ends by second 31, where the chance has reached 5.
                stack.method_7956(1, player, p -> p.method_20236(player.method_6058()));

                // 如果耐久度耗尽，停止使用
                if (stack.method_7919() >= stack.method_7936()) {
                    // Stops the hold once damage reaches the maximum, so no further seconds are
                    // charged.
                    player.method_6021();
                }
            }
        }

        // 递增使用计时器
        incrementUseTicks(stack);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // 停止使用时重置动画
        resetAnimation(stack);
    }

    /**
     * 初始化动画的 NBT 数据
     */
    private void initAnimationNBT(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        nbt.method_10569("UseTicks", 0);
        nbt.method_10569("AnimationFrame", 0); // 0 = t0, 1 = t1
        // IsAnimating gates updateAnimation, and resetAnimation clears it so the frames stop
        // flipping.
        nbt.method_10556("IsAnimating", true);
    }

    /**
     * 交替 t0/t1 帧
     */
    private void updateAnimation(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        if (nbt.method_10577("IsAnimating")) {
            int currentFrame = nbt.method_10550("AnimationFrame");
            // With frames limited to 0 and 1, subtracting from 1 toggles between them.
            int newFrame = 1 - currentFrame; // 在 0 和 1 之间切换
            nbt.method_10569("AnimationFrame", newFrame);
        }
    }

    /**
     * 重置动画
     */
    private void resetAnimation(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        nbt.method_10569("UseTicks", 0);
        nbt.method_10569("AnimationFrame", 0);
        nbt.method_10556("IsAnimating", false);
    }

    /**
     * 获取使用计时器值
     */
    private int getUseTicks(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        return nbt.method_10550("UseTicks");
    }

    /**
     * 递增使用计时器
     */
    private void incrementUseTicks(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        nbt.method_10569("UseTicks", nbt.method_10550("UseTicks") + 1);
    }

    /**
     * 从 ItemStack 获取当前动画帧（被模型属性使用）
     */
    public static float getAnimationFrame(class_1799 stack) {
        // Checks that the tag and key exist before reading, so an idle or new stack reports frame
        // 0.
        if (stack.method_7985() && stack.method_7969().method_10545("AnimationFrame")) {
            return stack.method_7969().method_10550("AnimationFrame");
        }
        return 0.0F;
    }
}
