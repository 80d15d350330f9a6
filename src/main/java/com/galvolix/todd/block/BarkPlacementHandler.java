/*
 * Turns a CARVED_OAK_LOG back into the default state of class_2246.field_10431 when at least three
 * of its neighbours are OAK_BARK, removing that bark and using up one item from the stack in use.
 * It returns field_5812 when the swap applies and field_5811 otherwise.
 */
package com.galvolix.todd.block;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

public class BarkPlacementHandler {
	public static class_1269 onBarkPlaced(class_1838 context) {
		class_1937 world = context.method_8045();
		class_2338 pos = context.method_8037();
		class_1657 player = context.method_8036();
		class_2350 dir = context.method_8038();

		class_2680 targetState = world.method_8320(pos);
		if (targetState.method_26204() == TODDBlocks.CARVED_OAK_LOG) {
			int barkCount = 0;
			class_2350[] directions = class_2350.values();

			for (class_2350 direction : directions) {
				class_2338 adjacentPos = pos.method_10093(direction);
				class_2680 adjacentState = world.method_8320(adjacentPos);

				if (adjacentState.method_26204() == TODDBlocks.OAK_BARK) {
					barkCount++;
				}
			}

			// Example: bark on three of the neighbours passes this check. With two, nothing
			// changes and field_5811 is returned.
			if (barkCount >= 3) {
				// World changes run only where field_9236 is false, yet field_5812 is returned
				// either way once the count passes.
				if (!world.field_9236) {
					world.method_8501(pos, class_2246.field_10431.method_9564());

					for (class_2350 direction : directions) {
						class_2338 adjacentPos = pos.method_10093(direction);
						if (world.method_8320(adjacentPos).method_26204() == TODDBlocks.OAK_BARK) {
							world.method_8650(adjacentPos, false);
						}
					}

					if (player != null && !player.method_7337()) {
						context.method_8041().method_7934(1);
					}
				}
				return class_1269.field_5812;
			}
		}
		return class_1269.field_5811;
	}
}
