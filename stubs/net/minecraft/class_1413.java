// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

public class class_1413 {
    private final class_1308 mob;

    public class_1413(class_1308 mob) {
        this.mob = mob;
    }

    /**
     * Not cached here, unlike the game, which keeps seen and unseen entities until cleared.
     */
    public boolean method_6369(class_1297 entity) {
        return mob.method_6057(entity);
    }
}
