// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Explosion: the record of one createExplosion call. */
public class class_1927 {
    private final float power;
    private final List<class_2338> affectedBlocks = new ArrayList<>();

    public class_1927(class_1937 world, class_1297 entity, double x, double y, double z, float power) {
        this.power = power;
    }

    /** Stand-in: the block positions the explosion cleared. */
    public List<class_2338> getAffectedBlocks() {
        return affectedBlocks;
    }
}
