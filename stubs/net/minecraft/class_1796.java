// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ItemCooldownManager: counts its own ticks. */
public class class_1796 {
    private final java.util.Map<class_1792, Integer> ends = new java.util.HashMap<>();
    private int tick;

    /** set: the item cools down for the given ticks. */
    public void method_7906(class_1792 item, int duration) {
        ends.put(item, tick + duration);
    }

    /** Stand-in: isCoolingDown. */
    public boolean isCoolingDown(class_1792 item) {
        Integer end = ends.get(item);
        return end != null && end > tick;
    }

    /** Stand-in: one tick; finished cooldowns are dropped. */
    public void tick() {
        tick++;
        ends.values().removeIf(end -> end <= tick);
    }
}
