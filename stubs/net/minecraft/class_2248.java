// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

/** Block: settings, a state manager built from appendProperties, and a default state. */
public class class_2248 extends class_4970 implements class_1935 {
    private static final Map<class_2680, Integer> RAW_IDS = new IdentityHashMap<>();

    /** stateManager */
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.field_10647 = builder.build(class_2680::new);
        synchronized (RAW_IDS) {
            for (class_2680 state : field_10647.getStates()) {
                RAW_IDS.put(state, RAW_IDS.size());
            }
        }
        method_9590(field_10647.method_11664());
    }

    /** appendProperties: none by default. */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    /** getStateManager */
    public class_2689<class_2248, class_2680> method_9595() {
        return field_10647;
    }

    /** getDefaultState */
    public final class_2680 method_9564() {
        return defaultState;
    }

    /** setDefaultState */
    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    /** hasRandomTicks: from the settings (ticksRandomly). */
    public boolean method_9542(class_2680 state) {
        return settings.randomTicks;
    }

    /** onSteppedOn: nothing by default. */
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }

    /** asItem: the block item made for this block, or the air item. */
    @Override
    public class_1792 method_8389() {
        class_1792 item = class_1792.BLOCK_ITEMS.get(this);
        return item != null ? item : class_1802.field_8162;
    }

    /** createCuboidShape: pixel coordinates (0..16) to a shape in block units. */
    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0);
    }

    /** dropStack: an item entity at the block's centre (server side, non-empty stacks only). */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        // No doTileDrops game-rule check and no random offset here; the host skips drops when that
        // rule is off and jitters the spawn point.
        if (world.field_9236 || stack.method_7960()) {
            return;
        }
        class_1542 entity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5,
                pos.method_10260() + 0.5, stack);
        entity.method_6982(10);
        world.method_8649(entity);
    }

    /** hasTopRim: here, whether the block at pos has a solid full top face. */
    public static boolean method_16361(class_1922 world, class_2338 pos) {
        return world.method_8320(pos).method_26206(world, pos, class_2350.field_11036);
    }

    /** sideCoversSmallSquare: here, whether the block at pos has a solid full face on that side. */
    public static boolean method_20044(class_4538 world, class_2338 pos, class_2350 side) {
        return world.method_8320(pos).method_26206(world, pos, side);
    }

    /** getRawIdFromState: a number unique to the state (0 for null). */
    public static int method_9507(class_2680 state) {
        if (state == null) {
            return 0;
        }
        synchronized (RAW_IDS) {
            Integer id = RAW_IDS.get(state);
            return id != null ? id : 0;
        }
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "Block{" + (class_7923.field_41175.get(id) == this ? id : getClass().getSimpleName()) + "}";
    }
}
