// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** BlockItem: places its block's default state. */
public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        BLOCK_ITEMS.put(block, this);
    }

    /** Stand-in: getBlock. */
    public class_2248 getBlock() {
        return block;
    }

    /** useOnBlock: place at the clicked face. */
    @Override
    public class_1269 method_7884(class_1838 context) {
        return method_7712(new class_1750(context));
    }

    /**
     * place: the block's default state goes at the context's position if that is air and the block
     * can stand there; the stack shrinks by one unless the player is creative.
     */
    public class_1269 method_7712(class_1750 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = block.method_9564();
        // Only air is replaced here; the host also replaces replaceable blocks such as grass.
        if (!world.method_8320(pos).method_26215() || !block.method_9558(state, world, pos)) {
            return class_1269.FAIL;
        }
        world.method_8652(pos, state, 11);
        class_1657 player = context.method_8036();
        if (player == null || !player.method_7337()) {
            context.method_8041().method_7934(1);
        }
        return class_1269.field_5812;
    }
}
