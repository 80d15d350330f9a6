// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ActiveTargetGoal: targets the nearest living entity of the class within follow range (visible if asked). */
public class class_1400<T extends class_1309> extends class_1352 {
    protected final class_1308 mob;
    protected final Class<T> targetClass;
    protected final boolean checkVisibility;
    protected class_1309 targetEntity;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.checkVisibility = checkVisibility;
    }

    private double followRange() {
        class_1324 range = mob.method_5996(class_5134.field_23717);
        return range != null ? range.getValue() : 16.0;
    }

    private boolean isValid(class_1309 e) {
        if (e == null || e == mob || !e.method_5805() || e.isRemoved()) return false;
        if (e instanceof class_1657 p && (p.method_7337() || p.method_7325())) return false;
        double r = followRange();
        if (mob.method_5858(e) > r * r) return false;
        return !checkVisibility || mob.method_6057(e);
    }

    @Override
    public boolean method_6264() {
        // Searches on every call. The host's goal searches only at random, by default on about one
        // call in ten.
        targetEntity = null;
        double best = Double.MAX_VALUE;
        for (class_1297 e : mob.method_37908().getEntities()) {
            if (targetClass.isInstance(e)) {
                class_1309 living = (class_1309) e;
                if (isValid(living)) {
                    double d = mob.method_5858(living);
                    if (d < best) {
                        best = d;
                        targetEntity = living;
                    }
                }
            }
        }
        return targetEntity != null;
    }

    @Override
    public void method_6269() {
        mob.method_5980(targetEntity);
    }

    @Override
    public boolean method_6266() {
        class_1309 t = mob.method_5968();
        return t != null && isValid(t);
    }

    @Override
    public void method_6270() {
        mob.method_5980(null);
        targetEntity = null;
    }
}
