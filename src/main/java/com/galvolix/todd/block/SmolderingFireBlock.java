/*
 * A fire block whose integer STAGE, from 1 to 9, counts down over time and can be raised by a
 * player feeding it kindling. Placing the block schedules a tick after a delay set by its stage.
 * Each tick lowers STAGE by one and schedules again, and at stage 1 the block is replaced by the
 * default state of class_2246.field_10124. method_9534 raises the stage when the player holds a
 * kindling item and enough kindling item entities lie within one block of the fire.
 */
package com.galvolix.todd.block;

import com.galvolix.todd.item.TODDItems;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class SmolderingFireBlock extends class_2248 {
	// Custom property for smoldering stages
	public static final class_2758 STAGE = class_2758.method_11867("stage", 1, 9);

	public SmolderingFireBlock(class_4970.class_2251 settings) {
		super(settings);
		method_9590(method_9595().method_11664().method_11657(STAGE, 1));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(STAGE);
	}

	@Override
	public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
		scheduleExtinction(world, pos, state);
	}

	private void scheduleExtinction(class_1937 world, class_2338 pos, class_2680 state) {
		int currentStage = state.method_11654(STAGE);
		int delay = getStageDuration(currentStage);
		world.method_39279(pos, this, delay * 20); // 20 ticks = 1 second
	}

	/**
	 * Seconds spent in each stage: 5 for stages 1–5, 10 for 6–7, 15 for 8 and 0 for 9. A block at
	 * stage 9 is therefore scheduled with zero delay.
	 */
	private int getStageDuration(int stage) {
		return switch (stage) {
			case 1, 2, 3, 4, 5 -> 5; // Seconds
			case 6, 7 -> 10;
			case 8 -> 15;
			case 9 -> 0;
			default -> 5;
		};
	}

	@Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		int currentStage = state.method_11654(STAGE);
		if (currentStage > 1) {
			// Reschedules from the lowered state, so the next delay comes from the new stage
			// rather than the one just left.
			world.method_8501(pos, state.method_11657(STAGE, currentStage - 1));
			scheduleExtinction(world, pos, state.method_11657(STAGE, currentStage - 1));
		} else {
			world.method_8501(pos, class_2246.field_10124.method_9564());
		}
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		class_1799 stack = player.method_5998(hand);
		int currentStage = state.method_11654(STAGE);

		if (isKindlingItem(stack) && currentStage < 9) {
			// Example: stage 1 needs 5, stage 2 needs (int)6.25 = 6, and stage 8 needs (int)23.84
			// = 23; the cast truncates.
			int requiredKindling = (int)(5 * Math.pow(1.25, currentStage - 1));

			if (hasEnoughKindling(world, pos, requiredKindling)) {
				world.method_8501(pos, state.method_11657(STAGE, currentStage + 1));
				world.method_39279(pos, this, getStageDuration(currentStage + 1) * 20);

				if (!player.method_7337()) {
					// Only the held stack is reduced by one. The kindling entities around the fire
					// are counted but never removed.
					stack.method_7934(1);
				}

				world.method_8396(null, pos, class_3417.field_14993, player.method_5634(), 1.0f, 1.0f);
				return class_1269.field_5812;
			}
		}
		return class_1269.field_5811;
	}

	private boolean isKindlingItem(class_1799 stack) {
		return stack.method_7909() == TODDItems.DRIED_GRASS ||
				stack.method_7909() == TODDItems.WOOD_CHIPS ||
				stack.method_7909() == TODDItems.SMALL_STICK ||
				stack.method_7909() == TODDItems.FIBER;
	}

	/**
	 * Sums getKindlingValue over each matching item entity in the block's box grown by one, and
	 * stops early once the total reaches required. It counts one value per entity, however many
	 * items that entity's stack holds. For example, two dried grass entities give 10, which meets
	 * a requirement of 6.
	 */
	private boolean hasEnoughKindling(class_1937 world, class_2338 pos, int required) {
		int found = 0;
		List<class_1542> items = world.method_8390(
				class_1542.class,
				new class_238(pos).method_1014(1), // Check 1 block radius
				entity -> isKindlingItem(entity.method_6983())
		);

		for (class_1542 item : items) {
			found += getKindlingValue(item.method_6983());
			if (found >= required) return true;
		}

		return false;
	}

	private int getKindlingValue(class_1799 stack) {
		if (stack.method_7909() == TODDItems.DRIED_GRASS) return 5;
		if (stack.method_7909() == TODDItems.WOOD_CHIPS) return 3;
		if (stack.method_7909() == TODDItems.SMALL_STICK) return 1;
		if (stack.method_7909() == TODDItems.FIBER) return 1;
		return 0;
	}
}
