// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** PlayerEntity: inventory, hunger, abilities, item cooldowns and received messages. */
public abstract class class_1657 extends class_1309 {
    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1702 hungerManager = new class_1702();
    private final class_1656 abilities = new class_1656();
    private final class_1796 itemCooldownManager = new class_1796();
    private final List<class_2561> messages = new ArrayList<>();

    protected class_1657(class_1937 world, String name) {
        super(class_1299.PLAYER, world);
        this.name = name;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    @Override
    public float getEyeHeight() {
        return 1.62f;
    }

    /** Stand-in: ticks the player; on a server world also hunger, cooldowns and inventory items. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236) {
            hungerManager.update(this);
        }
        itemCooldownManager.tick();
        inventory.updateItems();
    }

    /** getInventory */
    public class_1661 method_31548() {
        return inventory;
    }

    /** getAbilities */
    public class_1656 method_31549() {
        return abilities;
    }

    /** getHungerManager */
    public class_1702 method_7344() {
        return hungerManager;
    }

    /** getItemCooldownManager */
    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    /** isCreative */
    public boolean method_7337() {
        return abilities.field_7477;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // All damage is refused in creative; the game still lets damage that bypasses
        // invulnerability, such as the void, through.
        return !method_7337() && super.method_5643(source, amount);
    }

    /** addExhaustion */
    public void method_7322(float exhaustion) {
        if (!method_7337() && !method_37908().field_9236) {
            hungerManager.addExhaustion(exhaustion);
        }
    }

    /** canConsume */
    public boolean method_7332(boolean ignoreHunger) {
        return method_7337() || ignoreHunger || hungerManager.method_7586() < 20;
    }

    /** getAttackCooldownProgress: full after 5 ticks (attack speed 4) since the last attack. */
    public float method_7261(float baseTime) {
        return Math.max(0.0f, Math.min(1.0f, (lastAttackedTicks + baseTime) / 5.0f));
    }

    /** sendMessage: kept in getMessages(). */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    /** Stand-in: every message the player received, in order. */
    public List<class_2561> getMessages() {
        return messages;
    }

    /** giveItemStack: into the inventory; what does not fit is dropped. */
    public boolean method_7270(class_1799 stack) {
        boolean all = inventory.insertStack(stack);
        if (!all && !stack.method_7960()) {
            method_7328(stack.method_7972(), false);
            stack.setCount(0);
        }
        return all;
    }

    /** dropItem: spawns an item entity in front of the eyes (null for an empty stack). */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        // retainOwnership is ignored and the item gets no throw velocity; the game records the
        // thrower and throws the item forward.
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23318() + getEyeHeight() - 0.3,
                method_23321(), stack);
        item.method_6982(40);
        method_37908().method_8649(item);
        return item;
    }

    @Override
    public class_1799 getEquippedStack(class_1304 slot) {
        if (slot == class_1304.field_6173) return inventory.getMainHandStack();
        if (slot == class_1304.OFFHAND) return inventory.offHand.get(0);
        return inventory.armor.get(armorIndex(slot));
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) inventory.field_7547.set(inventory.selectedSlot, stack);
        else if (slot == class_1304.OFFHAND) inventory.offHand.set(0, stack);
        else inventory.armor.set(armorIndex(slot), stack);
    }

    private static int armorIndex(class_1304 slot) {
        return slot == class_1304.field_6166 ? 0 : slot == class_1304.field_6172 ? 1 : slot == class_1304.field_6174 ? 2 : 3;
    }

    @Override
    public class_3419 method_5634() {
        return class_3419.field_15248;
    }

    /** SleepFailureReason. */
    public enum class_1658 {
        /** OTHER_PROBLEM */
        field_7531
    }
}
