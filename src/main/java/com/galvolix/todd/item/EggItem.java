/*
 * Implements an egg item whose right-click behavior depends on a mode stored as an "EggMode"
 * string in the stack's tag, with BREAK used when none is stored. While user.method_5715() is
 * true, a use only cycles the mode and sends a message naming it. Otherwise method_7836 throws an
 * EggEntity, breaks the egg into an EGG_SHELL, or starts a timed use, and PLACE acts only through
 * method_7884 on a clicked block. Eating is tracked in static per-side maps: startEating fills
 * them, updateEatingProgress advances them at most once per world tick, and method_7840 or
 * method_7861 clear them.
 */
package com.galvolix.todd.item;

import com.galvolix.todd.block.TODDBlocks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class EggItem extends class_1792 {
    /**
     * Both maps are keyed by player UUID and kept once per side, picked by the world's field_9236,
     * so the client and the integrated server never overwrite or remove each other's entries;
     * every path that ends eating removes the entry from both, so the two maps hold the same keys.
     */
    private static final Map<Boolean, Map<UUID, Integer>> EATING_PROGRESS = Map.of(false, new HashMap<>(), true, new HashMap<>());
    /**
     * Holds the world time (method_8510) of each player's last increment, so updateEatingProgress
     * refuses a second increment within the same tick however often it is called.
     */
    private static final Map<Boolean, Map<UUID, Long>> LAST_UPDATE_TIMES = Map.of(false, new HashMap<>(), true, new HashMap<>());
    /**
     * Returned by method_7881 for every stack and compared against in updateEatingProgress;
     * because progress is seeded at 1, the counter reaches 401 after 400 increments.
     */
    private static final int REQUIRED_EATING_TIME = 400;
    
    public EggItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    /**
     * Appends two lines after the superclass's: the egg_mode label, a colon and the current mode
     * name in a class_124 value chosen per mode, then the egg_shift hint line.
     */
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);
        
        EggMode mode = getMode(stack);
        // A switch expression over an enum must be exhaustive, so adding an EggMode constant stops
        // this from compiling until a case is added; the same holds for the message switch below.
        class_2561 modeText = switch (mode) {
            case THROW -> class_2561.method_43471("tooltip.todd.egg_mode.throw").method_27692(class_124.field_1054);
            case BREAK -> class_2561.method_43471("tooltip.todd.egg_mode.break").method_27692(class_124.field_1061);
            case EAT -> class_2561.method_43471("tooltip.todd.egg_mode.eat").method_27692(class_124.field_1060);
            case PLACE -> class_2561.method_43471("tooltip.todd.egg_mode.place").method_27692(class_124.field_1078);
        };
        
        tooltip.add(class_2561.method_43471("tooltip.todd.egg_mode")
            .method_27692(class_124.field_1080)
            .method_10852(class_2561.method_43470(": ").method_27692(class_124.field_1080))
            .method_10852(modeText));
        
        tooltip.add(class_2561.method_43471("tooltip.todd.egg_shift")
            .method_27692(class_124.field_1063));
    }
    
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // This check comes before the mode dispatch, so the mode can be changed from any mode, and
        // a toggle never consumes the egg; the new mode is read back from the tag rather than
        // computed here.
        if (user.method_5715()) {
            toggleMode(stack);
            EggMode newMode = getMode(stack);
            
            class_2561 message = switch (newMode) {
                case THROW -> class_2561.method_43471("message.todd.egg_mode.throw").method_27692(class_124.field_1054);
                case BREAK -> class_2561.method_43471("message.todd.egg_mode.break").method_27692(class_124.field_1061);
                case EAT -> class_2561.method_43471("message.todd.egg_mode.eat").method_27692(class_124.field_1060);
                case PLACE -> class_2561.method_43471("message.todd.egg_mode.place").method_27692(class_124.field_1078);
            };
            
            user.method_7353(message, true);
            return class_1271.method_22427(stack);
        }

        EggMode mode = getMode(stack);
        switch (mode) {
            case THROW -> {
                return throwEgg(world, user, hand);
            }
            case BREAK -> {
                return breakEgg(world, user, hand);
            }
            case EAT -> {
                return startEating(world, user, hand);
            }
            // PLACE does nothing on this path, because placing needs the clicked block and face
            // that only method_7884 receives.
            case PLACE -> {
                return class_1271.method_22430(stack);
            }
        }
        
        return class_1271.method_22430(stack);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_1657 player = context.method_8036();
        class_1268 hand = context.method_20287();
        class_2338 pos = context.method_8037();
        class_1799 stack = player.method_5998(hand);

        // Only PLACE mode acts on a block; every other mode, like an occupied target, ends at the
        // method_5811 result at the bottom.
        if (getMode(stack) == EggMode.PLACE) {
            // The egg block goes into the position next to pos in the direction given by
            // context.method_8038(), and is set only if world.method_22347 holds for that
            // position.
            class_2338 placePos = pos.method_10093(context.method_8038());

            if (world.method_22347(placePos)) {
                world.method_8501(placePos, TODDBlocks.EGG_BLOCK.method_9564());
                world.method_8396(null, placePos, class_3417.field_14788, class_3419.field_15245, 1.0f, 1.0f);
                
                // The stack shrinks by one unless player.method_31549().field_7477 is set; every
                // path that uses up an egg has this same guard.
                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }
                
                return class_1269.field_5812;
            }
        }

        return class_1269.field_5811;
    }
    
    /**
     * Starts a use only when user.method_7332(false) is true. Progress is seeded at 1 and the
     * last-update time at the current world time, so the first increment in updateEatingProgress
     * can only happen on a later tick. Each side writes to its own map through world.field_9236.
     */
    private class_1271<class_1799> startEating(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (user.method_7332(false)) {
            UUID playerId = user.method_5667();
            EATING_PROGRESS.get(world.field_9236).put(playerId, 1);
            LAST_UPDATE_TIMES.get(world.field_9236).put(playerId, world.method_8510());
            user.method_6019(hand);
            return class_1271.method_22428(stack);
        }

        return class_1271.method_22430(stack);
    }
    
    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657) {
            UUID playerId = user.method_5667();
            EATING_PROGRESS.get(world.field_9236).remove(playerId);
            LAST_UPDATE_TIMES.get(world.field_9236).remove(playerId);
        }
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (user instanceof class_1657 player) {
            UUID playerId = player.method_5667();
            player.method_7344().method_7585(1, 5.0f);
            world.method_8396(null, player.method_24515(), class_3417.field_20614, class_3419.field_15248, 1.0f, 1.0f);
            player.method_7357().method_7906(this, 600);
            EATING_PROGRESS.get(world.field_9236).remove(playerId);
            LAST_UPDATE_TIMES.get(world.field_9236).remove(playerId);
            
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }
        }
        return stack;
    }

    @Override
    public int method_7881(class_1799 stack) {
        return REQUIRED_EATING_TIME;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8950;
    }
    
    // Reads the client's entries, which the HUD draws.
    public static int getEatingProgress(UUID playerId) {
        // Returns 0 for a player with no client-side entry, whether eating never started or has
        // already finished or stopped.
        return EATING_PROGRESS.get(true).getOrDefault(playerId, 0);
    }

    /**
     * Exposes the 400 threshold to callers outside the class, since the field itself is private.
     */
    public static int getRequiredEatingTime() {
        return REQUIRED_EATING_TIME;
    }
    
    // Advances the eating progress at most once per game tick
    public static void updateEatingProgress(class_1937 world, class_1657 player) {
        UUID playerId = player.method_5667();

        // Does nothing unless startEating has made an entry for this player on this side.
        if (EATING_PROGRESS.get(world.field_9236).containsKey(playerId)) {
            long currentTime = world.method_8510();
            Long lastUpdate = LAST_UPDATE_TIMES.get(world.field_9236).get(playerId);

            // Skips the update when no time is stored or the world time is not past the stored
            // one. For example, progress seeded at 1 at tick 1000 stays 1 for any number of calls
            // in tick 1000, and the first call at tick 1001 makes it 2 and stores 1001.
            if (lastUpdate == null || currentTime <= lastUpdate) {
                return;
            }

            int progress = EATING_PROGRESS.get(world.field_9236).get(playerId) + 1;
            EATING_PROGRESS.get(world.field_9236).put(playerId, progress);
            LAST_UPDATE_TIMES.get(world.field_9236).put(playerId, currentTime);

            // Progress counts from 1, so it passes 400 only after the full 400 ticks of use, by
            // which time the game has finished the use and completion has run; a use still going
            // then is stopped.
            if (progress > REQUIRED_EATING_TIME) {
                player.method_6075();
            }
        }
    }
    
    /**
     * The EggEntity is created only where world.field_9236 is false, while the sound and the stack
     * shrink run on both sides, so each side's stack count drops by the same amount.
     */
    private class_1271<class_1799> throwEgg(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (!world.field_9236) {
            EggEntity eggEntity = new EggEntity(world, user);
            eggEntity.method_7432(user);
            eggEntity.method_16940(stack);
            eggEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 1.0f, 0.5f);
            world.method_8649(eggEntity);
        }

        world.method_8396(null, user.method_24515(), class_3417.field_15012, class_3419.field_15248, 0.5f, 0.8f);

        if (!user.method_31549().field_7477) {
            stack.method_7934(1);
        }

        return class_1271.method_29237(stack, world.method_8608());
    }
    
    /**
     * An EGG_SHELL stack goes to the user only where field_9236 is false. Eight particles are
     * spawned only where it is true, one block above the user's method_23318 value, with each
     * velocity axis in [-0.04, 0.04). The sound and the shrink run on both sides.
     */
    private class_1271<class_1799> breakEgg(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        world.method_8396(null, user.method_24515(), class_3417.field_14687, class_3419.field_15248, 1.0f, 1.0f);
        
        if (!world.field_9236) {
            user.method_7328(new class_1799(TODDItems.EGG_SHELL), false);
        }
        
        if (world.field_9236) {
            for (int i = 0; i < 8; ++i) {
                world.method_8406(new class_2392(class_2398.field_11218, new class_1799(class_1802.field_8803)), user.method_23317(), user.method_23318() + 1.0, user.method_23321(), (world.field_9229.method_43057() - 0.5) * 0.08, (world.field_9229.method_43057() - 0.5) * 0.08, (world.field_9229.method_43057() - 0.5) * 0.08);
            }
        }
        
        if (!user.method_31549().field_7477) {
            stack.method_7934(1);
        }
        
        return class_1271.method_29237(stack, world.method_8608());
    }
    
    /**
     * Steps to the next constant by ordinal and wraps with the modulo, giving THROW, BREAK, EAT,
     * PLACE and back; for example PLACE has ordinal 3, and (3 + 1) % 4 = 0 gives THROW.
     */
    private void toggleMode(class_1799 stack) {
        EggMode currentMode = getMode(stack);
        EggMode newMode = EggMode.values()[(currentMode.ordinal() + 1) % EggMode.values().length];
        setMode(stack, newMode);
    }
    
    /**
     * A stack with no tag or no "EggMode" key counts as BREAK. The stored string goes through
     * valueOf, so a name that matches no constant throws IllegalArgumentException.
     */
    public static EggMode getMode(class_1799 stack) {
        if (stack.method_7985() && stack.method_7969().method_10545("EggMode")) {
            return EggMode.valueOf(stack.method_7969().method_10558("EggMode"));
        }
        
        return EggMode.BREAK;
    }
    
    /**
     * Stores mode.name() under "EggMode", the key and form that getMode reads back with valueOf.
     */
    public static void setMode(class_1799 stack, EggMode mode) {
        stack.method_7948().method_10582("EggMode", mode.name());
    }
    
    /**
     * Declaration order is the cycle order used by toggleMode, and the constant names are what
     * stacks store, so renaming a constant makes previously stored names fail in valueOf.
     */
    public enum EggMode {
        THROW,
        BREAK,
        EAT,
        PLACE
    }
}
