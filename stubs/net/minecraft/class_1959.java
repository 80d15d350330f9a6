// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Biome: only its temperature (snow falls below 0.15). */
public class class_1959 {
    private final float temperature;

    /** Stand-in. */
    public class_1959(float temperature) {
        this.temperature = temperature;
    }

    /** getTemperature */
    public float method_8712() {
        return temperature;
    }
}
