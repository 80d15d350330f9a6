/*
 * Lets a zombie that has a target, but gets no result from its navigation lookup toward it, pick a
 * nearby breakable block and destroy it after a set number of ticks. The start check picks
 * targetBlock. The start step resets the counter and takes breakTime from ZombieStatsManager for
 * that block. Each tick advances the counter until it reaches breakTime. Clearing targetBlock
 * after the break makes the continue check fail, which ends the goal.
 */
package com.galvolix.todd.zombie;

import net.minecraft.class_1352;
import net.minecraft.class_1642;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class BlockBreakingGoal extends class_1352 {
    private final class_1642 zombie;
    private class_2338 targetBlock;
    private int breakTime;
    private int currentBreakTime;

    public BlockBreakingGoal(class_1642 zombie) {
        this.zombie = zombie;
    }

    @Override
    public boolean method_6264() {
        if (zombie.method_5968() == null) return false;
        
        // A non-null result here means the goal stays off, so it only starts when this lookup
        // toward the target returns null.
        if (zombie.method_5942().method_6349(zombie.method_5968(), 0) != null) {
            return false;
        }

        targetBlock = findBlockToBreak();
        return targetBlock != null;
    }

    @Override
    public void method_6269() {
        currentBreakTime = 0;
        // The time passed is the day time modulo 24000, so a start at world time 40000 uses 16000,
        // where non-stone blocks take a single tick.
        breakTime = ZombieStatsManager.getBlockBreakTime(
            zombie.method_37908().method_8320(targetBlock),
            zombie.method_37908().method_8532() % 24000L
        );
    }

    @Override
    public void method_6268() {
        if (targetBlock == null) return;

        currentBreakTime++;
        if (currentBreakTime >= breakTime) {
            breakBlock();
            targetBlock = null;
        }
    }

    /**
     * Scans a 7 by 4 by 7 box (x and z from -3 to 3, y from -1 to 2, 196 positions) and returns
     * the first non-air block that canBreakBlock accepts. Since the between-check returns true,
     * scan order alone decides which block is picked. A null result keeps the goal from starting.
     */
    private class_2338 findBlockToBreak() {
        class_2338 zombiePos = zombie.method_24515();
        class_1937 world = zombie.method_37908();
        
        // Check blocks in the area around the zombie
        for (int x = -3; x <= 3; x++) {
            for (int y = -1; y <= 2; y++) {
                for (int z = -3; z <= 3; z++) {
                    class_2338 checkPos = zombiePos.method_10069(x, y, z);
                    class_2680 state = world.method_8320(checkPos);
                    
                    if (ZombieStatsManager.canBreakBlock(state) && !state.method_26215()) {
                        // Check if this block is between zombie and its target
                          if (isBlockBetweenZombieAndTarget(checkPos)) {
                              return checkPos;
                          }
                    }
                }
            }
        }
        return null;
    }

    private boolean isBlockBetweenZombieAndTarget(class_2338 blockPos) {
          // Simplified check - in practice you'd do more sophisticated pathfinding
          return true;
      }

    private void breakBlock() {
        if (targetBlock != null) {
            zombie.method_37908().method_8651(targetBlock, true, zombie);
        }
    }

    @Override
    public boolean method_6266() {
        // Stays active until the tick step clears targetBlock after the break, or until the zombie
        // has no target.
        return targetBlock != null && zombie.method_5968() != null;
    }

    @Override
    public void method_6270() {
        targetBlock = null;
        currentBreakTime = 0;
    }
}
