/*
 * An item entity that, 15 seconds after it is built, swaps its stack for field_8713 items of the
 * same count and plays field_15102 once. The swap and sound run only where method_8608 is false.
 */
package com.galvolix.todd.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;

/**
 * Entidade que cria fagulhas para inícios de fogueira
 * Após 15 segundos apaga-se e vira outro item
 */
public class SmolderingEmberEntity extends class_1542 {
    
    /**
     * World time when the entity was constructed; the age check measures from here.
     */
    private long spawnTime;
    private boolean extinguished;
    
    public SmolderingEmberEntity(class_1299<? extends SmolderingEmberEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.spawnTime = world.method_8510();
    }
    
    public SmolderingEmberEntity(class_1937 world, double x, double y, double z, class_1799 stack) {
        // Uses the type from TODDEntities, so that class must be loaded before this constructor is
        // called.
        this(TODDEntities.SMOLDERING_EMBER, world);
        this.method_5814(x, y, z);
        this.method_6979(stack);
        this.method_6982(40); // 2 segundos de delay para pegar
    }
    
    @Override
    public void method_5773() {
        super.method_5773();
        
        if (!this.method_37908().method_8608()) {
            long currentTime = this.method_37908().method_8510();
            // Integer division by 20 rounds down: 299 ticks gives 14 and 300 gives 15, the first
            // value that triggers.
            long timeInWorld = (currentTime - spawnTime) / 20; // Converter para segundos
            
            // Apagar após 15 segundos
            if (!extinguished && timeInWorld >= 15) {
                // Set before the swap so the replacement and sound happen only once, even though
                // the age keeps growing.
                extinguished = true;
                // Substituir o item
                this.method_6979(new class_1799(class_1802.field_8713, this.method_6983().method_7947()));
                this.method_37908().method_8396(null, this.method_24515(), 
                    class_3417.field_15102, this.method_5634(), 0.5F, 1.0F);
            }
        }
    }
}
