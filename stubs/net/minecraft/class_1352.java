// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

public abstract class class_1352 {
    protected class_1352() {
    }

    public abstract boolean method_6264();

    public boolean method_6266() {
        return this.method_6264();
    }

    public void method_6269() {
    }

    public void method_6270() {
    }

    public void method_6268() {
    }
}
