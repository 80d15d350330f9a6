/*
 * Item type that hands its settings to class_1792 and adds nothing further.
 */
package com.galvolix.todd.item;

import net.minecraft.class_1792;

public class DriedGrassItem extends class_1792 {
    
    public DriedGrassItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
