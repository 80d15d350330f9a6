/*
 * Tests FoodBalanceManager's per-player points for each FoodType. Additions are capped at 50 and
 * announced with a message starting with the signed amount. updateFoodBalance takes one point from
 * each type on world times that are multiples of 600, never going below 0. A gap of 16 or more
 * between the two highest values applies class_1294.field_5903 for 1200 ticks with a message, then
 * waits a cooldown of 2400 updates before applying it again.
 */
package com.galvolix.todd.hunger;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.TestHost;
import com.galvolix.todd.hunger.FoodBalanceManager.FoodType;

import net.minecraft.class_1294;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class FoodBalanceManagerTest {

    private static String lastMessage(class_3222 p) {
        // Returns the text of the most recent message sent to p.
        return p.getMessages().get(p.getMessages().size() - 1).getString();
    }

    @Test
    void pointsAreCappedAt50AndDecayEvery600Ticks() {
        class_3218 world = TestHost.serverWorld();
        class_3222 p = TestHost.player(world);
        FoodBalanceManager.addFoodPoints(p, FoodType.MEAT, 30);
        assertEquals(30, FoodBalanceManager.getFoodValue(p, FoodType.MEAT));
        // The second addition of 30 brings MEAT to 60, which is capped at 50. FLOUR, never added,
        // reads 0.
        assertTrue(lastMessage(p).startsWith("+30 "), lastMessage(p));
        FoodBalanceManager.addFoodPoints(p, FoodType.MEAT, 30);
        FoodBalanceManager.addFoodPoints(p, FoodType.VEGETABLE, 45);
        FoodBalanceManager.addFoodPoints(p, FoodType.FRUIT, 1);
        assertEquals(50, FoodBalanceManager.getFoodValue(p, FoodType.MEAT));
        assertEquals(1, FoodBalanceManager.getFoodValue(p, FoodType.FRUIT));
        assertEquals(0, FoodBalanceManager.getFoodValue(p, FoodType.FLOUR));

        // At time 599 nothing decays. At 600 each type loses one, so MEAT goes from 50 to 49,
        // VEGETABLE from 45 to 44 and FRUIT from 1 to 0. At 1200 they lose one more.
        world.setTime(599);
        FoodBalanceManager.updateFoodBalance(p);
        assertEquals(50, FoodBalanceManager.getFoodValue(p, FoodType.MEAT));
        world.setTime(600);
        FoodBalanceManager.updateFoodBalance(p);
        assertEquals(49, FoodBalanceManager.getFoodValue(p, FoodType.MEAT));
        assertEquals(44, FoodBalanceManager.getFoodValue(p, FoodType.VEGETABLE));
        world.setTime(1200);
        FoodBalanceManager.updateFoodBalance(p);
        assertEquals(48, FoodBalanceManager.getFoodValue(p, FoodType.MEAT));
        assertEquals(0, FoodBalanceManager.getFoodValue(p, FoodType.FRUIT), "never below 0");
    }

    @Test
    void imbalanceOf16GivesHungerThenWaitsOutItsCooldown() {
        class_3218 world = TestHost.serverWorld();
        world.setTime(1);
        class_3222 tie = TestHost.player(world);
        FoodBalanceManager.addFoodPoints(tie, FoodType.MEAT, 20);
        FoodBalanceManager.addFoodPoints(tie, FoodType.FRUIT, 20);
        // Two values of 20 at the top make a gap of 0, so no effect is applied.
        FoodBalanceManager.updateFoodBalance(tie);
        assertFalse(tie.method_6059(class_1294.field_5903), "a tie at the top is no gap");

        class_3222 p = TestHost.player(world);
        FoodBalanceManager.addFoodPoints(p, FoodType.VEGETABLE, 5);
        FoodBalanceManager.addFoodPoints(p, FoodType.HERBAL, 20);
        FoodBalanceManager.updateFoodBalance(p);
        assertFalse(p.method_6059(class_1294.field_5903), "gap of 15");

        // HERBAL at 21 against VEGETABLE at 5 is a gap of 16, the smallest value that triggers the
        // effect.
        FoodBalanceManager.addFoodPoints(p, FoodType.HERBAL, 1);
        FoodBalanceManager.updateFoodBalance(p);
        assertEquals(1200, p.getStatusEffect(class_1294.field_5903).getDuration());
        assertTrue(lastMessage(p).contains("diet is unbalanced"), lastMessage(p));

        p.method_6016(class_1294.field_5903);
        // The effect is removed while the gap stays at 16. The next 2399 updates give nothing and
        // the 2400th applies it again. World time is not advanced here, so the cooldown counts
        // updates, not ticks.
        for (int i = 0; i < 2399; i++) FoodBalanceManager.updateFoodBalance(p);
        assertFalse(p.method_6059(class_1294.field_5903), "cooldown of 2400 updates");
        FoodBalanceManager.updateFoodBalance(p);
        assertTrue(p.method_6059(class_1294.field_5903));
    }
}
