// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** LookAroundGoal: does nothing here (never starts). */
public class class_1376 extends class_1352 {
    protected final class_1308 mob;

    public class_1376(class_1308 mob) {
        this.mob = mob;
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
