// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** PlayerInventory: slots 0-35 main (0-8 hotbar), 36-39 armor (feet to head), 40 offhand. */
public class class_1661 implements class_1263 {
    /** main */
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    /** Stand-in: armor (feet, legs, chest, head). */
    public final class_2371<class_1799> armor = class_2371.method_10213(4, class_1799.field_8037);
    /** Stand-in: offHand. */
    public final class_2371<class_1799> offHand = class_2371.method_10213(1, class_1799.field_8037);
    /** Stand-in: selectedSlot (hotbar slot of the main hand). */
    public int selectedSlot;
    /** Stand-in: the owner. */
    public final class_1657 player;

    public class_1661(class_1657 player) {
        this.player = player;
    }

    /** Stand-in: getMainHandStack. */
    public class_1799 getMainHandStack() {
        return field_7547.get(selectedSlot);
    }

    @Override
    public int size() {
        return 41;
    }

    private class_2371<class_1799> list(int slot) {
        return slot < 36 ? field_7547 : slot < 40 ? armor : offHand;
    }

    private static int index(int slot) {
        return slot < 36 ? slot : slot < 40 ? slot - 36 : 0;
    }

    @Override
    public class_1799 getStack(int slot) {
        return slot < 0 || slot >= size() ? class_1799.field_8037 : list(slot).get(index(slot));
    }

    @Override
    public void setStack(int slot, class_1799 stack) {
        list(slot).set(index(slot), stack);
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = getStack(slot);
        if (slot >= 0 && slot < size()) setStack(slot, class_1799.field_8037);
        return stack;
    }

    /**
     * Stand-in: insertStack. Fills stacks of the same item (without NBT) first, then empty main
     * slots; the given stack is decremented by what went in. True when all of it went in.
     */
    public boolean insertStack(class_1799 stack) {
        if (stack.method_7960()) return false;
        // Stacks with NBT never merge here; the game merges stacks whose NBT is equal, and tries
        // the main hand and offhand first.
        if (!stack.method_7985()) {
            for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
                class_1799 s = field_7547.get(i);
                if (!s.method_7960() && s.method_7909() == stack.method_7909() && !s.method_7985()) {
                    int move = Math.min(stack.method_7947(), s.getMaxCount() - s.method_7947());
                    if (move > 0) {
                        s.setCount(s.method_7947() + move);
                        stack.method_7934(move);
                    }
                }
            }
        }
        for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
            if (field_7547.get(i).method_7960()) {
                int move = Math.min(stack.method_7947(), stack.getMaxCount());
                class_1799 put = stack.method_7972();
                put.setCount(move);
                field_7547.set(i, put);
                stack.method_7934(move);
            }
        }
        return stack.method_7960();
    }

    /** Stand-in: updateItems, the inventory tick of every stack (main, armor, offhand). */
    public void updateItems() {
        for (class_2371<class_1799> l : java.util.List.of(field_7547, armor, offHand)) {
            for (int i = 0; i < l.size(); i++) {
                class_1799 s = l.get(i);
                if (!s.method_7960()) s.inventoryTick(player.method_37908(), player, i, l == field_7547 && i == selectedSlot);
            }
        }
    }
}
