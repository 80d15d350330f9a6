package com.galvolix.todd.item;

import com.galvolix.todd.effect.EyeEffectManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

/**
 * 黑曜石手术刀物品
 * 效果：
 * - 攻击任意目标时额外造成40点伤害
 * - 挖掘任意方块速度极高
 *
 * 长按使用满 60 秒后，手术刀变成“黑曜石染血手术刀”：
 * - 让玩家获得持续5分钟的状态效果
 * - 给予玩家一只眼睛，并标记玩家失去眼睛
 */
public class ObsidianScalpelItem extends class_1829 {

    /**
     * Keyed by player UUID and shared by all scalpel stacks, so one player has at most one running
     * hold at a time. Each map is kept once per side, picked by the world's field_9236, so the
     * client and the integrated server never overwrite or remove each other's entries.
     */
    private static final Map<Boolean, Map<UUID, Long>> holdStartTimes = Map.of(false, new HashMap<>(), true, new HashMap<>());
    private static final Map<Boolean, Map<UUID, Integer>> holdDurations = Map.of(false, new HashMap<>(), true, new HashMap<>());

    public ObsidianScalpelItem(class_1832 toolMaterial, int attackDamage, float attackSpeed,
            class_1792.class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 72000; // 1 hour
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        user.method_6019(hand);
        // Start time is world time in ticks; a new use overwrites any earlier start for this
        // player.
        holdStartTimes.get(world.field_9236).put(user.method_5667(), world.method_8510());
        return class_1271.method_22428(itemStack);
    }

    /**
     * Releasing before 60 seconds drops both entries, so the hold count restarts from zero next
     * time.
     */
    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 player) {
            holdStartTimes.get(world.field_9236).remove(player.method_5667());
            holdDurations.get(world.field_9236).remove(player.method_5667());
        }
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (!(user instanceof class_1657 player)) return;
        UUID playerId = player.method_5667();
        // Ticks after the effect has fired, or with no recorded start, do nothing.
        if (!holdStartTimes.get(world.field_9236).containsKey(playerId)) return;
        long currentTime = world.method_8510();
        long holdDuration = currentTime - holdStartTimes.get(world.field_9236).get(playerId);
        // Whole seconds held: 1199 ticks give 59, 1200 give 60.
        int holdSeconds = (int) (holdDuration / 20L);
        holdDurations.get(world.field_9236).put(playerId, holdSeconds);

        // After 60 held seconds the effect fires once; entries are cleared and use is stopped so
        // it cannot repeat.
        if (holdSeconds >= 60) {
            activateScalpelEffect(player, stack);
            holdStartTimes.get(world.field_9236).remove(playerId);
            holdDurations.get(world.field_9236).remove(playerId);
            player.method_6021();
        }
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The normal hit has just started the target's hurt cooldown, which would cut the extra
        // hit down to 40 minus that hit; clearing it lets the full 40 land.
        target.field_6008 = 0;
        target.method_5643(attacker.method_48923().method_48831(), 40.0F);
        return super.method_7873(stack, target, attacker);
    }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        return 100.0F; // 瞬间破坏任何方块
    }

    @Override
    public boolean method_7856(class_2680 state) {
        return true;
    }

    @Override
    public int method_7837() {
        return 0;
    }

    private void activateScalpelEffect(class_1657 player, class_1799 stack) {
        // The swap, effect, eye and messages are the server's; the client only ends its own hold.
        if (player.method_37908().method_8608()) {
            return;
        }

        class_1799 bloodScalpel = new class_1799(TODDItems.OBSIDIAN_BLOOD_SCALPEL);
        // Carries the current wear over so the swap does not restore durability.
        bloodScalpel.method_7974(stack.method_7919());

        // Compared by identity; only the hand holding this exact stack is replaced, otherwise no
        // swap happens but the effects below still apply.
        if (player.method_6047() == stack) {
            player.method_6122(class_1268.field_5808, bloodScalpel);
        } else if (player.method_6079() == stack) {
            player.method_6122(class_1268.field_5810, bloodScalpel);
        }

        // 添加持续5分钟（6000 tick）的状态效果
        player.method_6092(new class_1293(class_1294.field_5919, 6000, 0, false, true));

        // 将一只眼睛给予玩家并标记为失去眼睛
        player.method_7270(new class_1799(TODDItems.EYE));
        EyeEffectManager.setEyeLost(player, true);

        // 显示消息
        player.method_7353(class_2561.method_43471("message.todd.scalpel_blood_message"), true);
        player.method_7353(class_2561.method_43471("message.todd.scalpel_eye_lost"), true);
    }

    /**
     * Reports 0 when the player is not holding or after the entry has been cleared. Reads the
     * client's entries, which the HUD draws.
     */
    public static int getHoldDuration(UUID playerId) {
        return holdDurations.get(true).getOrDefault(playerId, 0);
    }
}
