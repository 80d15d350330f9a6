// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** MusicDiscItem. */
public class class_1813 extends class_1792 {
    private final int comparatorOutput;
    private final class_3414 sound;
    private final int lengthInSeconds;

    public class_1813(int comparatorOutput, class_3414 sound, class_1792.class_1793 settings, int lengthInSeconds) {
        // Unlike the game's constructor, this one does not record the disc in a by-sound map.
        super(settings);
        this.comparatorOutput = comparatorOutput;
        this.sound = sound;
        this.lengthInSeconds = lengthInSeconds;
    }

    /** Stand-in: getComparatorOutput. */
    public int getComparatorOutput() {
        return comparatorOutput;
    }

    /** Stand-in: getSound. */
    public class_3414 getSound() {
        return sound;
    }
}
