package com.galvolix.todd.block;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * Classe astratta che rappresenta un blocco con un numero limitato di utilizzi.
 */
public abstract class UsageBlock extends class_2248 {
    /**
     * Stored only; this class never counts or limits uses, so enforcement falls to subclasses.
     */
    private final int maxUsages;

    /**
     * Costruttore del blocco.
     * 
     * @param settings Settings per il blocco.
     * @param maxUsages Massimo numero di utilizzi consentiti per il blocco.
     */
    public UsageBlock(class_4970.class_2251 settings, int maxUsages) {
        // The limit is not validated, so zero or negative values are accepted as given.
        super(settings);
        this.maxUsages = maxUsages;
    }

    /**
     * Restituisce il numero massimo di utilizzi consentiti per il blocco.
     * 
     * @return Numero massimo di utilizzi.
     */
    public int getMaxUsages() {
        return maxUsages;
    }

    /**
     * Metodo che viene chiamato quando un giocatore interagisce con il blocco.
     * 
     * @param state Stato attuale del blocco.
     * @param world Mondo in cui si trova il blocco.
     * @param pos Posizione del blocco.
     * @param player Il giocatore che interagisce con il blocco.
     * @param hit Risultato della collisione con il blocco.
     * @return Il risultato dell'azione (PASS di default).
     */
    public class_1269 onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }
}
