// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/**
 * Only nine entity types are registered in this stub, where the host registers every vanilla type.
 */
public class class_1299<T extends class_1297> {
    // Vanilla types (stand-in readable field names; the code does not name them).
    public static final class_1299<class_1642> ZOMBIE = register("zombie",
            class_1300.<class_1642>method_5903(class_1642::new, class_1311.field_6302).method_17687(0.6f, 1.95f).method_27299(8));
    public static final class_1299<class_1613> SKELETON = register("skeleton",
            class_1300.<class_1613>method_5903(class_1613::new, class_1311.field_6302).method_17687(0.6f, 1.99f).method_27299(8));
    public static final class_1299<class_1628> SPIDER = register("spider",
            class_1300.<class_1628>method_5903(class_1628::new, class_1311.field_6302).method_17687(1.4f, 0.9f).method_27299(8));
    public static final class_1299<class_1430> COW = register("cow",
            class_1300.<class_1430>method_5903(class_1430::new, class_1311.CREATURE).method_17687(0.9f, 1.4f).method_27299(10));
    public static final class_1299<class_1657> PLAYER = register("player",
            class_1300.<class_1657>method_5903(null, class_1311.field_17715).method_17687(0.6f, 1.8f).method_27299(32));
    /**
     * No type here calls method_27300, so each one keeps the default tick interval of 3; in the
     * host, the item, arrow, snowball and falling block types set longer intervals.
     */
    public static final class_1299<class_1542> ITEM = register("item",
            class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25f, 0.25f).method_27299(6));
    public static final class_1299<class_1667> ARROW = register("arrow",
            class_1300.<class_1667>method_5903(class_1667::new, class_1311.field_17715).method_17687(0.5f, 0.5f).method_27299(4));
    public static final class_1299<class_1680> SNOWBALL = register("snowball",
            class_1300.<class_1680>method_5903(class_1680::new, class_1311.field_17715).method_17687(0.25f, 0.25f).method_27299(4));
    public static final class_1299<class_1540> FALLING_BLOCK = register("falling_block",
            class_1300.<class_1540>method_5903(class_1540::new, class_1311.field_17715).method_17687(0.98f, 0.98f).method_27299(10));

    private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960("minecraft", id), builder.method_5905(id));
    }

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;
    private final int maxTrackingRange;
    private final int trackingTickInterval;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, int maxTrackingRange, int trackingTickInterval) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
        this.maxTrackingRange = maxTrackingRange;
        this.trackingTickInterval = trackingTickInterval;
    }

    /** Stand-in: builds an entity of this type with its factory (null if the type has none). */
    public T create(class_1937 world) {
        return factory == null ? null : factory.create(this, world);
    }

    public class_4048 getDimensions() {
        return dimensions;
    }

    /** Stand-in: the id under which this type is registered in the ENTITY_TYPE registry, or null. */
    public class_2960 getId() {
        return class_7923.field_41177.method_10221(this);
    }

    @Override
    public String toString() {
        class_2960 id = getId();
        return "EntityType[" + (id == null ? "unregistered" : id.toString()) + "]";
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private class_4048 dimensions = new class_4048(0.6f, 1.8f, false);
        private int maxTrackingRange = 5;
        private int trackingTickInterval = 3;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.dimensions = new class_4048(width, height, false);
            return this;
        }

        public class_1300<T> method_27299(int range) {
            this.maxTrackingRange = range;
            return this;
        }

        public class_1300<T> method_27300(int interval) {
            this.trackingTickInterval = interval;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            // The id is ignored here; the host uses it to look up the data-fixer type for saving.
            return new class_1299<>(factory, spawnGroup, dimensions, maxTrackingRange, trackingTickInterval);
        }
    }
}
