// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Inventory. */
public interface class_1263 {
    int size();

    class_1799 getStack(int slot);

    void setStack(int slot, class_1799 stack);

    /** removeStack: takes the whole stack out of the slot. */
    class_1799 method_5441(int slot);
}
