// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/** ItemStack: item, count, damage, NBT and enchantments. equals is identity, as in the host. */
public final class class_1799 {
    /** EMPTY */
    public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);

    private final class_1792 item;
    private int count;
    private int damage;
    private class_2487 nbt;
    private final Map<class_1887, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    /** getItem: the air item for an empty stack. */
    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    /** isEmpty: air or a count of 0 or less. */
    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
    }

    /** getCount: 0 for an empty stack. */
    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    /** Stand-in: setCount. */
    public void setCount(int count) {
        this.count = count;
    }

    /** Stand-in: increment. */
    public void increment(int amount) {
        setCount(count + amount);
    }

    /** decrement */
    public void method_7934(int amount) {
        setCount(count - amount);
    }

    /** Stand-in: getMaxCount. */
    public int getMaxCount() {
        return method_7909().getMaxCount();
    }

    /** isOf */
    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    /** isIn */
    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.contains(method_7909());
    }

    /** isFood */
    public boolean method_19267() {
        return method_7909().isFood();
    }

    /** isDamageable */
    public boolean method_7963() {
        // The Unbreakable tag is not checked here, unlike the host.
        return !method_7960() && item.getMaxDamage() > 0;
    }

    /** getMaxDamage */
    public int method_7936() {
        return method_7909().getMaxDamage();
    }

    /** getDamage */
    public int method_7919() {
        return damage;
    }

    /** setDamage */
    public void method_7974(int damage) {
        this.damage = Math.max(0, damage);
    }

    /**
     * damage: nothing if not damageable or the entity is a creative player; otherwise the damage
     * grows, and at max damage the callback runs, the stack shrinks by one and damage resets.
     */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (!method_7963()) {
            return;
        }
        if (entity instanceof class_1657 player && player.method_7337()) {
            return;
        }
        // Unbreaking is not applied and client worlds are not skipped here, unlike the host.
        method_7974(damage + amount);
        if (damage >= method_7936()) {
            if (breakCallback != null) {
                breakCallback.accept(entity);
            }
            method_7934(1);
            method_7974(0);
        }
    }

    /** hasNbt */
    public boolean method_7985() {
        return !method_7960() && nbt != null && !nbt.isEmpty();
    }

    /** getNbt: may be null. */
    public class_2487 method_7969() {
        return nbt;
    }

    /** getOrCreateNbt */
    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    /** Stand-in: setNbt. */
    public void setNbt(class_2487 nbt) {
        this.nbt = nbt;
    }

    /** Stand-in: the enchantments and their levels (see class_1890). */
    public Map<class_1887, Integer> getEnchantments() {
        // Kept apart from the NBT here; the host stores enchantments in the stack's NBT.
        return enchantments;
    }

    /** copy: EMPTY for an empty stack. */
    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.nbt = nbt == null ? null : nbt.copy();
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    /** Stand-in: use (calls the item). */
    public class_1271<class_1799> use(class_1937 world, class_1657 player, class_1268 hand) {
        return method_7909().method_7836(world, player, hand);
    }

    /** Stand-in: useOnBlock (calls the item). */
    public class_1269 useOnBlock(class_1838 context) {
        return method_7909().method_7884(context);
    }

    /** Stand-in: finishUsing (calls the item). */
    public class_1799 finishUsing(class_1937 world, class_1309 user) {
        return method_7909().method_7861(this, world, user);
    }

    /** Stand-in: usageTick (calls the item). */
    public void usageTick(class_1937 world, class_1309 user, int remainingUseTicks) {
        method_7909().method_7852(world, user, this, remainingUseTicks);
    }

    /** Stand-in: onStoppedUsing (calls the item). */
    public void onStoppedUsing(class_1937 world, class_1309 user, int remainingUseTicks) {
        method_7909().method_7840(this, world, user, remainingUseTicks);
    }

    /** Stand-in: getMaxUseTime (calls the item). */
    public int getMaxUseTime() {
        return method_7909().method_7881(this);
    }

    /** Stand-in: inventoryTick (calls the item unless empty). */
    public void inventoryTick(class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!method_7960()) {
            method_7909().method_7888(this, world, entity, slot, selected);
        }
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
