// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ItemPlacementContext: the position is the block beside the clicked face. */
public class class_1750 extends class_1838 {
    public class_1750(class_1838 context) {
        this(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(),
                context.getHitResult());
    }

    public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(world, player, hand, stack, hit);
    }

    /** getBlockPos: the clicked block offset by the clicked side. */
    @Override
    public class_2338 method_8037() {
        // The host keeps replaceable clicked blocks instead.
        return getHitResult().method_17777().method_10093(getHitResult().method_17780());
    }
}
