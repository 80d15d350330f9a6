// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** BlockStateParticleEffect. */
public class class_2388 implements class_2394 {
    private final class_2396<class_2388> type;
    private final class_2680 blockState;

    public class_2388(class_2396<class_2388> type, class_2680 blockState) {
        this.type = type;
        this.blockState = blockState;
    }

    @Override
    public class_2396<class_2388> getType() {
        return type;
    }

    /** Stand-in. */
    public class_2680 getBlockState() {
        return blockState;
    }
}
