/*
 * Defines one key, todd:custom_structures_start, built by method_29179 over
 * class_7924.field_41245, and a bootstrap method that adds nothing to its context.
 */
package com.galvolix.todd.world;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class TODDPlacedFeatures {
    // Placement feature for custom structures
    public static final class_5321<class_6796> CUSTOM_STRUCTURES_START =
            class_5321.method_29179(class_7924.field_41245, class_2960.method_43902("todd", "custom_structures_start"));

    public static void bootstrap(class_7891<class_6796> context) {
    }
}
