// Stand-in of the host for building and testing todd; not the host's code.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.class_1761;

/** Fabric's item group entry point. */
public final class FabricItemGroup {
    private FabricItemGroup() {
    }

    public static class_1761.class_7913 builder() {
        return new class_1761.class_7913();
    }
}
