/*
 * A hostile mob that chases a player, runs a fuse while doing so and explodes when the fuse runs
 * out, but vanishes instead when a player near its head has a nearly full method_7261 charge.
 * Three synced values are shared between its parts: the attacking flag, the fuse counter and the
 * fuse limit. The inner attack goal sets the flag and picks a limit from 60 to 99. method_5773
 * advances the counter while the flag is set and zeroes it otherwise, and method_5652/method_5749
 * copy all three to and from NBT. Damage whose source's method_5526 is a player is refused.
 */
package com.galvolix.todd.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class GhostCreeperEntity extends class_1588 {
    /**
     * All three keys are registered against this class; their starting values (false, 0, 60) are
     * set in method_5693.
     */
    private static final class_2940<Boolean> ATTACKING = class_2945.method_12791(GhostCreeperEntity.class, class_2943.field_13323);
    private static final class_2940<Integer> FUSE_TIME = class_2945.method_12791(GhostCreeperEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> MAX_FUSE_TIME = class_2945.method_12791(GhostCreeperEntity.class, class_2943.field_13327);
    
    /**
     * World time of the last head check, cast to int; starting at 0 means the first check runs
     * once world time passes 10.
     */
    private int lastHeadCheck = 0;
    
    public GhostCreeperEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }
    
    /**
     * Registered through TODDEntities.initialize. The 0.25 for field_23719 is the value the attack
     * goal restores on start and stop, and raises to 1.0 while attacking.
     */
    public static class_5132.class_5133 createGhostCreeperAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 10.0)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23717, 4.0);
    }
    
    @Override
    protected void method_5959() {
        // The custom attack goal is given priority 1, after only the class_1347 goal, so it sits
        // ahead of wandering, looking and idle goals.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new GhostCreeperAttackGoal());
        this.field_6201.method_6277(2, new class_1394(this, 1.0));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 4.0F));
        this.field_6201.method_6277(4, new class_1376(this));
        
        // The only target goal, aimed at players; the attack goal reads the chosen target back
        // through method_5968.
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }
    
    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(ATTACKING, false);
        this.field_6011.method_12784(FUSE_TIME, 0);
        // 60 matches the fallback getMaxFuseTime returns while field_6011 is still null.
        this.field_6011.method_12784(MAX_FUSE_TIME, 60);
    }
    
    @Override
    public void method_5674(class_2940<?> data) {
        super.method_5674(data);
    }
    
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (this.field_6011 != null) {
            nbt.method_10556("Attacking", method_6510());
            nbt.method_10569("FuseTime", getFuseTime());
            nbt.method_10569("MaxFuseTime", getMaxFuseTime());
        }
    }
    
    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (this.field_6011 != null) {
            // Keys match those written by method_5652; restoring the flag lets a fuse resume after
            // loading.
            method_19540(nbt.method_10577("Attacking"));
            setFuseTime(nbt.method_10550("FuseTime"));
            setMaxFuseTime(nbt.method_10550("MaxFuseTime"));
        }
    }
    
    @Override
    public void method_5773() {
        super.method_5773();
        
        // fuseTime holds the value before the increment, so with a limit of 60 the counter goes
        // 0→1 on the first update and the explosion fires on the 61st, when fuseTime is 60.
        if (method_6510()) {
            int fuseTime = getFuseTime();
            setFuseTime(fuseTime + 1);
            
            // Efeitos de partículas ao carregar ataque
            if (method_37908().method_8608() && fuseTime % 5 == 0) {
                // Particles are spawned only where method_8608 is true, every fifth counter value,
                // randomly within ±1.0 on x and z and 1.0 above the entity.
                method_37908().method_8406(class_2398.field_22246,
                    this.method_23317() + (this.field_5974.method_43058() - 0.5) * 2.0,
                    this.method_23318() + 1.0,
                    this.method_23321() + (this.field_5974.method_43058() - 0.5) * 2.0,
                    0.0, 0.1, 0.0);
            }
            
            // Reached only where the flag is set; explode acts only where method_8608 is false and
            // then removes the entity with method_31472.
            if (fuseTime >= getMaxFuseTime()) {
                // Explodir se o timer acabar
                explode();
            }
        } else {
            // Dropping the flag, for example when the goal loses its target, restarts the fuse
            // from zero on the next attack.
            setFuseTime(0);
        }
        
        // Verificar se um jogador está dentro do "crânio" apenas a cada 10 ticks para otimização
        if (this.method_37908() != null && this.method_37908().method_8510() - lastHeadCheck > 10) {
            checkHeadHit();
            lastHeadCheck = (int)this.method_37908().method_8510();
        }
    }
    
    /**
     * The head box is 0.8 wide and runs from 1.2 to 2.2 above the entity's position; it is passed
     * through method_1014(0.5) before the player search. Any player found there whose
     * method_7261(0.0F) exceeds 0.9 triggers disappear.
     */
    private void checkHeadHit() {
        // Like explode and disappear, it acts only where method_8608 is false.
        if (this.method_37908().method_8608()) return;
        
        // Definir a área do crânio (aproximadamente a metade superior da cabeça)
        class_238 headBox = new class_238(
            this.method_23317() - 0.4, this.method_23318() + 1.2, this.method_23321() - 0.4,
            this.method_23317() + 0.4, this.method_23318() + 2.2, this.method_23321() + 0.4
        );
        
        // Verificar jogadores na área da cabeça
        for (class_1657 player : this.method_37908().method_8390(class_1657.class, 
            headBox.method_1014(0.5), entity -> true)) {
            // Verificar se o ataque do jogador está quase totalmente carregado
            if (player.method_7261(0.0F) > 0.9) {
                // O Ghost Creeper desaparece
                disappear();
                // disappear has already removed the entity, so the remaining players are not
                // checked.
                return;
            }
        }
    }
    
    /**
     * Power 1.5F with class_7867.field_40890; the entity removes itself right after, so a fuse
     * past its limit leads to only one explosion.
     */
    private void explode() {
        if (!this.method_37908().method_8608()) {
            // Criar explosão
            this.method_37908().method_8437(
                this,
                this.method_23317(),
                this.method_23318(),
                this.method_23321(),
                1.5F, // Força menor que um Creeper normal
                class_1937.class_7867.field_40890
            );
            
            this.method_31472();
        }
    }
    
    /**
     * Spawns ten particles scattered ±1.0 horizontally and 1.0 to 2.0 above the entity, plays
     * field_14964 at volume 1.0 and pitch 1.5, then removes the entity.
     */
    private void disappear() {
        if (!this.method_37908().method_8608()) {
            // Efeitos visuais de desaparecimento
            for (int i = 0; i < 10; i++) {
                this.method_37908().method_8406(
                    class_2398.field_23114,
                    this.method_23317() + (this.field_5974.method_43058() - 0.5) * 2.0,
                    this.method_23318() + 1.0 + this.field_5974.method_43058(),
                    this.method_23321() + (this.field_5974.method_43058() - 0.5) * 2.0,
                    0.0, 0.1, 0.0
                );
            }
            
            // Som de fantasma desaparecendo
            this.method_5783(class_3417.field_14964, 1.0F, 1.5F);
            
            // Remover a entidade
            this.method_31472();
        }
    }
    
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Imune a dano causado por jogadores
        if (source.method_5526() instanceof class_1657) {
            // Returning false without calling super skips the normal damage handling entirely for
            // player-caused hits.
            return false;
        }
        
        return super.method_5643(source, amount);
    }
    
    // Métodos auxiliares para sincronizar atributos (com proteção contra acesso prematuro)
    public boolean method_6510() {
        // The null checks here and in the methods below cover calls made before field_6011 exists;
        // reads then fall back to false, 0 and 60, and writes are dropped.
        return this.field_6011 != null && this.field_6011.method_12789(ATTACKING);
    }
    
    public void method_19540(boolean attacking) {
        if (this.field_6011 != null) {
            this.field_6011.method_12778(ATTACKING, attacking);
        }
    }
    
    public int getFuseTime() {
        return this.field_6011 != null ? this.field_6011.method_12789(FUSE_TIME) : 0;
    }
    
    public void setFuseTime(int fuseTime) {
        if (this.field_6011 != null) {
            this.field_6011.method_12778(FUSE_TIME, fuseTime);
        }
    }
    
    public int getMaxFuseTime() {
        return this.field_6011 != null ? this.field_6011.method_12789(MAX_FUSE_TIME) : 60;
    }
    
    public void setMaxFuseTime(int maxFuseTime) {
        if (this.field_6011 != null) {
            this.field_6011.method_12778(MAX_FUSE_TIME, maxFuseTime);
        }
    }
    
    // Goal personalizado para o ataque do Ghost Creeper
    class GhostCreeperAttackGoal extends class_1352 {
        /**
         * Counts consecutive goal updates with the target in sight; losing sight resets it, and
         * attacking needs at least 5.
         */
        private int seeTime;
        
        @Override
        public boolean method_6264() {
            class_1309 target = GhostCreeperEntity.this.method_5968();
            // The goal can start only for a living player target; other targets leave it idle.
            return target instanceof class_1657 && target.method_5805();
        }
        
        @Override
        public void method_6269() {
            // Starting clears any leftover flag and sets speed to 0.25, the attribute default.
            this.seeTime = 0;
            GhostCreeperEntity.this.method_19540(false);
            if (GhostCreeperEntity.this.method_5996(class_5134.field_23719) != null) {
                GhostCreeperEntity.this.method_5996(class_5134.field_23719)
                    .method_6192(0.25);
            }
        }
        
        @Override
        public void method_6270() {
            GhostCreeperEntity.this.method_19540(false);
            // Clearing the target with method_5980(null) makes the player targeting choose again;
            // speed goes back to 0.25.
            GhostCreeperEntity.this.method_5980(null);
            // Restaurar velocidade normal
            if (GhostCreeperEntity.this.method_5996(class_5134.field_23719) != null) {
                GhostCreeperEntity.this.method_5996(class_5134.field_23719)
                    .method_6192(0.25);
            }
        }
        
        @Override
        public void method_6268() {
            class_1309 target = GhostCreeperEntity.this.method_5968();
            if (!(target instanceof class_1657)) {
                return;
            }
            
            double distance = GhostCreeperEntity.this.method_5858(target);
            boolean canSee = GhostCreeperEntity.this.method_5985().method_6369(target);
            
            if (canSee) {
                this.seeTime++;
            } else {
                this.seeTime = 0;
            }
            
            // Both conditions are needed: distance from method_5858 at most 16.0 and at least 5
            // updates in sight. Otherwise the else branch clears the flag and stops navigation.
            if (distance <= 16.0 && this.seeTime >= 5) {
                // Persegui e ataque
                GhostCreeperEntity.this.method_5942().method_6335(target, 1.0);
                
                // Runs only when the flag goes from false to true, so the fuse limit is not
                // rerolled on every update.
                if (!GhostCreeperEntity.this.method_6510()) {
                    GhostCreeperEntity.this.method_19540(true);
                    // Aumentar velocidade durante ataque
                    if (GhostCreeperEntity.this.method_5996(class_5134.field_23719) != null) {
                        GhostCreeperEntity.this.method_5996(class_5134.field_23719)
                            .method_6192(1.0);
                    }
                    
                    // Definir tempo de fusão aleatório ao iniciar ataque
                    int maxFuseTime = 60 + GhostCreeperEntity.this.field_5974.method_43048(40);
                    GhostCreeperEntity.this.setMaxFuseTime(maxFuseTime);
                }
            } else {
                // Clearing the flag here makes method_5773 reset the fuse counter, so being out of
                // sight for even one update wipes the charge.
                GhostCreeperEntity.this.method_19540(false);
                GhostCreeperEntity.this.method_5942().method_6340();
            }
        }
    }
}
