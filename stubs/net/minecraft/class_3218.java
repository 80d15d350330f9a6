// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ServerWorld. */
public class class_3218 extends class_1937 {
    /** Stand-in: a new empty server world. */
    public class_3218() {
        super(false);
    }

    /** spawnParticles: sends particles to the clients; nothing here. */
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX,
            double deltaY, double deltaZ, double speed) {
        // Always 0; Minecraft counts recipients.
        return 0;
    }
}
