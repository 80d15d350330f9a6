// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

/** LivingEntity: health, attributes, status effects, equipment and item use. */
public abstract class class_1309 extends class_1297 {
    private final Map<class_1320, class_1324> attributes;
    private float health;
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private class_1799 activeItemStack = class_1799.field_8037;
    private class_1268 activeHand = class_1268.field_5808;
    private int itemUseTimeLeft;
    private class_2338 sleepingPos;
    protected int lastAttackedTicks;
    private class_1309 attacker;
    private int attackerTime;
    private float lastDamageTaken;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = FabricDefaultAttributeRegistry.get(type);
        if (defaults == null) defaults = class_1588.method_26918().build();
        this.attributes = defaults.createInstances();
        this.health = getMaxHealth();
    }

    /** getAttributeInstance: null when the entity's type has no such attribute. */
    public class_1324 method_5996(class_1320 attribute) {
        return attributes.get(attribute);
    }

    /** Stand-in: the attribute's current value (0 if absent). */
    public double getAttributeValue(class_1320 attribute) {
        class_1324 instance = method_5996(attribute);
        return instance == null ? 0.0 : instance.getValue();
    }

    /** Stand-in: getMaxHealth. */
    public float getMaxHealth() {
        return (float) getAttributeValue(class_5134.field_23716);
    }

    /** Stand-in: getHealth. */
    public float getHealth() {
        return health;
    }

    /** setHealth: clamped to 0..max health. */
    public void method_6033(float health) {
        this.health = Math.max(0.0f, Math.min(health, getMaxHealth()));
    }

    /** Stand-in: heal. */
    public void heal(float amount) {
        if (health > 0) method_6033(health + amount);
    }

    /** isDead */
    public boolean method_29504() {
        return health <= 0.0f;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && !method_29504();
    }

    /**
     * damage: lowers health (not below 0) and keeps a living attacker; false when invulnerable or already dead.
     * As the host: within the hurt cooldown (field_6008 above 10) only what exceeds the last hit is taken.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Armor, resistances and knockback are not applied here, unlike Minecraft.
        if (method_5655() || method_29504()) return false;
        if (field_6008 > 10) {
            if (amount <= lastDamageTaken) return false;
            method_6033(health - (amount - lastDamageTaken));
        } else {
            field_6008 = 20;
            method_6033(health - amount);
        }
        lastDamageTaken = amount;
        if (source.method_5529() instanceof class_1309 living) {
            attacker = living;
            attackerTime = age;
        }
        return true;
    }

    /** getAttacker: the living entity that last hurt it, null 100 ticks after. */
    public class_1309 method_6065() {
        // Minecraft also forgets an attacker that is no longer alive; this stub keeps it.
        return attacker != null && age - attackerTime <= 100 ? attacker : null;
    }

    /**
     * Health, effects and equipment are not saved in this stub, unlike Minecraft.
     */
    @Override
    public void method_5652(class_2487 nbt) {
    }

    @Override
    public void method_5749(class_2487 nbt) {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6008 > 0) field_6008--;
        lastAttackedTicks++;
        tickStatusEffects();
        tickItemUse();
    }

    /** Stand-in: one tick of every effect; effects whose time is up are removed. */
    protected void tickStatusEffects() {
        for (class_1293 effect : new ArrayList<>(effects.values())) {
            if (!effect.tick(this)) effects.remove(effect.getEffectType(), effect);
        }
    }

    /** addStatusEffect: keeps the stronger (or, at the same amplifier, the longer) instance. */
    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.getEffectType());
        if (old == null || effect.getAmplifier() > old.getAmplifier()
                || effect.getAmplifier() == old.getAmplifier() && effect.getDuration() > old.getDuration()) {
            effects.put(effect.getEffectType(), effect);
        }
        // Always true here; Minecraft returns false when the old effect is kept.
        return true;
    }

    /** hasStatusEffect */
    public boolean method_6059(class_1291 type) {
        return effects.containsKey(type);
    }

    /** Stand-in: getStatusEffect. */
    public class_1293 getStatusEffect(class_1291 type) {
        return effects.get(type);
    }

    /** Stand-in: getStatusEffects. */
    public Collection<class_1293> getStatusEffects() {
        return effects.values();
    }

    /** removeStatusEffect */
    public boolean method_6016(class_1291 type) {
        return effects.remove(type) != null;
    }

    /** Stand-in: getEquippedStack. */
    public class_1799 getEquippedStack(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    /** getStackInHand */
    public class_1799 method_5998(class_1268 hand) {
        return getEquippedStack(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.OFFHAND);
    }

    /** setStackInHand */
    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.OFFHAND, stack);
    }

    /** getMainHandStack */
    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    /** getOffHandStack */
    public class_1799 method_6079() {
        return method_5998(class_1268.field_5810);
    }

    /** setCurrentHand: starts using the stack in that hand. */
    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_6115()) return;
        activeItemStack = stack;
        activeHand = hand;
        itemUseTimeLeft = stack.method_7909().method_7881(stack);
    }

    /** Stand-in: one tick of item use; finishes the use when its time runs out. */
    public void tickItemUse() {
        if (!method_6115()) return;
        // Compared by identity here; Minecraft compares the items, so an equal new stack keeps the
        // use going.
        if (method_5998(activeHand) != activeItemStack) {
            method_6021();
            return;
        }
        class_1799 stack = activeItemStack;
        stack.method_7909().method_7852(method_37908(), this, stack, itemUseTimeLeft);
        if (--itemUseTimeLeft == 0 && method_6115()) {
            class_1799 result = stack.method_7909().method_7861(stack, method_37908(), this);
            if (result != stack) method_6122(activeHand, result);
            method_6021();
        }
    }

    /** stopUsingItem: releases the item early. */
    public void method_6075() {
        if (method_6115()) {
            activeItemStack.method_7909().method_7840(activeItemStack, method_37908(), this, itemUseTimeLeft);
        }
        method_6021();
    }

    /** clearActiveItem */
    public void method_6021() {
        activeItemStack = class_1799.field_8037;
        itemUseTimeLeft = 0;
    }

    /** isUsingItem */
    public boolean method_6115() {
        return !activeItemStack.method_7960();
    }

    /** Stand-in: getActiveItem. */
    public class_1799 getActiveItem() {
        return activeItemStack;
    }

    /** getActiveHand */
    public class_1268 method_6058() {
        return activeHand;
    }

    /** getItemUseTime: ticks since the use started. */
    public int method_6048() {
        return method_6115() ? activeItemStack.method_7909().method_7881(activeItemStack) - itemUseTimeLeft : 0;
    }

    /** Stand-in: getItemUseTimeLeft. */
    public int getItemUseTimeLeft() {
        return itemUseTimeLeft;
    }

    /** sendToolBreakStatus: sound and particles only, nothing here. */
    public void method_20236(class_1268 hand) {
    }

    /** getRandom */
    public class_5819 method_6051() {
        return field_5974;
    }

    /** canSee: no non-air block on the line between the eyes. */
    public boolean method_6057(class_1297 other) {
        if (other.method_37908() != method_37908()) return false;
        class_243 from = method_33571(), to = other.method_33571();
        double dist = Math.sqrt(from.squaredDistanceTo(to));
        if (dist > 128.0) return false;
        class_2338 self = class_2338.method_49638(from), target = class_2338.method_49638(to);
        for (double t = 0; t < dist; t += 0.1) {
            class_2338 pos = class_2338.method_49638(from.method_1031((to.field_1352 - from.field_1352) * t / dist,
                    (to.field_1351 - from.field_1351) * t / dist, (to.field_1350 - from.field_1350) * t / dist));
            if (pos.equals(self) || pos.equals(target)) continue;
            // Any non-air block blocks sight here; Minecraft tests collision shapes, so blocks
            // without collision do not.
            if (!method_37908().method_8320(pos).method_26215()) return false;
        }
        return true;
    }

    /** isSleeping */
    public boolean method_6113() {
        return sleepingPos != null;
    }

    /** Stand-in: starts sleeping at pos. */
    public void sleep(class_2338 pos) {
        sleepingPos = pos;
    }

    /** wakeUp */
    public void method_18400() {
        sleepingPos = null;
    }
}
