// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** WanderAroundFarGoal: does nothing here (never starts). */
public class class_1394 extends class_1352 {
    protected final class_1308 mob;

    public class_1394(class_1314 mob, double speed) {
        this.mob = mob;
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
