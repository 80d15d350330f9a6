// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** SwordItem. */
public class class_1829 extends class_1831 {
    private final float attackDamage;
    private final float attackSpeed;

    public class_1829(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, settings);
        this.attackDamage = attackDamage + material.method_8028();
        this.attackSpeed = attackSpeed;
    }

    /** Stand-in: getAttackDamage (given damage + material damage). */
    public float getAttackDamage() {
        return attackDamage;
    }

    /** Stand-in: getAttackSpeed (the modifier given). */
    public float getAttackSpeed() {
        return attackSpeed;
    }

    /** Cobweb 15, leaves 1.5, else 1. */
    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        if (state.method_27852(class_2246.field_10343)) {
            return 15.0F;
        }
        // Only leaves get 1.5 here; the game's sword-efficient tag also covers plants and gourds.
        return state.method_26164(class_3481.field_15503) ? 1.5F : 1.0F;
    }

    /** Suitable for cobweb. */
    @Override
    public boolean method_7856(class_2680 state) {
        return state.method_27852(class_2246.field_10343);
    }

    /** A creative player does not break blocks with a sword. */
    @Override
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        return !miner.method_7337();
    }

    /** One point of wear per hit. */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(1, attacker, e -> e.method_20236(class_1268.field_5808));
        return true;
    }

    /** Two points of wear per block that is not instantly broken. */
    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        if (state.method_26214(world, pos) != 0.0F) {
            stack.method_7956(2, miner, e -> e.method_20236(class_1268.field_5808));
        }
        return true;
    }
}
