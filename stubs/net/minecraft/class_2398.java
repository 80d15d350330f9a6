// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ParticleTypes. */
public final class class_2398 {
    private class_2398() {
    }

    /** Stand-in: a particle type without parameters, which is its own effect. */
    public static final class Simple extends class_2396<Simple> implements class_2394 {
        public Simple(String name) {
            super(name);
        }

        @Override
        public Simple getType() {
            return this;
        }
    }

    public static final Simple field_11205 = new Simple("crit");
    public static final Simple field_11211 = new Simple("happy_villager");
    public static final Simple field_11214 = new Simple("portal");
    public static final class_2396<class_2388> field_11217 = new class_2396<>("block");
    public static final class_2396<class_2392> field_11218 = new class_2396<>("item");
    public static final Simple field_11240 = new Simple("flame");
    public static final Simple field_11246 = new Simple("item_slime");
    public static final Simple field_11251 = new Simple("smoke");
    public static final Simple field_22246 = new Simple("soul_fire_flame");
    public static final Simple field_23114 = new Simple("soul");
    public static final Simple field_23956 = new Simple("white_ash");
}
