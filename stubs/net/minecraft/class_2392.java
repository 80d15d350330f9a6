// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ItemStackParticleEffect. */
public class class_2392 implements class_2394 {
    private final class_2396<class_2392> type;
    /**
     * Unlike the host's effect, this stub offers no getter for the stack.
     */
    private final class_1799 stack;

    public class_2392(class_2396<class_2392> type, class_1799 stack) {
        this.type = type;
        this.stack = stack;
    }

    @Override
    public class_2396<class_2392> getType() {
        return type;
    }
}
