package com.galvolix.todd.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * The gravel layers block, built from the settings TODDBlocks gives it.
 */
public class TODDGravelLayersBlock extends class_2248 {

    /**
     * Adds no behaviour; every property comes from the settings passed in.
     */
    public TODDGravelLayersBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
