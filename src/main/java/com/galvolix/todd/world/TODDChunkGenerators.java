/*
 * Exposes a bootstrap entry point that registers nothing into the context it receives.
 */
package com.galvolix.todd.world;

import net.minecraft.class_5284;
import net.minecraft.class_7891;

public class TODDChunkGenerators {
    public static void bootstrap(class_7891<class_5284> context) {
    }
}
