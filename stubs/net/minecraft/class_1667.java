// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** ArrowEntity: added effects are given to the living entity it hits. */
public class class_1667 extends class_1665 {
    private final List<class_1293> effects = new ArrayList<>();

    public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world);
    }

    public class_1667(class_1937 world, class_1309 owner) {
        super(class_1299.ARROW, owner, world);
    }

    public void method_7463(class_1293 effect) {
        effects.add(effect);
    }

    /** Stand-in. */
    public List<class_1293> getEffects() {
        return Collections.unmodifiableList(effects);
    }

    @Override
    protected void onHit(class_1309 target) {
        super.onHit(target);
        for (class_1293 e : effects) {
            target.method_6092(new class_1293(e.getEffectType(), e.getDuration(), e.getAmplifier(), e.isAmbient(),
                    e.shouldShowParticles(), e.shouldShowIcon()));
        }
    }
}
