// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.Map;

/** AbstractBlock: the overridable block behaviour, with plain defaults. */
public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    /** Stand-in: the block's settings (FabricBlockSettings.copyOf reads them). */
    public class_2251 getSettings() {
        return settings;
    }

    /** randomTick: nothing by default. */
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    /** scheduledTick: nothing by default. */
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    /** onUse: PASS by default. */
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand,
            class_3965 hit) {
        return class_1269.field_5811;
    }

    /** onStateReplaced: nothing by default. */
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
    }

    /** getOutlineShape: a full cube by default. */
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_265.fullCube();
    }

    /** getCollisionShape: the outline shape, or empty for blocks without collision. */
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.collidable ? method_9530(state, world, pos, context) : class_265.empty();
    }

    /** canPlaceAt: true by default. */
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    /** getStateForNeighborUpdate: the state unchanged by default. */
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world,
            class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    /** onBlockAdded: nothing by default. */
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    /** Settings: hardness, resistance, random ticks, opacity, collision and sound group. */
    public static class class_2251 {
        protected float hardness;
        protected float resistance;
        protected boolean randomTicks;
        protected boolean opaque = true;
        protected boolean collidable = true;
        protected class_2498 soundGroup = class_2498.field_11544;

        protected class_2251() {
        }

        /** Stand-in: a copy of other settings. */
        protected class_2251(class_2251 other) {
            this.hardness = other.hardness;
            this.resistance = other.resistance;
            this.randomTicks = other.randomTicks;
            this.opaque = other.opaque;
            this.collidable = other.collidable;
            this.soundGroup = other.soundGroup;
        }

        /** Stand-in: strength(hardness, resistance). */
        public class_2251 strength(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        /** Stand-in: strength(value) sets hardness and resistance. */
        public class_2251 strength(float strength) {
            return strength(strength, strength);
        }

        /** Stand-in. */
        public class_2251 nonOpaque() {
            this.opaque = false;
            return this;
        }

        /** Stand-in. */
        public class_2251 ticksRandomly() {
            this.randomTicks = true;
            return this;
        }

        /** Stand-in. */
        public class_2251 sounds(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }

        /** Stand-in: no collision, and not opaque. */
        public class_2251 noCollision() {
            this.collidable = false;
            this.opaque = false;
            return this;
        }

        /** Stand-in. */
        public float getHardness() {
            return hardness;
        }

        /** Stand-in. */
        public boolean hasRandomTicks() {
            return randomTicks;
        }
    }

    /** AbstractBlockState: a block's state; answers by asking its block. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        /** getBlock */
        public class_2248 method_26204() {
            return owner;
        }

        /** isOf */
        public boolean method_27852(class_2248 block) {
            return owner == block;
        }

        /** isAir */
        public boolean method_26215() {
            // Only one block counts as air here; Minecraft also treats cave air and void air as
            // air.
            return owner == class_2246.field_10124;
        }

        /** isIn */
        public boolean method_26164(class_6862<class_2248> tag) {
            return tag.contains(owner);
        }

        /** getHardness */
        public float method_26214(class_1922 world, class_2338 pos) {
            return owner.settings.hardness;
        }

        /**
         * isSideSolidFullSquare: here, whether the block's collision shape covers that whole face
         * (air and blocks without collision, such as water, never do).
         */
        public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
            if (method_26215() || !owner.settings.collidable) {
                return false;
            }
            class_265 s = owner.method_9549((class_2680) this, world, pos, class_3726.absent());
            // Only the shape's bounds are judged here, while Minecraft checks the face itself, so
            // a shape spanning the face with gaps in it differs.
            boolean xFull = s.minX <= 0 && s.maxX >= 1;
            boolean yFull = s.minY <= 0 && s.maxY >= 1;
            boolean zFull = s.minZ <= 0 && s.maxZ >= 1;
            return switch (direction) {
                case field_11036 -> xFull && zFull && s.maxY >= 1;
                case field_11033 -> xFull && zFull && s.minY <= 0;
                case field_11043 -> xFull && yFull && s.minZ <= 0;
                case field_11035 -> xFull && yFull && s.maxZ >= 1;
                case field_11039 -> yFull && zFull && s.minX <= 0;
                case field_11034 -> yFull && zFull && s.maxX >= 1;
            };
        }
    }
}
