// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** MobEntity: goals, target, navigation, visibility cache. */
public abstract class class_1308 extends class_1309 implements class_8152 {
    /** goalSelector (opened by the mod's access widener) */
    public final class_1355 field_6201;
    /** targetSelector */
    protected final class_1355 field_6185;
    private final class_1408 navigation;
    private final class_1413 visibilityCache;
    private class_1309 target;
    private boolean attacking;
    private boolean persistent;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6201 = new class_1355();
        this.field_6185 = new class_1355();
        this.navigation = new class_1408(this);
        this.visibilityCache = new class_1413(this);
        if (world != null && !world.field_9236) {
            this.method_5959();
        }
    }

    /** createMobAttributes */
    public static class_5132.class_5133 method_26828() {
        // Only three attributes here; Minecraft's mob builder adds more, such as armor.
        return class_5132.builder()
                .add(class_5134.field_23716, 20.0)
                .add(class_5134.field_23719, 0.7)
                .add(class_5134.field_23717, 16.0);
    }

    /** initGoals */
    protected void method_5959() {
    }

    /** Stand-in: the mob's AI runs every tick (target goals, then goals) on a server world. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236 && method_5805()) {
            field_6185.tick();
            field_6201.tick();
        }
    }

    /** getNavigation */
    public class_1408 method_5942() {
        return navigation;
    }

    /** getVisibilityCache */
    public class_1413 method_5985() {
        return visibilityCache;
    }

    /** getTarget */
    @Override
    public class_1309 method_5968() {
        return target;
    }

    /** setTarget */
    public void method_5980(class_1309 target) {
        this.target = target;
    }

    /** isAttacking */
    public boolean method_6510() {
        return attacking;
    }

    /** setAttacking */
    public void method_19540(boolean attacking) {
        this.attacking = attacking;
    }

    /** setPersistent */
    public void method_5971() {
        persistent = true;
    }

    /** Stand-in: isPersistent. */
    public boolean isPersistent() {
        return persistent;
    }
}
