// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/**
 * FallingBlock: when added or when a neighbour changes it schedules a tick after getFallDelay();
 * the tick turns it into a falling block entity if the block below is air, water or fire.
 */
public class class_2346 extends class_2248 implements class_5688 {
    public class_2346(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        world.method_39279(pos, this, method_26154());
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world,
            class_2338 pos, class_2338 neighborPos) {
        world.method_39279(pos, this, method_26154());
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        class_2680 below = world.method_8320(pos.method_10074());
        boolean canFall = below.method_26215() || below.method_27852(class_2246.WATER) || below.method_27852(class_2246.field_10036);
        // The host uses the world's bottom, not -64, and also falls through lava and replaceable
        // blocks.
        if (canFall && pos.method_10264() > -64) {
            class_1540 entity = class_1540.method_40005(world, pos, state);
            method_10132(entity);
        }
    }

    /** configureFallingBlockEntity: nothing by default. */
    protected void method_10132(class_1540 entity) {
    }

    /** getFallDelay */
    protected int method_26154() {
        return 2;
    }
}
