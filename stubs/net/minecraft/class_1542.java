// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ItemEntity: a dropped stack. It does not move here. */
public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    private int pickupDelay;
    private int itemAge;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.ITEM, world);
        this.method_5814(x, y, z);
        this.method_6979(stack);
    }

    public class_1799 method_6983() {
        return stack;
    }

    public void method_6979(class_1799 stack) {
        this.stack = stack;
    }

    public void method_6982(int pickupDelay) {
        this.pickupDelay = pickupDelay;
    }

    /** Stand-in. */
    public int getPickupDelay() {
        return pickupDelay;
    }

    @Override
    public void method_5773() {
        if (this.method_6983().method_7960()) {
            this.method_31472();
            return;
        }
        super.method_5773();
        if (pickupDelay > 0) pickupDelay--;
        // Never despawns here; the game removes an item once its age reaches 6000 ticks.
        itemAge++;
    }
}
