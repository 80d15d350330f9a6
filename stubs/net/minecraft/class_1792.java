// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Item. Default behaviour: food items are eaten, everything else passes. */
public class class_1792 implements class_1935 {
    /** Stand-in: BLOCK_ITEMS, filled by class_1747's constructor. */
    public static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();

    private final int maxCount;
    private final int maxDamage;
    private final class_4174 foodComponent;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.foodComponent = settings.foodComponent;
    }

    /** asItem */
    @Override
    public class_1792 method_8389() {
        return this;
    }

    /** Stand-in: getMaxCount. */
    public int getMaxCount() {
        return maxCount;
    }

    /** Stand-in: getMaxDamage. */
    public int getMaxDamage() {
        return maxDamage;
    }

    /** Stand-in: isDamageable. */
    public boolean isDamageable() {
        return maxDamage > 0;
    }

    /** Stand-in: isFood. */
    public boolean isFood() {
        return foodComponent != null;
    }

    /** getFoodComponent */
    public class_4174 method_19264() {
        return foodComponent;
    }

    /** use: food is eaten if the player can eat it; otherwise pass. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (isFood()) {
            if (user.method_7332(foodComponent.isAlwaysEdible())) {
                user.method_6019(hand);
                return class_1271.method_22428(stack);
            }
            return class_1271.method_22431(stack);
        }
        return class_1271.method_22430(stack);
    }

    /** useOnBlock */
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    /**
     * finishUsing: for food, a player's hunger manager takes the food, its effects are applied
     * (each by its chance) and the stack shrinks by one unless the player is creative.
     */
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (!isFood()) {
            return stack;
        }
        class_1657 player = user instanceof class_1657 p ? p : null;
        if (player != null) {
            player.method_7344().method_7585(foodComponent.method_19230(), foodComponent.method_19231());
        }
        if (!world.field_9236) {
            for (Map.Entry<class_1293, Float> effect : foodComponent.getStatusEffects()) {
                if (world.field_9229.method_43057() < effect.getValue()) {
                    class_1293 e = effect.getKey();
                    user.method_6092(new class_1293(e.getEffectType(), e.getDuration(), e.getAmplifier(),
                            e.isAmbient(), e.shouldShowParticles(), e.shouldShowIcon()));
                }
            }
        }
        if (player == null || !player.method_7337()) {
            stack.method_7934(1);
        }
        return stack;
    }

    /** usageTick */
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    /** onStoppedUsing */
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    /** getMaxUseTime: 32 for food, else 0. */
    public int method_7881(class_1799 stack) {
        // Always 32 here; the host gives snack foods 16.
        return isFood() ? 32 : 0;
    }

    /** getUseAction: EAT for food, else NONE. */
    public class_1839 method_7853(class_1799 stack) {
        return isFood() ? class_1839.field_8950 : class_1839.field_8952;
    }

    /** appendTooltip */
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    /** getEnchantability */
    public int method_7837() {
        return 0;
    }

    /** getDefaultStack */
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    /** isSuitableFor */
    public boolean method_7856(class_2680 state) {
        return false;
    }

    /** hasRecipeRemainder */
    public boolean method_7857() {
        // Always false: no recipe remainder can be set in this stub.
        return false;
    }

    /** getMiningSpeedMultiplier */
    public float method_7865(class_1799 stack, class_2680 state) {
        return 1.0F;
    }

    /** postHit */
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    /** postMine */
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        return false;
    }

    /** canMine */
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        return true;
    }

    /** inventoryTick */
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    /** The item's registry path (e.g. "stick"), as the host prints items. */
    @Override
    public String toString() {
        return class_7923.field_41178.method_10221(this).method_12832();
    }

    /** Item.Settings */
    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_4174 foodComponent;

        public class_1793() {
        }

        /** maxCount */
        public class_1793 method_7889(int maxCount) {
            // No check here; the host throws when a max damage is already set.
            this.maxCount = maxCount;
            return this;
        }

        /** maxDamage: a damageable item stacks to 1. */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        /** food */
        public class_1793 method_19265(class_4174 foodComponent) {
            this.foodComponent = foodComponent;
            return this;
        }

        /** Stand-in: maxDamageIfAbsent. */
        public class_1793 maxDamageIfAbsent(int maxDamage) {
            return this.maxDamage == 0 ? method_7895(maxDamage) : this;
        }
    }
}
