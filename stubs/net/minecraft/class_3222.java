// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ServerPlayerEntity. */
public class class_3222 extends class_1657 implements class_2165 {
    private int permissionLevel;

    public class_3222(class_3218 world, String name) {
        super(world, name);
    }

    @Override
    public void method_43496(class_2561 message) {
        method_7353(message, false);
    }

    /** Stand-in. */
    public void setPermissionLevel(int level) {
        this.permissionLevel = level;
    }

    /** Stand-in. */
    public int getPermissionLevel() {
        return permissionLevel;
    }

    /** Stand-in: getCommandSource. */
    public class_2168 getCommandSource() {
        return new class_2168(this);
    }
}
