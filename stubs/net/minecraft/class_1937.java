// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * World: block states by position (absent = air), entities, scheduled block ticks, time, weather,
 * difficulty and biomes, all kept in memory.
 */
public abstract class class_1937 implements class_1936, class_1945, class_4538, class_1922, class_1920, class_1924 {
    private static final class_3610 WATER_STILL = new class_3610(class_3612.field_15910, true);
    private static final class_3610 NO_FLUID = new class_3610(class_3612.EMPTY, false);
    private static final int TOP_Y = 320;

    /** isClient */
    public final boolean field_9236;
    /** random */
    public final class_5819 field_9229 = class_5819.method_43047();

    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_6880<class_1959>> biomes = new HashMap<>();
    private final class_6880<class_1959> defaultBiome = class_6880.of(new class_1959(0.8F));
    private final List<class_1297> entities = new ArrayList<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private long tickOrder;
    private long time;
    private long timeOfDay;
    private boolean raining;
    private boolean thundering;
    private boolean skyVisible = true;
    private class_1267 difficulty = class_1267.NORMAL;

    private record ScheduledTick(class_2338 pos, class_2248 block, long dueTime, long order) {
    }

    /** Explosion source type. */
    public enum class_7867 {
        field_40890 // MOB
    }

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    // ----- blocks -----

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        // Only a plain water block gives a fluid here, and always still water; the game reads the
        // fluid from the block state, so waterlogged blocks and flowing water count there too.
        return method_8320(pos).method_27852(class_2246.WATER) ? WATER_STILL : NO_FLUID;
    }

    /** setBlockState(pos, state): flags 3. */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        pos = new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260());
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        if (state.method_26215()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (!field_9236) { // as the host: on a server world, for every state change
            old.method_26204().method_9536(old, this, pos, state, false);
            state.method_26204().method_9615(state, this, pos, old, false);
        }
        // flags only passes on to the recursive call here, while the game reads its bits to pick
        // neighbor, shape and client updates.
        for (class_2350 dir : class_2350.values()) {
            class_2338 neighborPos = pos.method_10093(dir);
            class_2680 neighbor = method_8320(neighborPos);
            class_2680 updated = neighbor.method_26204().method_9559(neighbor, dir.getOpposite(), method_8320(pos), this,
                    neighborPos, pos);
            if (updated != neighbor && method_8320(neighborPos) == neighbor) {
                method_8652(neighborPos, updated, flags);
            }
        }
        return true;
    }

    @Override
    public boolean method_8650(class_2338 pos, boolean move) {
        // move is ignored and no fluid is kept, unlike the game, where removing a waterlogged
        // block leaves its water.
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    @Override
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breakingEntity) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        if (drop) {
            // The drop is just the block's own item, unlike the game, which rolls the block's loot
            // table.
            class_1792 item = state.method_26204().method_8389();
            if (item != class_1802.field_8162) {
                class_2248.method_9577(this, pos, new class_1799(item));
            }
        }
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        for (ScheduledTick t : scheduledTicks) {
            if (t.block() == block && t.pos().equals(pos)) return; // as the host: one pending tick per block and position
        }
        scheduledTicks.add(new ScheduledTick(new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260()),
                block, time + delay, tickOrder++));
    }

    /** Stand-in: one random tick of the block at pos. */
    public void randomTick(class_2338 pos) {
        class_2680 state = method_8320(pos);
        state.method_26204().method_9514(state, (class_3218) this, pos, field_9229);
    }

    // ----- sky, weather, time, difficulty, biome -----

    @Override
    public boolean method_8311(class_2338 pos) {
        if (!skyVisible) {
            return false;
        }
        // Any non-air block above and below TOP_Y hides the sky here, glass included; the game
        // judges by sky light.
        for (Map.Entry<class_2338, class_2680> e : blocks.entrySet()) {
            class_2338 p = e.getKey();
            if (p.method_10263() == pos.method_10263() && p.method_10260() == pos.method_10260()
                    && p.method_10264() > pos.method_10264() && p.method_10264() < TOP_Y && !e.getValue().method_26215()) {
                return false;
            }
        }
        return true;
    }

    /** getTime */
    public long method_8510() {
        return time;
    }

    /** getTimeOfDay */
    public long method_8532() {
        return timeOfDay;
    }

    /** Stand-in. */
    public void setTime(long time) {
        this.time = time;
    }

    /** Stand-in. */
    public void setTimeOfDay(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    /** isRaining */
    public boolean method_8419() {
        return raining;
    }

    /** isThundering */
    public boolean method_8546() {
        return thundering;
    }

    /** Stand-in. */
    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    /** Stand-in. */
    public void setThundering(boolean thundering) {
        this.thundering = thundering;
    }

    @Override
    public class_1267 method_8407() {
        return difficulty;
    }

    /** Stand-in. */
    public void setDifficulty(class_1267 difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public class_6880<class_1959> method_23753(class_2338 pos) {
        class_6880<class_1959> biome = biomes.get(pos);
        return biome != null ? biome : defaultBiome;
    }

    /** Stand-in. */
    public void setBiome(class_2338 pos, class_6880<class_1959> biome) {
        biomes.put(new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260()), biome);
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    // ----- entities -----

    @Override
    public boolean method_8649(class_1297 entity) {
        if (!entities.contains(entity)) {
            entities.add(entity);
        }
        return true;
    }

    /** Stand-in: the live list of entities. */
    public List<class_1297> getEntities() {
        return entities;
    }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
        List<T> result = new ArrayList<>();
        for (class_1297 e : new ArrayList<>(entities)) {
            if (entityClass.isInstance(e) && !e.isRemoved()
                    && box.contains(e.method_23317(), e.method_23318(), e.method_23321())) {
                T t = entityClass.cast(e);
                if (predicate.test(t)) {
                    result.add(t);
                }
            }
        }
        return result;
    }

    @Override
    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        class_1657 closest = null;
        double best = -1;
        for (class_1297 e : entities) {
            if (e instanceof class_1657 player && !player.isRemoved() && !player.method_7325()) {
                double d = entity.method_5858(player);
                if ((maxDistance < 0 || d < maxDistance * maxDistance) && (best < 0 || d < best)) {
                    best = d;
                    closest = player;
                }
            }
        }
        return closest;
    }

    // ----- explosions, sounds, particles -----

    /** createExplosion: removes non-air blocks within power and damages living entities within 2 * power. */
    public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
        class_1927 explosion = new class_1927(this, entity, x, y, z, power);
        int r = (int) Math.ceil(power);
        int cx = (int) Math.floor(x);
        int cy = (int) Math.floor(y);
        int cz = (int) Math.floor(z);
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    class_2338 p = new class_2338(cx + dx, cy + dy, cz + dz);
                    double ex = p.method_10263() + 0.5 - x;
                    double ey = p.method_10264() + 0.5 - y;
                    double ez = p.method_10260() + 0.5 - z;
                    // Blast resistance is not weighed and nothing drops, unlike the game's
                    // ray-cast explosion.
                    if (ex * ex + ey * ey + ez * ez <= power * power && !method_8320(p).method_26215()) {
                        explosion.getAffectedBlocks().add(p);
                    }
                }
            }
        }
        for (class_2338 p : explosion.getAffectedBlocks()) {
            method_8652(p, class_2246.field_10124.method_9564(), 3);
        }
        double reach = power * 2.0;
        for (class_1297 e : new ArrayList<>(entities)) {
            if (e != entity && e instanceof class_1309 living && !living.isRemoved() && reach > 0) {
                double ex = living.method_23317() - x;
                double ey = living.method_23318() - y;
                double ez = living.method_23321() - z;
                double d = Math.sqrt(ex * ex + ey * ey + ez * ez) / reach;
                if (d <= 1.0) {
                    double impact = 1.0 - d;
                    // Every entity counts as fully exposed, while the game scales impact by
                    // exposure; power 4 gives reach 8, so an entity 4 away has d 0.5, impact 0.5
                    // and damage 0.375 * 7 * 8 + 1 = 22.
                    float damage = (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0);
                    living.method_5643(living.method_48923().method_48831(), damage);
                }
            }
        }
        return explosion;
    }

    /**
     * No sound is played or sent here, unlike the game.
     */
    @Override
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY,
            double velocityZ) {
    }

    /**
     * No event reaches any client here, unlike a server world in the game.
     */
    @Override
    public void method_8444(class_1657 player, int eventId, class_2338 pos, int data) {
    }

    // ----- ticking -----

    /**
     * Stand-in: one world tick. Time and time of day advance by one, due scheduled block ticks run
     * (server worlds only, if the block is still there), then every entity not removed ticks, then
     * removed entities are dropped.
     */
    public void tick() {
        time++;
        timeOfDay++;
        if (this instanceof class_3218 serverWorld) {
            List<ScheduledTick> due = new ArrayList<>();
            for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext(); ) {
                ScheduledTick t = it.next();
                if (t.dueTime() <= time) {
                    due.add(t);
                    it.remove();
                }
            }
            due.sort((a, b) -> a.dueTime() != b.dueTime() ? Long.compare(a.dueTime(), b.dueTime())
                    : Long.compare(a.order(), b.order()));
            for (ScheduledTick t : due) {
                class_2680 state = method_8320(t.pos());
                if (state.method_27852(t.block())) {
                    t.block().method_9588(state, serverWorld, t.pos(), field_9229);
                }
            }
        }
        for (class_1297 e : new ArrayList<>(entities)) {
            if (!e.isRemoved()) {
                e.method_5773();
            }
        }
        entities.removeIf(class_1297::isRemoved);
    }
}
