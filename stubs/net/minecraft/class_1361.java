// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** LookAtEntityGoal: does nothing here (never starts). */
public class class_1361 extends class_1352 {
    protected final class_1308 mob;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.mob = mob;
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
