// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** HungerManager: food level, saturation, exhaustion and the food timer. */
public class class_1702 {
    /** foodLevel */
    public int field_7756 = 20;
    /** saturationLevel */
    public float field_7753 = 5.0f;
    /** exhaustion */
    public float field_7752;
    /** foodTickTimer */
    public int field_7755;

    /** add: eats food points and saturation. */
    public void method_7585(int food, float saturationModifier) {
        field_7756 = Math.min(food + field_7756, 20);
        field_7753 = Math.min(field_7753 + food * saturationModifier * 2.0f, field_7756);
    }

    /** getFoodLevel */
    public int method_7586() {
        return field_7756;
    }

    /** Stand-in: addExhaustion (capped at 40). */
    public void addExhaustion(float exhaustion) {
        field_7752 = Math.min(field_7752 + exhaustion, 40.0f);
    }

    /**
     * Stand-in: update, once a tick. Exhaustion over 4 uses up saturation, then food; a food level
     * of 18+ heals 1 every 80 ticks; at 0 food the player starves 1 every 80 ticks (down to 10
     * health on easy, 1 on normal, death on hard).
     */
    public void update(class_1657 player) {
        class_1267 difficulty = player.method_37908().method_8407();
        if (field_7752 > 4.0f) {
            field_7752 -= 4.0f;
            if (field_7753 > 0.0f) {
                field_7753 = Math.max(field_7753 - 1.0f, 0.0f);
            } else if (difficulty != class_1267.field_5801) {
                field_7756 = Math.max(field_7756 - 1, 0);
            }
        }
        // There is no saturation-fed fast healing and no natural-regeneration game rule check
        // here; the host has both.
        if (field_7756 >= 18 && player.getHealth() > 0 && player.getHealth() < player.getMaxHealth()) {
            if (++field_7755 >= 80) {
                player.heal(1.0f);
                addExhaustion(6.0f);
                field_7755 = 0;
            }
        } else if (field_7756 <= 0) {
            if (++field_7755 >= 80) {
                float health = player.getHealth();
                if (health > 10.0f || difficulty == class_1267.field_5807
                        || health > 1.0f && difficulty == class_1267.NORMAL) {
                    player.method_5643(player.method_48923().method_48825(), 1.0f);
                }
                field_7755 = 0;
            }
        } else {
            field_7755 = 0;
        }
    }
}
