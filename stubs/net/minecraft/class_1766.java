// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** MiningToolItem: material speed on the blocks of its tag. */
public class class_1766 extends class_1831 {
    private final class_6862<class_2248> effectiveBlocks;
    private final float miningSpeed;
    private final float attackDamage;
    private final float attackSpeed;

    public class_1766(float attackDamage, float attackSpeed, class_1832 material, class_6862<class_2248> effectiveBlocks,
            class_1792.class_1793 settings) {
        super(material, settings);
        this.effectiveBlocks = effectiveBlocks;
        this.miningSpeed = material.method_8027();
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

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        return state.method_26164(effectiveBlocks) ? miningSpeed : 1.0F;
    }

    @Override
    public boolean method_7856(class_2680 state) {
        // Ignores the material's mining level, which the host also checks against the block.
        return state.method_26164(effectiveBlocks);
    }

    /** Two points of wear per hit. */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(2, attacker, e -> e.method_20236(class_1268.field_5808));
        return true;
    }

    /** One point of wear per block that is not instantly broken (server side). */
    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        if (!world.field_9236 && state.method_26214(world, pos) != 0.0F) {
            stack.method_7956(1, miner, e -> e.method_20236(class_1268.field_5808));
        }
        return true;
    }
}
