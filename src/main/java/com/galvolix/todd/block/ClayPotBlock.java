/*
 * A falling block with a water level from 0 to 9, stored in its block state and starting empty.
 * The level rises by one on rare rolls in both the scheduled and random ticks while the same two
 * world conditions hold. It jumps to 9 when a neighbour holds water, and moves by one as players
 * pour in water bottles or fill glass bottles. Losing support below either removes the pot or
 * sends it falling, and a fall ends with the pot broken rather than placed.
 */
package com.galvolix.todd.block;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class ClayPotBlock extends class_2346 {
    /**
     * Ten states, 0 to 9, where 9 is full; every write path either stops below 9 or sets 9
     * directly.
     */
    public static final class_2758 WATER_LEVEL = class_2758.method_11867("water_level", 0, 9);
    
    /**
     * Coordinates are sixteenths of a block, so the box is 8 wide, 8 deep and 13 tall, centred
     * horizontally and resting on the floor.
     */
    private static final class_265 SHAPE = class_2248.method_9541(4, 0, 4, 12, 13, 12);

    public ClayPotBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664().method_11657(WATER_LEVEL, 0));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(WATER_LEVEL);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Only an update from the field_11033 side can delete the pot, and only when method_9558
        // fails. Updates from other sides fall through to the water check.
        if (direction == class_2350.field_11033 && !this.method_9558(state, world, pos)) {
            // If no solid block below, just destroy the pot
            return class_2246.field_10124.method_9564();
        }
        
        // Check for water filling
        if (world instanceof class_1937) {
            checkForWaterFill((class_1937)world, pos, state);
        }
        
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 downPos = pos.method_10074();
        class_2680 downState = world.method_8320(downPos);
        // The pot stays only where the block below has a field_11036 face accepted by
        // method_26206. Both the neighbour update and the scheduled tick rely on this check.
        return downState.method_26206(world, downPos, class_2350.field_11036);
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Slower water collection
        if (world.method_8419() && world.method_8311(pos.method_10084())) {
            // A 1 in 6000 roll per scheduled tick, far rarer than the 1 in 200 roll in
            // method_9514. A level of 9 stops any further rise.
            if (random.method_43048(6000) == 0) {
                int currentLevel = state.method_11654(WATER_LEVEL);
                if (currentLevel < 9) {
                    world.method_8501(pos, state.method_11657(WATER_LEVEL, currentLevel + 1));
                    world.method_8396(null, pos, class_3417.field_14779, class_3419.field_15245, 0.5f, 1.0f);
                }
            }
        }
        
        // Basic falling check
        if (!this.method_9558(state, world, pos)) {
            // The falling entity is built from the current state, so it carries the water level.
            // method_10132 then adjusts the entity.
            class_1540 fallingBlockEntity = class_1540.method_40005(world, pos, state);
            this.method_10132(fallingBlockEntity);
        }
    }
    
    // Built-in method for random ticking
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Additional water collection logic
        if (world.method_8419() && world.method_8311(pos.method_10084())) {
            // Example: at level 4, a roll of 0 from method_43048(200) writes level 5 and plays the
            // sound at 0.3 volume. At level 9 nothing changes.
            if (random.method_43048(200) == 0) {
                int currentLevel = state.method_11654(WATER_LEVEL);
                if (currentLevel < 9) {
                    world.method_8501(pos, state.method_11657(WATER_LEVEL, currentLevel + 1));
                    world.method_8396(null, pos, class_3417.field_14779, class_3419.field_15245, 0.3f, 1.0f);
                }
            }
        }
    }
    
    /**
     * Returns true for every state, so even a full pot keeps receiving random ticks, which then do
     * nothing.
     */
    @Override
    public boolean method_9542(class_2680 state) {
        // Enable random ticking for water collection
        return true;
    }
    
    /**
     * Called from the neighbour update. It checks the six neighbours in class_2350 order and stops
     * at the first one holding field_15910 fluid that passes method_15771.
     */
    private void checkForWaterFill(class_1937 world, class_2338 pos, class_2680 state) {
        int currentLevel = state.method_11654(WATER_LEVEL);
        if (currentLevel < 9) {
            // Check if the pot is touching water
            for (class_2350 direction : class_2350.values()) {
                class_2338 waterPos = pos.method_10093(direction);
                if (world.method_8316(waterPos).method_15772() == class_3612.field_15910 && world.method_8316(waterPos).method_15771()) {
                    // Water detected touching - fill immediately
                    world.method_8501(pos, state.method_11657(WATER_LEVEL, 9));
                    world.method_8396(null, pos, class_3417.field_14779, class_3419.field_15245, 1.0f, 1.0f);
                    return;
                }
            }
        }
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 stack = player.method_5998(hand);
        int currentLevel = state.method_11654(WATER_LEVEL);
        
        // Pouring a water bottle into the pot
        if (stack.method_7909() == class_1802.field_8574 && class_1844.method_8063(stack) == class_1847.field_8991 && stack.method_7947() > 0) {
            if (currentLevel < 9) {
                // Raise the water level by one
                world.method_8501(pos, state.method_11657(WATER_LEVEL, currentLevel + 1));
                world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0f, 1.0f);
                
                // Creative players keep their bottle and get no glass bottle. Others trade one
                // water bottle for one glass bottle.
                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                    player.method_7270(new class_1799(class_1802.field_8469));
                }
                return class_1269.field_5812;
            } else {
                // Pot breaks when poured into while full
                world.method_22352(pos, false);
                // At level 9 the pour breaks the pot with no drops, yet the bottle is still
                // swapped for a glass one.
                world.method_8396(null, pos, class_3417.field_15081, class_3419.field_15245, 1.0f, 1.0f);
                
                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                    player.method_7270(new class_1799(class_1802.field_8469));
                }
                return class_1269.field_5812;
            }
        }
        
        // Filling a glass bottle from the pot
        if (stack.method_7909() == class_1802.field_8469 && currentLevel > 0) {
            // Example: at level 3, a glass bottle lowers it to 2 and yields one water bottle. At
            // level 0 this branch is skipped and the use passes.
            world.method_8501(pos, state.method_11657(WATER_LEVEL, currentLevel - 1));
            world.method_8396(null, pos, class_3417.field_14779, class_3419.field_15245, 1.0f, 1.0f);
            
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
                player.method_7270(class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.field_8991));
            }
            return class_1269.field_5812;
        }
        
        // Any other item, or a glass bottle on an empty pot, returns field_5811 instead of the
        // field_5812 that the handled cases return.
        return class_1269.field_5811;
    }

    @Override
    protected void method_10132(class_1540 entity) {
        entity.method_49181();
    }

    @Override
    public void method_10127(class_1937 world, class_2338 pos, class_2680 fallingBlockState, class_2680 currentStateInPos, class_1540 fallingBlockEntity) {
        // Break instead of becoming debris
        world.method_22352(pos, false);
        // The landing position is broken without drops, so both the pot and its water are lost.
        world.method_8396(null, pos, class_3417.field_15081, class_3419.field_15245, 1.0f, 1.0f);
    }
    
    /**
     * Placement queues one scheduled tick after the method_26154 delay. That tick runs both the 1
     * in 6000 water roll and the support check.
     */
    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Schedule the falling check
        world.method_39279(pos, this, this.method_26154());
    }
}
