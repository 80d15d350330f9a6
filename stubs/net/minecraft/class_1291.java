// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

public class class_1291 {
    private final class_4081 category;
    private final int color;

    public class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    public boolean method_5552(int duration, int amplifier) {
        // Poison never ticks here, unlike Minecraft.
        return false;
    }

    public void method_5572(class_1309 entity, int amplifier) {
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41174.method_10221(this);
        return id != null ? id.toString() : super.toString();
    }
}
