// Stand-in of the host for building and testing todd; not the host's code.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_2498;
import net.minecraft.class_4970;

/** FabricBlockSettings: block settings with builder methods returning this type. */
public class FabricBlockSettings extends class_4970.class_2251 {
    protected FabricBlockSettings() {
        super();
    }

    protected FabricBlockSettings(class_4970.class_2251 settings) {
        super(settings);
    }

    public static FabricBlockSettings create() {
        return new FabricBlockSettings();
    }

    /** copyOf: a copy of the block's settings. */
    public static FabricBlockSettings copyOf(class_4970 block) {
        return new FabricBlockSettings(block.getSettings());
    }

    @Override
    public FabricBlockSettings strength(float hardness, float resistance) {
        super.strength(hardness, resistance);
        return this;
    }

    @Override
    public FabricBlockSettings strength(float strength) {
        super.strength(strength);
        return this;
    }

    @Override
    public FabricBlockSettings nonOpaque() {
        super.nonOpaque();
        return this;
    }

    @Override
    public FabricBlockSettings ticksRandomly() {
        super.ticksRandomly();
        return this;
    }

    @Override
    public FabricBlockSettings sounds(class_2498 soundGroup) {
        super.sounds(soundGroup);
        return this;
    }
}
