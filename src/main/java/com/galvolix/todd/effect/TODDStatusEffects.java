/*
 * A public static slot for the hallucination effect, null until something assigns it.
 */
package com.galvolix.todd.effect;

import net.minecraft.class_1291;

public class TODDStatusEffects {
    // 幻觉效果
    public static class_1291 HALLUCINATION;
}
