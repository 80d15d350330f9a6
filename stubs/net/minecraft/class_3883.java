// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** FeatureRendererContext. */
public interface class_3883<T extends class_1297, M> {
    class_2960 method_3931(T entity);
}
