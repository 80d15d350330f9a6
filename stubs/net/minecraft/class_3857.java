// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

public abstract class class_3857 extends class_3855 {
    private class_1799 item = class_1799.field_8037;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    public class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world) {
        super(type, x, y, z, world);
    }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        super(type, owner, world);
    }

    public void method_16940(class_1799 stack) {
        class_1799 copy = stack.method_7972();
        copy.setCount(1);
        // A plain field; Minecraft keeps it in tracked data.
        this.item = copy;
    }

    /** Stand-in: the item set with method_16940, else the default item. */
    public class_1799 getItem() {
        return item.method_7960() ? new class_1799(this.method_16942()) : item;
    }

    protected abstract class_1792 method_16942();
}
