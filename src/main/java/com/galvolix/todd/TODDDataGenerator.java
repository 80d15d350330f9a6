/*
 * Generates the mod's advancement data through a Fabric data generator entrypoint.
 * onInitializeDataGenerator creates one pack and registers AdvancementsProvider. That provider's
 * generateAdvancement builds a tree of advancements and hands each one to the supplied consumer.
 * The tree has one root with two chains of six beneath it, one for flint and one for sticks. Each
 * step names the one before it as parent, so the steps must be built in order. Each step has a
 * single criterion, built by class_2066.class_2068.method_8959 from the same item that serves as
 * its icon.
 */
package com.galvolix.todd;

import com.galvolix.todd.block.TODDBlocks;
import com.galvolix.todd.item.TODDItems;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.minecraft.class_161;
import net.minecraft.class_1802;
import net.minecraft.class_189;
import net.minecraft.class_2066;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class TODDDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// createPack gives the pack that the provider's output goes into; the constructor
		// reference lets the pack supply the FabricDataOutput itself.
		var pack = fabricDataGenerator.createPack();

		pack.addProvider(AdvancementsProvider::new);
	}

	/**
	 * Static nested class, so the pack can construct it from a FabricDataOutput alone without any
	 * outer instance.
	 */
	static class AdvancementsProvider extends FabricAdvancementProvider {
		public AdvancementsProvider(FabricDataOutput output) {
			super(output);
		}

		/**
		 * method_694 passes each advancement to consumer under its "todd:" id. The returned object
		 * is kept only where a later step names it as parent through method_701, so every parent
		 * already exists when its children are built.
		 */
		public void generateAdvancement(Consumer<class_161> consumer) {
			// Root of the tree: the only advancement with no method_701 parent, and the only one
			// with a background texture, which every child leaves null. Its criterion is named
			// break_gravel, but like all the others it is built by method_8959 from the icon item.
			class_161 root = class_161.class_162.method_707()
					.method_697(
							class_1802.field_8110, // Icon
							class_2561.method_43471("advancements.todd.root.title"), // Title
							class_2561.method_43471("advancements.todd.root.description"), // Description
							new class_2960("textures/gui/advancements/backgrounds/stone.png"), // Background texture
							class_189.field_1254, // Frame type
							true, // Show toast
							true, // Announce to chat
							false // Hidden until unlocked
					)
					.method_709("break_gravel",
							class_2066.class_2068.method_8959(class_1802.field_8110))
					.method_694(consumer, "todd:root");

			// Start of the flint chain. Every step repeats the root's flags: toast shown,
			// announced to chat, not hidden. Each uses translation keys
			// advancements.todd.<name>.title and .description, where <name> is also the criterion
			// name and the path of the id.
			class_161 getFlintPiece = class_161.class_162.method_707().method_701(root)
					.method_697(
							TODDItems.FLINT_CHUNK,
							class_2561.method_43471("advancements.todd.get_flint_piece.title"),
							class_2561.method_43471("advancements.todd.get_flint_piece.description"),
							null, // No custom background
							class_189.field_1254,
							true,
							true,
							false
					)
					.method_709("get_flint_piece", class_2066.class_2068.method_8959(TODDItems.FLINT_CHUNK))
					.method_694(consumer, "todd:get_flint_piece");

			class_161 getFlintFragment = class_161.class_162.method_707().method_701(getFlintPiece)
					.method_697(
							TODDItems.FLINT_FRAGMENT,
							class_2561.method_43471("advancements.todd.get_flint_fragment.title"),
							class_2561.method_43471("advancements.todd.get_flint_fragment.description"),
							null,
							class_189.field_1254,
							true,
							true,
							false
					)
					.method_709(
							"get_flint_fragment",
							class_2066.class_2068.method_8959(TODDItems.FLINT_FRAGMENT)
					)
					.method_694(consumer, "todd:get_flint_fragment");

			// Here the item comes from class_1802 rather than TODDItems, placed in the middle of
			// the chain, so this step only appears after get_flint_fragment.
			class_161 getFlint = class_161.class_162.method_707().method_701(getFlintFragment)
					.method_697(
							class_1802.field_8145,
							class_2561.method_43471("advancements.todd.get_flint.title"),
							class_2561.method_43471("advancements.todd.get_flint.description"),
							null,
							class_189.field_1254,
							true,
							true,
							false
					)
					.method_709(
							"get_flint",
							class_2066.class_2068.method_8959(class_1802.field_8145)
					)
					.method_694(consumer, "todd:get_flint");

			class_161 getFlintShard = class_161.class_162.method_707().method_701(getFlint)
					.method_697(
							TODDItems.FLINT_SHARD,
							class_2561.method_43471("advancements.todd.get_flint_shard.title"),
							class_2561.method_43471("advancements.todd.get_flint_shard.description"),
							null,
							class_189.field_1254,
							true,
							true,
							false
					)
					.method_709(
							"get_flint_shard",
							class_2066.class_2068.method_8959(TODDItems.FLINT_SHARD)
					)
					.method_694(consumer, "todd:get_flint_shard");

			class_161 getFlintConnector = class_161.class_162.method_707().method_701(getFlintShard)
					.method_697(
							TODDItems.FLINT_CONNECTOR,
							class_2561.method_43471("advancements.todd.get_flint_connector.title"),
							class_2561.method_43471("advancements.todd.get_flint_connector.description"),
							null,
							class_189.field_1254,
							true,
							true,
							false
					)
					.method_709(
							"get_flint_connector",
							class_2066.class_2068.method_8959(TODDItems.FLINT_CONNECTOR)
					)
					.method_694(consumer, "todd:get_flint_connector");

			// End of the flint chain. The result is not stored because nothing names it as parent.
			// Its frame type is field_1249, where the non-final steps use field_1254.
			class_161.class_162.method_707().method_701(getFlintConnector)
					.method_697(
							TODDItems.FLINT_KNIFE,
							class_2561.method_43471("advancements.todd.get_flint_knife.title"),
							class_2561.method_43471("advancements.todd.get_flint_knife.description"),
							null,
							class_189.field_1249,
							true,
							true,
							false
					)
					.method_709(
							"get_flint_knife",
							class_2066.class_2068.method_8959(TODDItems.FLINT_KNIFE)
					)
					.method_694(consumer, "todd:get_flint_knife");

			//STICKS

			class_161 shortStick = class_161.class_162.method_707().method_701(root)
					.method_697(
							TODDItems.SHORT_STICK,
							class_2561.method_43471("advancements.todd.get_short_stick.title"),
							class_2561.method_43471("advancements.todd.get_short_stick.description"),
							null,
							class_189.field_1254,
							true,
							true,
							false
					)
					.method_709(
							"get_short_stick",
							class_2066.class_2068.method_8959(TODDItems.SHORT_STICK)
					)
					.method_694(consumer, "todd:get_short_stick");

			// shortStick above hangs directly off root, so this branch runs beside the flint chain
			// rather than after it.
			class_161 smallStick = class_161.class_162.method_707().method_701(shortStick)
					.method_697(
							TODDItems.SMALL_STICK,
							class_2561.method_43471("advancements.todd.get_small_stick.title"),
							class_2561.method_43471("advancements.todd.get_small_stick.description"),
							null,
							class_189.field_1254,
							true,
							true,
							false
					)
					.method_709(
							"get_small_stick",
							class_2066.class_2068.method_8959(TODDItems.SMALL_STICK)
					)
					.method_694(consumer, "todd:get_small_stick");

			// Another item from class_1802 in the middle of a chain of mod items, so it unlocks
			// only after get_small_stick.
			class_161 stick = class_161.class_162.method_707().method_701(smallStick)
					.method_697(
							class_1802.field_8600,
							class_2561.method_43471("advancements.todd.get_stick.title"),
							class_2561.method_43471("advancements.todd.get_stick.description"),
							null,
							class_189.field_1254,
							true,
							true,
							false
					)
					.method_709(
							"get_stick",
							class_2066.class_2068.method_8959(class_1802.field_8600)
					)
					.method_694(consumer, "todd:get_stick");

			class_161 sharpenedStick = class_161.class_162.method_707().method_701(stick)
					.method_697(
							TODDItems.SHARP_STICK,
							class_2561.method_43471("advancements.todd.get_sharpened_stick.title"),
							class_2561.method_43471("advancements.todd.get_sharpened_stick.description"),
							null,
							class_189.field_1254,
							true,
							true,
							false
					)
					.method_709(
							"get_sharpened_stick",
							class_2066.class_2068.method_8959(TODDItems.SHARP_STICK)
					)
					.method_694(consumer, "todd:get_sharpened_stick");

			// The icon and criterion item here is a block from TODDBlocks. The id, criterion and
			// translation keys all use scrape_log rather than the variable name carvedLog.
			class_161 carvedLog = class_161.class_162.method_707().method_701(sharpenedStick)
					.method_697(
							TODDBlocks.CARVED_OAK_LOG,
							class_2561.method_43471("advancements.todd.scrape_log.title"),
							class_2561.method_43471("advancements.todd.scrape_log.description"),
							null,
							class_189.field_1254,
							true,
							true,
							false
					)
					.method_709(
							"scrape_log",
							class_2066.class_2068.method_8959(TODDBlocks.CARVED_OAK_LOG)
					)
					.method_694(consumer, "todd:scrape_log");

			// Last step of the stick chain: it uses the same field_1249 frame as the flint knife
			// and is likewise left unassigned.
			class_161.class_162.method_707().method_701(carvedLog)
					.method_697(
							TODDItems.SHORT_SHARP_STICK,
							class_2561.method_43471("advancements.todd.get_short_sharp_stick.title"),
							class_2561.method_43471("advancements.todd.get_short_sharp_stick.description"),
							null,
							class_189.field_1249,
							true,
							true,
							false
					)
					.method_709(
							"get_short_sharp_stick",
							class_2066.class_2068.method_8959(TODDItems.SHORT_SHARP_STICK)
					)
					.method_694(consumer, "todd:get_short_sharp_stick");
		}
	}
}
