/*
 * Lets the item add bark to the clicked face of a TODDBlocks.CARVED_OAK_LOG by setting that face's
 * property through addBarkToLog, using one item unless the player check passes. isFullyCovered
 * then decides whether the log is swapped for class_2246.field_10431's default state.
 */
package com.galvolix.todd.item;

import com.galvolix.todd.block.TODDBlocks;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

public class SimpleBarkBlockItem extends class_1747 {

	public SimpleBarkBlockItem(class_2248 block, class_1792.class_1793 settings) {
		super(block, settings);
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1937 world = context.method_8045();
		class_2338 pos = context.method_8037();
		class_1657 player = context.method_8036();
		class_2350 side = context.method_8038();

		// Returns early whenever world.field_9236 is set, so the state change and item use run
		// only when it is false.
		if (world.field_9236)
			return class_1269.field_5811;

		class_2680 targetState = world.method_8320(pos);
		if (targetState.method_26204() == TODDBlocks.CARVED_OAK_LOG && side.method_10166().method_10179()) {
			// The result is compared by identity below; any side outside addBarkToLog's four cases
			// also returns currentState unchanged.
			class_2680 newLogState = addBarkToLog(targetState, side);
			// Bark already on that face: nothing changes and no bark is used.
			if (newLogState == targetState)
				return class_1269.field_5811;

			world.method_8501(pos, newLogState);

			// A null player still changes the log, but no item is taken.
			if (player != null && !player.method_7337()) {
				context.method_8041().method_7934(1);
			}

			// Bark on all four sides turns the carved log back into a plain oak log
			if (isFullyCovered(newLogState)) {
				// This overwrites the state written just above, so a log with all four flags never
				// stays in the world.
				world.method_8501(pos, class_2246.field_10431.method_9564());
			}

			return class_1269.field_5812;
		}

		return class_1269.field_5811;
	}

	private class_2680 addBarkToLog(class_2680 currentState, class_2350 side) {
		return switch (side) {
			case field_11043 -> currentState.method_11657(TODDBlocks.NORTH, true);
			case field_11035 -> currentState.method_11657(TODDBlocks.SOUTH, true);
			case field_11034 -> currentState.method_11657(TODDBlocks.EAST, true);
			case field_11039 -> currentState.method_11657(TODDBlocks.WEST, true);
			default -> currentState;
		};
	}

	private boolean isFullyCovered(class_2680 state) {
		// Example: NORTH, SOUTH and EAST true but WEST false gives false.
		return state.method_11654(TODDBlocks.NORTH) &&
				state.method_11654(TODDBlocks.SOUTH) &&
				state.method_11654(TODDBlocks.EAST) &&
				state.method_11654(TODDBlocks.WEST);
	}

	@Override
	public class_1269 method_7712(class_1750 context) {
		// Returns field_5811 for every context without calling super.
		return class_1269.field_5811;
	}
}
