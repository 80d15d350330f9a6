// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ToolMaterials (only WOOD is used). */
public enum class_1834 implements class_1832 {
    field_8922(0, 59, 2.0F, 0.0F, 15); // WOOD

    private final int miningLevel;
    private final int durability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;

    class_1834(int miningLevel, int durability, float miningSpeed, float attackDamage, int enchantability) {
        this.miningLevel = miningLevel;
        this.durability = durability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
    }

    @Override
    public int method_8025() {
        return durability;
    }

    @Override
    public float method_8027() {
        return miningSpeed;
    }

    @Override
    public float method_8028() {
        return attackDamage;
    }

    @Override
    public int method_8024() {
        return miningLevel;
    }

    @Override
    public int method_8026() {
        return enchantability;
    }

    /** Planks in the game; this stand-in has no plank items, so nothing repairs. */
    @Override
    public class_1856 method_8023() {
        return class_1856.method_8091();
    }
}
