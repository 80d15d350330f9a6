/*
 * Adds ranged shots, a teleport and a rage state to class_1628 from the head of its tick. Each
 * tick, unless method_29504 holds, four cooldowns count down and the rage timer advances. Then,
 * only where world.field_9236 is false, the spider may fire a poison or web class_1680 at the
 * class_1657 that method_18460 returns, teleport near a remembered target, and emit rage
 * particles. Rage state is read by most steps: while enraged, shot cooldowns are halved, spread
 * narrows, poison shots fly faster, and poison hits add two effects. All counters are in ticks and
 * are held per instance.
 */
package com.galvolix.todd.mixin;

import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1628;
import net.minecraft.class_1657;
import net.minecraft.class_1680;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1628.class)
public abstract class SpiderEntityMixin {

    /**
     * Passed to method_18460 as the search distance when looking for a target.
     */
    @Unique private static final int POISON_RANGE = 20;
    /**
     * Poison and web cooldowns are halved when set during rage, giving 50 and 100.
     */
    @Unique private static final int POISON_COOLDOWN = 100;
    @Unique private static final int WEB_COOLDOWN = 200;
    /**
     * Ticks of rage; twice this value, 600, is the rage cooldown set at activation, counted from
     * the start of rage.
     */
    @Unique private static final int RAGE_DURATION = 300;
    @Unique private static final int TELEPORT_COOLDOWN = 400;
    /**
     * Distance stepped back along the target's method_5828 vector to find the teleport spot.
     */
    @Unique private static final double TELEPORT_RANGE = 8.0;
    
    /**
     * Each counter drops by one per tick in todd$updateCooldowns, and its action can fire only
     * when it is 0 or below.
     */
    @Unique private int todd$poisonCooldown = 0;
    @Unique private int todd$webCooldown = 0;
    @Unique private int todd$rageCooldown = 0;
    @Unique private int todd$teleportCooldown = 0;
    /**
     * Paired with todd$enrageTicks: activation sets 300 ticks, and todd$updateRageState counts
     * down and deactivates at 0.
     */
    @Unique private boolean todd$isEnraged = false;
    @Unique private int todd$enrageTicks = 0;
    /**
     * The last player that passed the checks in todd$checkSpecialAttacks; read by
     * todd$checkTeleport and cleared there when method_5805 is false or the world differs.
     */
    @Unique private class_1309 todd$lastTarget = null;
    
    /**
     * Fixed ids let todd$deactivateRage remove exactly the modifiers that todd$activateRage added.
     */
    @Unique private static final UUID RAGE_SPEED_BOOST_ID = UUID.fromString("B9766B59-8566-4402-BC1F-2EE2A276D801");
    @Unique private static final UUID RAGE_DAMAGE_BOOST_ID = UUID.fromString("B9766B59-8566-4402-BC1F-2EE2A276D802");

    @Inject(method = "tick", at = @At("HEAD"))
    private void todd$onTick(CallbackInfo ci) {
        class_1628 spider = (class_1628) (Object) this;
        class_1937 world = spider.method_37908();
        
        // Returns before any counter moves, so all timers freeze while method_29504 holds.
        if (spider.method_29504()) return;
        
        // These two steps run on both sides. Cooldowns drop before rage is checked, so a rage
        // cooldown that reaches 0 on this tick can start rage on this same tick.
        todd$updateCooldowns();
        todd$updateRageState(spider);
        
        // Attacks, teleports and rage are decided only on the logical server, which also sends the
        // particles to the clients.
        if (!world.field_9236) {
            todd$checkSpecialAttacks(spider);
            todd$checkTeleport(spider);
        }
        
        // Rage starts on the server (the client never learns the attacker), so the server sends
        // the rage particles.
        if (todd$isEnraged && !world.field_9236) {
            todd$spawnRageParticles(spider);
        }
    }

    @Unique
    private boolean todd$shouldAttackPlayer(class_1657 player) {
        // Excludes players for whom method_7337 or method_7325 holds; used before firing, before
        // teleporting and inside both snowball hit callbacks.
        return !player.method_7337() && !player.method_7325();
    }

    @Unique
    private void todd$updateCooldowns() {
        if (todd$poisonCooldown > 0) todd$poisonCooldown--;
        if (todd$webCooldown > 0) todd$webCooldown--;
        if (todd$rageCooldown > 0) todd$rageCooldown--;
        if (todd$teleportCooldown > 0) todd$teleportCooldown--;
    }

    @Unique
    private void todd$updateRageState(class_1628 spider) {
        // Rage ends on the 300th call after activation. Because todd$rageCooldown keeps falling
        // during rage, a new rage becomes possible about 300 ticks after the previous one ends.
        if (todd$isEnraged) {
            todd$enrageTicks--;
            if (todd$enrageTicks <= 0) {
                todd$deactivateRage(spider);
            }
        } else if (todd$rageCooldown <= 0 && spider.method_6065() != null) {
            // A spider hurt by a living attacker rages, at most once every RAGE_DURATION * 2 ticks.
            todd$activateRage(spider);
            todd$rageCooldown = RAGE_DURATION * 2;
        }
    }

    @Unique
    private void todd$checkSpecialAttacks(class_1628 spider) {
        class_1937 world = spider.method_37908();
        // A null result or a failing method_6057 means no shot this tick, and todd$lastTarget
        // keeps its old value.
        class_1657 target = world.method_18460(spider, POISON_RANGE);
        
        if (target != null && spider.method_6057(target)) {
            if (!todd$shouldAttackPlayer(target)) return;
            
            // Stored only after the player passes todd$shouldAttackPlayer, so teleports follow
            // only players that were valid targets when seen.
            todd$lastTarget = target;
            
            // The distance bands overlap: with both cooldowns at 0, a method_5739 value of 6 fires
            // both shots in one tick, 4 or less fires only web, and 10 or more fires only poison.
            if (todd$poisonCooldown <= 0 && spider.method_5739(target) > 4.0) {
                todd$shootPoisonSnowball(spider, target);
            }
            
            if (todd$webCooldown <= 0 && spider.method_5739(target) < 10.0) {
                todd$shootWebSnowball(spider, target);
            }
        }
    }

    @Unique
    private void todd$checkTeleport(class_1628 spider) {
        // A remembered target that died, left the game or changed dimension is forgotten.
        if (todd$lastTarget != null && (!todd$lastTarget.method_5805() || todd$lastTarget.method_37908() != spider.method_37908())) {
            todd$lastTarget = null;
        }
        // Needs the cooldown at 0, a remembered target and method_6510 false. The player check is
        // repeated because the target may have changed since it was stored.
        if (todd$teleportCooldown <= 0 && todd$lastTarget != null && !spider.method_6510()) {
            if (todd$lastTarget instanceof class_1657 player && !todd$shouldAttackPlayer(player)) return;
            
            // Tries only beyond 12, and then only when method_43057 returns less than 0.1f; the
            // cooldown is set only if the teleport succeeds.
            if (spider.method_5739(todd$lastTarget) > 12.0 && spider.method_6051().method_43057() < 0.1f) {
                todd$teleportBehindTarget(spider, todd$lastTarget);
            }
        }
    }

    @Unique
    private void todd$shootPoisonSnowball(class_1628 spider, class_1309 target) {
        class_1937 world = spider.method_37908();
        // Anonymous class_1680 subclass; its method_7454 override calls the parent first and then
        // adds the poison effects.
        class_1680 snowball = new class_1680(world, spider) {
            @Override
            protected void method_7454(class_3966 entityHitResult) {
                super.method_7454(entityHitResult);
                // Only class_1309 hits count, and not when method_5655 holds; an excluded player
                // receives nothing.
                if (entityHitResult.method_17782() instanceof class_1309 livingEntity && !livingEntity.method_5655()) {
                    if (livingEntity instanceof class_1657 player && !todd$shouldAttackPlayer(player)) return;
                    
                    livingEntity.method_6092(new class_1293(class_1294.field_5911, 200, 1));
                    livingEntity.method_6092(new class_1293(class_1294.field_5909, 200, 1));
                    livingEntity.method_6092(new class_1293(class_1294.field_5899, 200, 1));
                    
                    // Read at impact rather than at launch, so the two extra effects apply only if
                    // the spider is still enraged when the snowball hits.
                    if (todd$isEnraged) {
                        livingEntity.method_6092(new class_1293(class_1294.field_5919, 100, 0));
                        livingEntity.method_6092(new class_1293(class_1294.field_5916, 100, 0));
                    }
                    
                    world.method_8396(null, livingEntity.method_24515(), 
                                  class_3417.field_14863, 
                                  class_3419.field_15251, 0.8f, 0.8f);
                    
                    // This snowball exists only on the server, which sends the particles.
                    if (world instanceof class_3218 serverWorld) {
                        // Twelve particles, offset by (r - 0.5) * 0.8 on each horizontal axis and
                        // by r * 1.8 vertically, with a fresh method_43058 value r for each axis.
                        for (int i = 0; i < 12; i++) {
                            double offsetX = (world.field_9229.method_43058() - 0.5) * 0.8;
                            double offsetY = world.field_9229.method_43058() * 1.8;
                            double offsetZ = (world.field_9229.method_43058() - 0.5) * 0.8;
                            serverWorld.method_14199(class_2398.field_11246, 
                                            livingEntity.method_23317() + offsetX,
                                            livingEntity.method_23318() + offsetY,
                                            livingEntity.method_23321() + offsetZ,
                                            0, 0, 0.1, 0, 1.0);
                        }
                    }
                }
            }
        };
        
        todd$shootProjectile(spider, target, snowball, "poison");
        // Set after the shot: 50 ticks when enraged, otherwise 100.
        todd$poisonCooldown = todd$isEnraged ? POISON_COOLDOWN / 2 : POISON_COOLDOWN;
    }

    @Unique
    private void todd$shootWebSnowball(class_1628 spider, class_1309 target) {
        class_1937 world = spider.method_37908();
        // Anonymous class_1680 subclass with two overrides: entity hits place a block and apply
        // effects, and block hits place a block beside the face that was struck.
        class_1680 snowball = new class_1680(world, spider) {
            @Override
            protected void method_7454(class_3966 entityHitResult) {
                super.method_7454(entityHitResult);
                if (entityHitResult.method_17782() instanceof class_1309 livingEntity && !livingEntity.method_5655()) {
                    if (livingEntity instanceof class_1657 player && !todd$shouldAttackPlayer(player)) return;
                    
                    class_2338 entityPos = livingEntity.method_24515();
                    // The block is placed only where method_26215 holds at the hit entity's
                    // method_24515; the effects below apply either way.
                    if (world.method_8320(entityPos).method_26215()) {
                        world.method_8501(entityPos, class_2246.field_10343.method_9564());
                    }
                    
                    livingEntity.method_6092(new class_1293(class_1294.field_5909, 100, 3));
                    livingEntity.method_6092(new class_1293(class_1294.field_5901, 100, 1));
                    
                    if (world instanceof class_3218 serverWorld) {
                        // Fifteen particles, with horizontal offsets of (r - 0.5) * 2.0 and
                        // vertical offsets of r * 2.0.
                        for (int i = 0; i < 15; i++) {
                            double offsetX = (world.field_9229.method_43058() - 0.5) * 2.0;
                            double offsetY = world.field_9229.method_43058() * 2.0;
                            double offsetZ = (world.field_9229.method_43058() - 0.5) * 2.0;
                            serverWorld.method_14199(class_2398.field_23956, 
                                            livingEntity.method_23317() + offsetX,
                                            livingEntity.method_23318() + offsetY,
                                            livingEntity.method_23321() + offsetZ,
                                            0, 0, 0.05, 0, 1.0);
                        }
                    }
                }
            }

            @Override
            protected void method_7488(class_239 hitResult) {
                super.method_7488(hitResult);
                // Only field_1332 results are handled, and only where field_9236 is false. The
                // target position is the neighbour of the struck block on the side given by
                // method_17780, and it must satisfy method_26215.
                if (hitResult.method_17783() == class_239.class_240.field_1332 && !world.field_9236) {
                    class_3965 blockHitResult = (class_3965) hitResult;
                    class_2338 hitPos = blockHitResult.method_17777().method_10093(blockHitResult.method_17780());
                    if (world.method_8320(hitPos).method_26215()) {
                        world.method_8501(hitPos, class_2246.field_10343.method_9564());
                    }
                }
            }
        };
        
        todd$shootProjectile(spider, target, snowball, "web");
        // 100 ticks when enraged, otherwise 200.
        todd$webCooldown = todd$isEnraged ? WEB_COOLDOWN / 2 : WEB_COOLDOWN;
    }

    @Unique
    private void todd$shootProjectile(class_1628 spider, class_1309 target, class_1680 snowball, String type) {
        class_1937 world = spider.method_37908();
        
        class_243 spiderPos = spider.method_33571();
        class_243 targetPos = target.method_33571();
        class_243 direction = targetPos.method_1020(spiderPos).method_1029();
        
        double spread = todd$isEnraged ? 0.02 : 0.05;
        direction = direction.method_1031(
            (spider.method_6051().method_43058() - 0.5) * spread,
            (spider.method_6051().method_43058() - 0.5) * spread,
            (spider.method_6051().method_43058() - 0.5) * spread
        );
        
        float speed = todd$isEnraged ? 1.8f : 1.5f;
        
        if (type.equals("web")) {
            speed = 1.2f;
        }
        
        // Positioned at the spider's method_33571 point before method_7485 sets its motion and
        // before method_8649 adds it to the world.
        snowball.method_33574(spiderPos);
        snowball.method_7485(direction.field_1352, direction.field_1351, direction.field_1350, speed, 1.0f);
        
        world.method_8649(snowball);
        
        if (type.equals("poison")) {
            world.method_8396(null, spider.method_24515(), 
                          class_3417.field_14657, 
                          class_3419.field_15251, 
                          0.6f, 1.2f);
        } else {
            world.method_8396(null, spider.method_24515(), 
                          class_3417.field_15170, 
                          class_3419.field_15251, 
                          0.7f, 0.9f);
        }
    }

    @Unique
    private void todd$activateRage(class_1628 spider) {
        // Adds a 0.3 field_6331 modifier and a 2.0 field_6328 modifier under the fixed ids, plays
        // a sound, and zeroes both shot cooldowns.
        todd$isEnraged = true;
        todd$enrageTicks = RAGE_DURATION;
        
        var speedAttribute = spider.method_5996(class_5134.field_23719);
        var damageAttribute = spider.method_5996(class_5134.field_23721);
        
        // Each attribute is skipped when method_5996 returns null.
        if (speedAttribute != null) {
            speedAttribute.method_26835(
                new class_1322(RAGE_SPEED_BOOST_ID, "Rage speed boost", 0.3, class_1322.class_1323.field_6331)
            );
        }
        
        if (damageAttribute != null) {
            damageAttribute.method_26835(
                new class_1322(RAGE_DAMAGE_BOOST_ID, "Rage damage boost", 2.0, class_1322.class_1323.field_6328)
            );
        }
        
        class_1937 world = spider.method_37908();
        world.method_8396(null, spider.method_24515(), 
                      class_3417.field_15170, 
                      class_3419.field_15251, 
                      2.0f, 0.6f);
        
        // Both shots become ready at once; the halved cooldowns apply only from the next shot
        // onward.
        todd$poisonCooldown = 0;
        todd$webCooldown = 0;
    }

    @Unique
    private void todd$deactivateRage(class_1628 spider) {
        // Removes the modifiers by their ids, then applies two effects to the spider itself for
        // 100 ticks.
        todd$isEnraged = false;
        
        var speedAttribute = spider.method_5996(class_5134.field_23719);
        var damageAttribute = spider.method_5996(class_5134.field_23721);
        
        if (speedAttribute != null) {
            speedAttribute.method_6200(RAGE_SPEED_BOOST_ID);
        }
        
        if (damageAttribute != null) {
            damageAttribute.method_6200(RAGE_DAMAGE_BOOST_ID);
        }
        
        spider.method_6092(new class_1293(class_1294.field_5909, 100, 1));
        spider.method_6092(new class_1293(class_1294.field_5911, 100, 0));
    }

    @Unique
    private void todd$teleportBehindTarget(class_1628 spider, class_1309 target) {
        // The spot is TELEPORT_RANGE back along the target's method_5828 vector from its
        // method_19538 position; for example, a target at x=0 with vector (1,0,0) gives x=-8.
        class_243 targetPos = target.method_19538();
        class_243 lookVec = target.method_5828(1.0f).method_1029();
        class_243 teleportPos = targetPos.method_1020(lookVec.method_1021(TELEPORT_RANGE));
        
        class_2338 checkPos = class_2338.method_49638(teleportPos);
        class_1937 world = spider.method_37908();
        
        // Both the block at the spot and the one from method_10084 must satisfy method_26215.
        // Otherwise nothing moves and the cooldown stays at 0, so a later tick can try again.
        if (world.method_8320(checkPos).method_26215() && world.method_8320(checkPos.method_10084()).method_26215()) {
            spider.method_20620(teleportPos.field_1352, teleportPos.field_1351, teleportPos.field_1350);
            
            // The sound and particles use the position after the move.
            world.method_8396(null, spider.method_24515(), 
                          class_3417.field_14879, 
                          class_3419.field_15251, 
                          1.0f, 1.2f);
            
            if (world instanceof class_3218 serverWorld) {
                for (int i = 0; i < 10; i++) {
                    serverWorld.method_14199(class_2398.field_11214, 
                                    spider.method_23317() + (world.field_9229.method_43058() - 0.5),
                                    spider.method_23318() + world.field_9229.method_43058(),
                                    spider.method_23321() + (world.field_9229.method_43058() - 0.5),
                                    0, 0, 0, 0, 1.0);
                }
            }
            
            // Set only after a successful move.
            todd$teleportCooldown = TELEPORT_COOLDOWN;
        }
    }

    @Unique
    private void todd$spawnRageParticles(class_1628 spider) {
        // The cast relies on onTick calling this method only when field_9236 is false.
        class_3218 world = (class_3218) spider.method_37908();
        for (int i = 0; i < 2; i++) {
            // Two particles per call, spread across method_17681 horizontally and method_17682
            // vertically.
            double offsetX = (world.field_9229.method_43058() - 0.5) * spider.method_17681();
            double offsetY = world.field_9229.method_43058() * spider.method_17682();
            double offsetZ = (world.field_9229.method_43058() - 0.5) * spider.method_17681();
            
            world.method_14199(class_2398.field_11240, 
                            spider.method_23317() + offsetX,
                            spider.method_23318() + offsetY,
                            spider.method_23321() + offsetZ,
                            0, 0, 0.05, 0, 1.0);
        }
    }
}
