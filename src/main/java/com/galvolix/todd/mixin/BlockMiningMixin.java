/*
 * Declares a mixin on class_2248 with no members, adding nothing.
 */
package com.galvolix.todd.mixin;

import net.minecraft.class_2248;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2248.class)
public class BlockMiningMixin {
    
}
