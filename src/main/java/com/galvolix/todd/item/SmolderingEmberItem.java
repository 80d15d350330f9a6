/*
 * An item that burns away in a player's inventory and can light a fire when dropped among enough
 * dried grass and wood chips. On the server, method_7888 stamps the stack's NBT with a
 * CreationTime tick the first time it runs for a player. Once 10 seconds have passed it removes
 * one item and plays a sound. checkForFireCreation takes a dropped item entity and, if
 * canCreateFire allows it, totals the dried grass and wood chips on item entities around it. With
 * at least 5 and 8 it places fire at the ember's block, consumes exactly those amounts through
 * removeRequiredItems, and discards the ember entity.
 */
package com.galvolix.todd.item;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_6908;

public class SmolderingEmberItem extends class_1792 {
    public SmolderingEmberItem(class_1792.class_1793 settings) {
        super(settings.method_7889(1));
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!world.method_8608() && entity instanceof class_1657 player) {
            class_2487 nbt = stack.method_7948();
            // The first call only records the tick and returns, so the 10-second countdown starts
            // when this stack is first seen here.
            if (!nbt.method_10545("CreationTime")) {
                nbt.method_10544("CreationTime", world.method_8510());
                return;
            }

            long creationTime = nbt.method_10537("CreationTime");
            long currentTime = world.method_8510();
            // Elapsed whole seconds: created at 5000 and now 5210 gives 10, which meets the limit.
            long timeInInventory = (currentTime - creationTime) / 20;

            if (timeInInventory >= 10) {
                stack.method_7934(1);
                world.method_8396(null, entity.method_24515(),
                        class_3417.field_15102,
                        entity.method_5634(),
                        0.5F, 1.0F);
            }
        }
    }

    public static void checkForFireCreation(class_1542 itemEntity) {
        class_1937 world = itemEntity.method_37908();
        class_1799 stack = itemEntity.method_6983();

        // Only an ember entity on the server can start a fire; other stacks and client worlds
        // return at once.
        if (stack.method_7909() == TODDItems.SMOLDERING_EMBER && !world.method_8608()) {
            if (!canCreateFire(world, itemEntity.method_24515())) {
                return;
            }

            // Check for nearby items
            class_238 searchBox = new class_238(itemEntity.method_24515()).method_1014(1.0);
            int driedGrassCount = 0;
            int woodChipsCount = 0;

            // Count nearby items
            for (class_1542 nearbyEntity : world.method_8390(
                    class_1542.class,
                    searchBox,
                    e -> true)) {

                class_1799 nearbyStack = nearbyEntity.method_6983();
                if (nearbyStack.method_7909() == TODDItems.DRIED_GRASS) {
                    driedGrassCount += nearbyStack.method_7947();
                } else if (nearbyStack.method_7909() == TODDItems.WOOD_CHIPS) {
                    woodChipsCount += nearbyStack.method_7947();
                }
            }

            // Check if we have enough items (5+ dried grass, 8+ wood chips)
            if (driedGrassCount >= 5 && woodChipsCount >= 8) {
                // Create fire
                world.method_8501(itemEntity.method_24515(), class_2246.field_10036.method_9564());

                // Remove the required items (5 dried grass, 8 wood chips)
                removeRequiredItems(world, searchBox, 5, 8);

                itemEntity.method_31472();

                // Play fire creation sound
                world.method_8396(null, itemEntity.method_24515(),
                        class_3417.field_15145,
                        itemEntity.method_5634(),
                        1.0F, 1.0F);
            }
        }
    }

    private static boolean canCreateFire(class_1937 world, class_2338 pos) {
        // Check if we're outside in the rain
        if (world.method_8419() && world.method_8311(pos)) {
            return false;
        }

        if (world.method_8546()) {
            return false;
        }

        // Check biome conditions
        if (world instanceof class_3218 serverWorld) {
            class_6880<class_1959> biome = serverWorld.method_23753(pos);

            // Biomes where fire can't be started
            if (biome.method_40220(class_6908.field_41753) ||
                    biome.method_40220(class_6908.field_37389) ||
                    biome.method_40220(class_6908.field_41756)) {
                return false;
            }

            // A biome whose method_8712 value is below 0.15F cannot start a fire.
            if (biome.comp_349().method_8712() < 0.15F) {
                return false;
            }
        }

        return true;
    }

    private static void removeRequiredItems(class_1937 world, class_238 area, int driedGrassNeeded, int woodChipsNeeded) {
        int grassRemoved = 0;
        int chipsRemoved = 0;

        for (class_1542 entity : world.method_8390(class_1542.class, area, e -> true)) {
            class_1799 stack = entity.method_6983();

            // Remove dried grass
            if (grassRemoved < driedGrassNeeded && stack.method_7909() == TODDItems.DRIED_GRASS) {
                // Takes at most what is still needed from each stack: stacks of 3 and 4 grass give
                // up 3 and then 2, leaving 2 on the ground.
                int toRemove = Math.min(stack.method_7947(), driedGrassNeeded - grassRemoved);
                stack.method_7934(toRemove);
                grassRemoved += toRemove;

                // An emptied stack's entity is discarded so no zero-count item entity remains.
                if (stack.method_7960()) {
                    entity.method_31472();
                }
            }

            // Remove wood chips
            if (chipsRemoved < woodChipsNeeded && stack.method_7909() == TODDItems.WOOD_CHIPS) {
                int toRemove = Math.min(stack.method_7947(), woodChipsNeeded - chipsRemoved);
                stack.method_7934(toRemove);
                chipsRemoved += toRemove;

                if (stack.method_7960()) {
                    entity.method_31472();
                }
            }

            // Stop if we've removed enough
            if (grassRemoved >= driedGrassNeeded && chipsRemoved >= woodChipsNeeded) {
                break;
            }
        }
    }
}
