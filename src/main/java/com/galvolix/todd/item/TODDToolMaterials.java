/*
 * Two tool materials as enum constants: each getter hands back the value its constant was built
 * with, and the repair ingredient is chosen per constant.
 */
package com.galvolix.todd.item;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;

/**
 * Tool materials of the flint knives, the flint tool and the obsidian scalpels.
 */
public enum TODDToolMaterials implements class_1832 {
    /**
     * Arguments follow the constructor order: mining level 0, durability 24, mining speed 2.0,
     * attack damage 0, enchantability 5.
     */
    FLINT(0, 24, 2.0F, 0.0F, 5),
    /**
     * Mining level 3, durability 1, mining speed 12.0, attack damage 0, enchantability 1.
     */
    OBSIDIAN(3, 1, 12.0F, 0.0F, 1);

    private final int miningLevel;
    private final int durability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;

    TODDToolMaterials(int miningLevel, int durability, float miningSpeed, float attackDamage, int enchantability) {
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

    @Override
    public class_1856 method_8023() {
        // Only FLINT gets a repair ingredient, the item field_8145; every other constant gets an
        // ingredient built from no items.
        return this == FLINT ? class_1856.method_8091(class_1802.field_8145) : class_1856.method_8091();
    }
}
