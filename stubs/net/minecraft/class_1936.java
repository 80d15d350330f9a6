// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** WorldAccess. */
public interface class_1936 extends class_1924, class_4538, class_1945 {
    /** playSound */
    void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    /** addParticle */
    void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ);

    /** getDifficulty */
    class_1267 method_8407();

    /** syncWorldEvent */
    void method_8444(class_1657 player, int eventId, class_2338 pos, int data);

    /** scheduleBlockTick */
    void method_39279(class_2338 pos, class_2248 block, int delay);
}
