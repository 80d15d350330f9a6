// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ToolItem: durability from the material unless the settings set one. */
public class class_1831 extends class_1792 {
    private final class_1832 material;

    /**
     * Unlike the game, material-based repair is not overridden here.
     */
    public class_1831(class_1832 material, class_1792.class_1793 settings) {
        super(settings.maxDamageIfAbsent(material.method_8025()));
        this.material = material;
    }

    /** getMaterial */
    public class_1832 method_8022() {
        return material;
    }

    @Override
    public int method_7837() {
        return material.method_8026();
    }
}
