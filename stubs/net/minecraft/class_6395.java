// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ClampedModelPredicateProvider: the model property value for a stack. */
@FunctionalInterface
public interface class_6395 {
    /** Stand-in: unclampedCall, the provider's own value. */
    float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed);

    /** Stand-in: call, the value clamped to 0..1. */
    default float call(class_1799 stack, class_638 world, class_1309 entity, int seed) {
        return Math.max(0.0F, Math.min(1.0F, unclampedCall(stack, world, entity, seed)));
    }
}
