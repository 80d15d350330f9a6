// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** LivingEntityRenderer. */
public abstract class class_922<T extends class_1309, M> extends class_897<T> implements class_3883<T, M> {
    protected M model;
    protected float shadowRadius;

    protected class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    protected float method_23185(T entity, float tickDelta) {
        return 0.0f;
    }
}
