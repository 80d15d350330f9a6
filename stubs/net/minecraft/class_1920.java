// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** BlockRenderView. */
public interface class_1920 extends class_1922 {
    /** isSkyVisible */
    boolean method_8311(class_2338 pos);
}
