// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ThrownEntity: flies with drag 0.99 and gravity 0.03; hits call method_7488. */
public abstract class class_3855 extends class_1676 {
    protected class_3855(class_1299<? extends class_3855> type, class_1937 world) {
        super(type, world);
    }

    protected class_3855(class_1299<? extends class_3855> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        this.method_5814(x, y, z);
    }

    protected class_3855(class_1299<? extends class_3855> type, class_1309 owner, class_1937 world) {
        this(type, owner.method_23317(), owner.method_33571().field_1351 - 0.1, owner.method_23321(), world);
        this.method_7432(owner);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.isRemoved()) return;
        class_239 hit = this.findHit(true);
        if (hit != null) this.method_7488(hit);
        if (this.isRemoved()) return;
        // Water keeps drag 0.99; Minecraft uses 0.8 there.
        this.moveAndSlow(0.99, 0.03);
    }
}
