// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** PotionUtil: the potion of a stack, kept under "Potion" in its NBT. */
public final class class_1844 {
    private class_1844() {
    }

    /** getPotion: EMPTY for a stack with no potion. */
    public static class_1842 method_8063(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        return class_1842.method_8048(nbt == null ? "" : nbt.method_10558("Potion"));
    }

    /** setPotion */
    public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
        // This writes EMPTY too, while the game removes the key instead.
        stack.method_7948().method_10582("Potion", potion.getId());
        return stack;
    }
}
