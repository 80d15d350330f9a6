// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** SnowballEntity: removed (on the server) when it hits something. */
public class class_1680 extends class_3857 {
    public class_1680(class_1299<? extends class_1680> type, class_1937 world) {
        super(type, world);
    }

    public class_1680(class_1937 world, class_1309 owner) {
        super(class_1299.SNOWBALL, owner, world);
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8162;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // No damage here; the host hurts blazes by 3.
        super.method_7454(entityHitResult);
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (!this.method_37908().field_9236) {
            this.method_31472();
        }
    }
}
