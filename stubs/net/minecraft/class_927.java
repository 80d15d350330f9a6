// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** MobEntityRenderer. */
public abstract class class_927<T extends class_1308, M> extends class_922<T, M> {
    public class_927(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx, model, shadowRadius);
    }
}
