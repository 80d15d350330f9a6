// Stand-in of the host for building and testing todd; not the host's code.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1792;

/** Fabric's item settings: plain item settings here. */
public class FabricItemSettings extends class_1792.class_1793 {
    public FabricItemSettings() {
    }
}
