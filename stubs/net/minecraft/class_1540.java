// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** FallingBlockEntity: falls straight down; on landing it places its block (or is destroyed). */
public class class_1540 extends class_1297 {
    private class_2680 blockState = class_2246.field_10102.method_9564();
    private boolean destroyedOnLanding;

    public class_1540(class_1299<? extends class_1540> type, class_1937 world) {
        super(type, world);
    }

    public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
        class_1540 entity = new class_1540(class_1299.FALLING_BLOCK, world);
        entity.blockState = state;
        entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        // Always leaves air. The host leaves the block's fluid instead, so a waterlogged block
        // leaves water behind.
        world.method_8501(pos, class_2246.field_10124.method_9564());
        world.method_8649(entity);
        return entity;
    }

    public void method_49181() {
        this.destroyedOnLanding = true;
    }

    /** Stand-in. */
    public class_2680 getBlockState() {
        return blockState;
    }

    /** Stand-in. */
    public boolean isDestroyedOnLanding() {
        return destroyedOnLanding;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.isRemoved()) return;
        class_1937 world = this.method_37908();
        double vy = this.method_18798().field_1351 - 0.04;
        double y = this.method_23318();
        double ny = y + vy;
        int bx = (int) Math.floor(this.method_23317());
        int bz = (int) Math.floor(this.method_23321());
        int from = (int) Math.floor(y) - 1;
        int to = (int) Math.floor(ny);
        for (int by = from; by >= to; by--) {
            if (!world.method_8320(new class_2338(bx, by, bz)).method_26215()) {
                land(world, new class_2338(bx, by + 1, bz));
                return;
            }
        }
        if (to < -64) {
            this.method_31472();
            return;
        }
        this.method_5814(this.method_23317(), ny, this.method_23321());
        this.method_18800(0.0, vy * 0.98, 0.0);
    }

    private void land(class_1937 world, class_2338 pos) {
        this.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        this.method_18800(0.0, 0.0, 0.0);
        this.setOnGround(true);
        this.method_31472();
        if (destroyedOnLanding) return;
        class_2680 current = world.method_8320(pos);
        // Places only into air and otherwise just disappears. The host also places into
        // replaceable blocks and, when it cannot place, may drop the block as an item.
        if (current.method_26215()) {
            world.method_8501(pos, blockState);
            if (blockState.method_26204() instanceof class_5688 landing) {
                landing.method_10127(world, pos, blockState, current, this);
            }
        }
    }
}
