package com.galvolix.todd.block;

import com.galvolix.todd.TODDMod;
import com.galvolix.todd.item.FlintKnifeItem;
import com.galvolix.todd.item.TODDItems;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2498;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

/**
 * Classe che contiene tutti i blocchi di pietra del mod TODD
 */
public class TODDStoneBlocks {

    // ===== PROPRIETÀ CUSTOM =====

    // Proprietà per indicare se il FlatStoneBlock ha un oggetto
    public static final class_2746 HAS_ITEM = class_2746.method_11825("has_item");

    // Proprietà per identificare il tipo di oggetto sul blocco
    public static final class_2754<ItemType> ITEM_TYPE = class_2754.method_11850("item_type", ItemType.class);

    /**
     * Enum per identificare i tipi di oggetti che possono essere sul blocco
     */
    public enum ItemType implements class_3542 {
        NONE("none"),
        RAW_LEATHER("raw_leather"),
        TANNED_LEATHER("tanned_leather");

        private final String name;

        ItemType(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return this.name;
        }
    }

    // ===== SISTEMA DI PROCESSAMENTO =====
    // Sistema semplificato per gestire processi temporizzati

    /**
     * Forza il completamento immediato del processing
     */
    public static void forceCompleteProcessing(class_2338 pos, class_1657 player) {
        // The entry is looked up in the passed player's world; a forced completion rewards the
        // player recorded at start, not the one passed in, who only supplies the world.
        ProcessingData data = processingData(player.method_37908()).get(pos);
        if (data != null && data.player != null) {
            class_1937 world = player.method_37908();
            // This state is read but never used; completion resets the block to the base state
            // regardless of what it currently holds.
            class_2680 currentState = world.method_8320(pos); // Prende lo stato del blocco direttamente

            // Recupera il tipo di processo dai dati salvati
            ProcessType processType = data.processType;

            // Completa immediatamente usando i dati salvati
            completeLeatherProcessing(world, pos, data.player, processType);
            TODDMod.LOGGER.info("Forced completion of leather processing at " + pos);
        }
    }

    /**
     * Ottiene il tipo di processo attualmente in corso per una posizione
     */
    public static ProcessType getProcessType(class_2338 pos) {
        ProcessingData data = clientSideData().get(pos);
        return data != null ? data.processType : null;
    }

    /**
     * Completa effettivamente il processing di conciatura delle pelli
     */
    public static void completeLeatherProcessing(class_1937 world, class_2338 pos, class_1657 player, ProcessType processType) {
        // On a client world (the HUD at full progress) only the client's own entry ends, with the
        // particles; the result, the tool wear and the block reset are the server's random tick's.
        if (world.field_9236) {
            spawnCompletionParticles(world, pos);
            processingData(world).remove(pos);
            return;
        }

        class_1799 resultItem;

        // Determina l'oggetto risultante in base al tipo di processo
        switch (processType) {
            case SCRAPING_RAW_LEATHER:
                resultItem = new class_1799(TODDItems.SCRAPED_LEATHER);
                // Danneggia lo sharp stick
                damageSharpSticks(player, world.field_9229);
                break;

            case PROCESSING_TANNED_LEATHER:
                resultItem = new class_1799(TODDItems.PROCESSED_LEATHER);
                // Danneggia il coltello selce del giocatore
                damagePlayerKnives(player, world.field_9229);
                break;

            default:
                resultItem = class_1799.field_8037;
                break;
        }

        // Aggiunge l'oggetto al giocatore
        if (!resultItem.method_7960() && !player.method_7337()) {
            // Creative players get no result item, matching placement where creative players
            // consume nothing.
            player.method_7270(resultItem);
        }

        // Resetta il blocco alla forma base
        world.method_8652(pos, FLAT_STONE.method_9564(), 3);

        // Effetti
        world.method_8396(null, pos, class_3417.field_14709, class_3419.field_15245,
            0.8f, 1.2f);

        // Rimuovi i dati di processing
        processingData(world).remove(pos);

        TODDMod.LOGGER.info("Leather processing completed: " + processType + " at " + pos);
    }

    /**
     * Danneggia gli sharp stick del giocatore
     */
    private static void damageSharpSticks(class_1657 player, class_5819 random) {
        // The bound is exclusive, so the draw is 0 to 5 and the damage is 1 to 6, the same amount
        // applied to each hand that qualifies.
        int damageAmount = random.method_43048(6) + 1; // 1d6 danni

        class_1799 mainHand = player.method_6047();
        if ((mainHand.method_31574(TODDItems.SHARP_STICK) || mainHand.method_31574(TODDItems.SHORT_SHARP_STICK)) &&
            mainHand.method_7963()) {
            // Applica danno multiplo usando un loop con 1 alla volta
            for (int i = 0; i < damageAmount; i++) {
                // Damage is applied one point per call so the break callback can fire on the exact
                // point that breaks the stack; calls after that act on an already broken stack.
                mainHand.method_7956(1, player, p -> p.method_20236(player.method_6058()));
            }
            TODDMod.LOGGER.info("Damaged sharp stick in main hand by " + damageAmount);
        }

        class_1799 offHand = player.method_6079();
        if ((offHand.method_31574(TODDItems.SHARP_STICK) || offHand.method_31574(TODDItems.SHORT_SHARP_STICK)) &&
            offHand.method_7963()) {
            // Applica danno multiplo usando un loop con 1 alla volta
            for (int i = 0; i < damageAmount; i++) {
                offHand.method_7956(1, player, p -> p.method_20236(class_1268.field_5810));
            }
            TODDMod.LOGGER.info("Damaged sharp stick in off hand by " + damageAmount);
        }
    }

    /**
     * Danneggia i coltelli selce del giocatore
     */
    private static void damagePlayerKnives(class_1657 player, class_5819 random) {
        int damageAmount = random.method_43048(6) + 1; // 1d6 danni

        class_1799 mainHand = player.method_6047();
        if (mainHand.method_7909() instanceof FlintKnifeItem && mainHand.method_7963()) {
            // Applica danno multiplo usando un loop con 1 alla volta
            for (int i = 0; i < damageAmount; i++) {
                mainHand.method_7956(1, player, p -> p.method_20236(player.method_6058()));
            }
            TODDMod.LOGGER.info("Damaged knife in main hand by " + damageAmount);
        }

        class_1799 offHand = player.method_6079();
        if (offHand.method_7909() instanceof FlintKnifeItem && offHand.method_7963()) {
            // Applica danno multiplo usando un loop con 1 alla volta
            for (int i = 0; i < damageAmount; i++) {
                offHand.method_7956(1, player, p -> p.method_20236(class_1268.field_5810));
            }
            TODDMod.LOGGER.info("Damaged knife in off hand by " + damageAmount);
        }
    }

    /**
     * Particelle di completamento
     */
    private static void spawnCompletionParticles(class_1937 world, class_2338 pos) {
        // Ten particles per completion, with horizontal speed scaled by 0.1 of a Gaussian draw and
        // a fixed upward speed of 0.2.
        for (int i = 0; i < 10; i++) {
            world.method_8406(class_2398.field_11211,
                pos.method_10263() + 0.5,
                pos.method_10264() + 0.3,
                pos.method_10260() + 0.5,
                world.field_9229.method_43059() * 0.1,
                0.2,
                world.field_9229.method_43059() * 0.1);
        }
    }

    // Sistema unificato per gestire sia il timing che i dati del processing: one map per side,
    // picked by the world's field_9236, so the client and server threads never share one, and in
    // each the positions of every world apart (weak keys: the map itself keeps no world alive).
    private static final Map<class_1937, Map<class_2338, ProcessingData>> clientProcessingData = new WeakHashMap<>();
    private static final Map<class_1937, Map<class_2338, ProcessingData>> serverProcessingData = new WeakHashMap<>();

    /**
     * The entries of the world's side and world. The client shows one world at a time, so a new
     * client world drops the entries left from the last one.
     */
    private static Map<class_2338, ProcessingData> processingData(class_1937 world) {
        Map<class_1937, Map<class_2338, ProcessingData>> side = world.field_9236 ? clientProcessingData : serverProcessingData;
        if (world.field_9236 && !side.containsKey(world)) {
            side.clear();
        }
        return side.computeIfAbsent(world, w -> new HashMap<>());
    }

    /**
     * The entries of the client's world, which the world-less methods (the HUD's) read.
     */
    private static Map<class_2338, ProcessingData> clientSideData() {
        for (Map<class_2338, ProcessingData> data : clientProcessingData.values()) {
            return data;
        }
        return new HashMap<>();
    }

    /**
     * Enum per i tipi di processo
     */
    public enum ProcessType {
        SCRAPING_RAW_LEATHER,      // Raschiatura pelle grezza
        PROCESSING_TANNED_LEATHER  // Lavorazione pelle conciata
    }

    /**
     * Classe per memorizzare i dati di un processo in corso
     */
    private static class ProcessingData {
        public final long startTime;
        public final class_1657 player;
        public final ProcessType processType;

        /**
         * The start time is the world time when processing began; elapsed ticks are measured
         * against the same world's clock.
         */
        public ProcessingData(long startTime, class_1657 player, ProcessType processType) {
            this.startTime = startTime;
            this.player = player;
            this.processType = processType;
        }
    }

    /**
     * Ottiene il timer di processing per una posizione specifica
     */
    public static Long getProcessingTimer(class_2338 pos) {
        ProcessingData data = clientSideData().get(pos);
        // Returns null, not zero, when nothing is in progress; unboxing the result without a check
        // throws.
        return data != null ? data.startTime : null;
    }

    /**
     * Verifica se un blocco è attualmente in processing
     */
    public static boolean isProcessing(class_2338 pos) {
        return clientSideData().containsKey(pos);
    }

    /**
     * The same in the given world, on its side
     */
    static boolean isProcessing(class_1937 world, class_2338 pos) {
        return processingData(world).containsKey(pos);
    }

    /**
     * Cancella il processing di un blocco
     */
    public static void cancelProcessing(class_2338 pos) {
        clientSideData().remove(pos);
    }

    // ===== BLOCCHI =====

    // Flat Stone - pietra piatta quadrata
    public static final class_2248 FLAT_STONE = new FlatStoneBlock(
        FabricBlockSettings.copyOf(class_2246.field_10340)
            .strength(1.0f, 3.0f) // Pietra tenera
            .sounds(class_2498.field_11544)
            .nonOpaque() // Non è un blocco completo
    );

    /**
     * Classe per il blocco Flat Stone
     * Pietra piatta quadrata di 16x16 che può contenere un oggetto alla volta
     */
    public static class FlatStoneBlock extends class_2248 {

        /**
         * Starting empty with type NONE keeps the two properties consistent: HAS_ITEM is false
         * exactly when the type is NONE in every state this class writes.
         */
        public FlatStoneBlock(class_4970.class_2251 settings) {
            super(settings);
            // Imposta lo stato predefinito
            this.method_9590(this.field_10647.method_11664()
                .method_11657(HAS_ITEM, false)
                .method_11657(ITEM_TYPE, ItemType.NONE));
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            // Both properties must be registered here or the default-state calls in the
            // constructor fail.
            builder.method_11667(HAS_ITEM, ITEM_TYPE);
        }

        @Override
        public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            // Forma di 16x16 pixels e altezza 6 pixels (0.375 blocchi)
            return class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 6.0, 16.0);
        }

        @Override
        public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            // Collision matches the outline, a slab 6 pixels tall, so entities stand at 0.375 of a
            // block.
            return class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 6.0, 16.0);
        }

        @Override
        public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
            class_1799 heldItem = player.method_5998(hand);

            // Se il blocco è vuoto e il giocatore ha un oggetto specifico, depositalo
            if (!state.method_11654(HAS_ITEM)) {
                if (heldItem.method_31574(TODDItems.RAW_LEATHER)) {
                    if (!player.method_7337()) {
                        // One item is taken from the held stack and the block records only the
                        // type, so exactly one leather is stored.
                        heldItem.method_7934(1);
                    }

                    // Aggiorna lo stato del blocco
                    world.method_8652(pos, state
                        .method_11657(HAS_ITEM, true)
                        .method_11657(ITEM_TYPE, ItemType.RAW_LEATHER), 3);

                    // Suono
                    world.method_8396(null, pos, class_3417.field_14574, class_3419.field_15245, 0.5f, 1.2f);

                    // Particelle di feedback
                    spawnPlacementParticles(world, pos);

                    return class_1269.field_5812;
                } else if (heldItem.method_31574(TODDItems.TANNED_LEATHER)) {
                    if (!player.method_7337()) {
                        heldItem.method_7934(1);
                    }

                    // Aggiorna lo stato del blocco
                    world.method_8652(pos, state
                        .method_11657(HAS_ITEM, true)
                        .method_11657(ITEM_TYPE, ItemType.TANNED_LEATHER), 3);

                    // Suono
                    world.method_8396(null, pos, class_3417.field_14574, class_3419.field_15245, 0.5f, 1.2f);

                    // Particelle di feedback
                    spawnPlacementParticles(world, pos);

                    return class_1269.field_5812;
                }
            }

            // Se il blocco ha un oggetto e il giocatore ha uno strumento appropriato, avvia processing
            if (state.method_11654(HAS_ITEM) && !isProcessing(world, pos)) {
                if (state.method_11654(ITEM_TYPE) == ItemType.RAW_LEATHER && isHoldingSharpStick(player)) {
                    startLeatherProcessing(world, pos, player, ProcessType.SCRAPING_RAW_LEATHER);
                    return class_1269.field_5812;
                } else if (state.method_11654(ITEM_TYPE) == ItemType.TANNED_LEATHER && isHoldingFlintKnife(player)) {
                    startLeatherProcessing(world, pos, player, ProcessType.PROCESSING_TANNED_LEATHER);
                    return class_1269.field_5812;
                }
            }

            // Se il blocco ha un oggetto e il player ha mani vuote, restituiscilo
            if (state.method_11654(HAS_ITEM) && heldItem.method_7960() && !isProcessing(world, pos)) {
                // The item is returned before the block is reset because the return reads the old
                // state's type.
                returnItemToPlayer(world, pos, state, player);
                world.method_8652(pos, this.method_9564(), 3);
                world.method_8396(null, pos, class_3417.field_15197, class_3419.field_15245, 0.5f, 1.0f);
                return class_1269.field_5812;
            }

            // PASS lets other interactions proceed when nothing applied, such as placing a held
            // block.
            return class_1269.field_5811;
        }

        /**
         * Controlla se il giocatore sta tenendo uno sharp stick
         */
        private boolean isHoldingSharpStick(class_1657 player) {
            class_1799 mainHand = player.method_6047();
            class_1799 offHand = player.method_6079();
            // Either hand qualifies, so a stick in the off hand starts scraping even when the
            // interacting hand holds something else.
            return mainHand.method_31574(TODDItems.SHARP_STICK) || mainHand.method_31574(TODDItems.SHORT_SHARP_STICK) ||
                   offHand.method_31574(TODDItems.SHARP_STICK) || offHand.method_31574(TODDItems.SHORT_SHARP_STICK);
        }

        /**
         * Controlla se il giocatore sta tenendo un coltello selce
         */
        private boolean isHoldingFlintKnife(class_1657 player) {
            class_1799 mainHand = player.method_6047();
            class_1799 offHand = player.method_6079();
            return mainHand.method_7909() instanceof FlintKnifeItem || offHand.method_7909() instanceof FlintKnifeItem;
        }

        /**
         * Avvia il processing della pelle
         */
        private void startLeatherProcessing(class_1937 world, class_2338 pos, class_1657 player, ProcessType processType) {
            // Inizia il processing
            processingData(world).put(pos, new ProcessingData(world.method_8510(), player, processType));

            // Suono di inizio diverso in base al tipo
            if (processType == ProcessType.SCRAPING_RAW_LEATHER) {
                world.method_8396(null, pos, class_3417.field_29541, class_3419.field_15245, 0.8f, 0.9f);
            } else {
                world.method_8396(null, pos, class_3417.field_14675, class_3419.field_15245, 0.8f, 1.0f);
            }
        }

        /**
         * Restituisce l'oggetto al giocatore
         */
        private void returnItemToPlayer(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
            if (!player.method_7337()) {
                class_1799 itemToReturn;
                switch (state.method_11654(ITEM_TYPE)) {
                    case RAW_LEATHER:
                        itemToReturn = new class_1799(TODDItems.RAW_LEATHER);
                        break;
                    case TANNED_LEATHER:
                        itemToReturn = new class_1799(TODDItems.TANNED_LEATHER);
                        break;
                    default:
                        itemToReturn = class_1799.field_8037;
                        break;
                }

                if (!itemToReturn.method_7960()) {
                    player.method_7270(itemToReturn);
                }
            }
        }

        /**
         * Particelle di feedback per il piazzamento
         */
        private void spawnPlacementParticles(class_1937 world, class_2338 pos) {
            if (world.field_9236) {
                for (int i = 0; i < 5; i++) {
                    world.method_8406(class_2398.field_11211,
                        pos.method_10263() + 0.5,
                        pos.method_10264() + 0.3,
                        pos.method_10260() + 0.5,
                        world.field_9229.method_43059() * 0.02,
                        0.1,
                        world.field_9229.method_43059() * 0.02);
                }
            }
        }

        @Override
        public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
            // Drops only when the block is really replaced by another block; state changes within
            // this block, such as the reset after completion, keep the stored item from
            // duplicating.
            if (!state.method_27852(newState.method_26204()) && state.method_11654(HAS_ITEM)) {
                // Droppa l'oggetto quando il blocco viene rimosso
                class_1799 itemToDrop;
                switch (state.method_11654(ITEM_TYPE)) {
                    case RAW_LEATHER:
                        itemToDrop = new class_1799(TODDItems.RAW_LEATHER);
                        break;
                    case TANNED_LEATHER:
                        itemToDrop = new class_1799(TODDItems.TANNED_LEATHER);
                        break;
                    default:
                        itemToDrop = class_1799.field_8037;
                        break;
                }

                if (!itemToDrop.method_7960()) {
                    // Crea l'item entity per droppare l'oggetto
                    class_1542 itemEntity = new class_1542(
                        world,
                        pos.method_10263() + 0.5,
                        pos.method_10264() + 0.4,
                        pos.method_10260() + 0.5,
                        itemToDrop
                    );

                    // Spawna l'item entity nel mondo
                    world.method_8649(itemEntity);
                }
            }

            // Pulisci il processing se necessario
            processingData(world).remove(pos);

            super.method_9536(state, world, pos, newState, moved);
        }

        @Override
        public boolean method_9542(class_2680 state) {
            // Enabling random ticks is the only thing that drives timed completion, so a finish
            // happens on the first random tick after the required time, not exactly when it
            // expires.
            return true;
        }

        /**
         * The host's random tick on a server world, which drives timed completion.
         */
        @Override
        public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
            if (isProcessing(world, pos)) {
                processLeatherTick(world, pos, state);
            }
        }

        /**
         * Processa un tick di lavorazione pelle
         */
        private void processLeatherTick(class_1937 world, class_2338 pos, class_2680 state) {
            ProcessingData data = processingData(world).get(pos);
            // An entry without a player cannot be rewarded, so it is dropped instead of completed.
            if (data == null || data.player == null) {
                resetProcessing(world, pos);
                return;
            }

            long currentTime = world.method_8510();
            long elapsedTicks = currentTime - data.startTime;

            // Timer diverso per il tipo di processo
            long requiredTicks;
            switch (data.processType) {
                case SCRAPING_RAW_LEATHER:
                    // At 20 ticks per second, 1800 ticks is 90 seconds and 600 ticks is 30
                    // seconds.
                    requiredTicks = 1800; // 90 secondi per raschiatura (più lungo)
                    break;
                case PROCESSING_TANNED_LEATHER:
                    requiredTicks = 600;  // 30 secondi per lavorazione (più breve)
                    break;
                default:
                    requiredTicks = 600;
                    break;
            }

            if (elapsedTicks >= requiredTicks) {
                // Completa il processing
                completeLeatherProcessing(world, pos, data.player, data.processType);
            } else if (world.field_9236 && elapsedTicks % 40 == 0) {
                // Particelle durante il processing (ogni 2 secondi)
                spawnProcessingParticles(world, pos);
            }
        }

        /**
         * Completa il processing e riporta il blocco allo stato base
         */
        private void completeLeatherProcessing(class_1937 world, class_2338 pos, class_1657 player, ProcessType processType) {
            class_1799 resultItem;

            // Determina l'oggetto risultante in base al tipo di processo
            switch (processType) {
                case SCRAPING_RAW_LEATHER:
                    resultItem = new class_1799(TODDItems.SCRAPED_LEATHER);
                    damageSharpSticks(player, world.field_9229);
                    break;

                case PROCESSING_TANNED_LEATHER:
                    resultItem = new class_1799(TODDItems.PROCESSED_LEATHER);
                    damagePlayerKnives(player, world.field_9229);
                    break;

                default:
                    resultItem = class_1799.field_8037;
                    break;
            }

            if (!resultItem.method_7960() && !player.method_7337()) {
                player.method_7270(resultItem);
            }

            // Resetting to the default state clears both HAS_ITEM and the type, consuming the
            // stored leather in exchange for the result.
            world.method_8652(pos, this.method_9564(), 3);
            world.method_8396(null, pos, class_3417.field_14709, class_3419.field_15245, 0.8f, 1.2f);

            if (world.field_9236) {
                spawnCompletionParticles(world, pos);
            }

            processingData(world).remove(pos);

            TODDMod.LOGGER.info("Leather processing completed: " + processType + " at " + pos);
        }

        /**
         * Danneggia gli sharp stick del giocatore
         */
        private void damageSharpSticks(class_1657 player, class_5819 random) {
            int damageAmount = random.method_43048(6) + 1; // 1d6 danni

            class_1799 mainHand = player.method_6047();
            if ((mainHand.method_31574(TODDItems.SHARP_STICK) || mainHand.method_31574(TODDItems.SHORT_SHARP_STICK)) &&
                mainHand.method_7963()) {
                // Applica danno multiplo usando un loop con 1 alla volta
                for (int i = 0; i < damageAmount; i++) {
                    mainHand.method_7956(1, player, p -> p.method_20236(player.method_6058()));
                }
            }

            class_1799 offHand = player.method_6079();
            if ((offHand.method_31574(TODDItems.SHARP_STICK) || offHand.method_31574(TODDItems.SHORT_SHARP_STICK)) &&
                offHand.method_7963()) {
                // Applica danno multiplo usando un loop con 1 alla volta
                for (int i = 0; i < damageAmount; i++) {
                    offHand.method_7956(1, player, p -> p.method_20236(class_1268.field_5810));
                }
            }
        }

        /**
         * Danneggia i coltelli selce del giocatore
         */
        private void damagePlayerKnives(class_1657 player, class_5819 random) {
            // A roll of 0 to 5 plus one gives 1 to 6 points, the same for both hands.
            int damageAmount = random.method_43048(6) + 1; // 1d6 danni

            class_1799 mainHand = player.method_6047();
            if (mainHand.method_7909() instanceof FlintKnifeItem && mainHand.method_7963()) {
                // Applica danno multiplo usando un loop con 1 alla volta
                for (int i = 0; i < damageAmount; i++) {
                    mainHand.method_7956(1, player, p -> p.method_20236(player.method_6058()));
                }
            }

            class_1799 offHand = player.method_6079();
            if (offHand.method_7909() instanceof FlintKnifeItem && offHand.method_7963()) {
                // Applica danno multiplo usando un loop con 1 alla volta
                for (int i = 0; i < damageAmount; i++) {
                    offHand.method_7956(1, player, p -> p.method_20236(class_1268.field_5810));
                }
            }
        }

        /**
         * Particelle durante il processing
         */
        private void spawnProcessingParticles(class_1937 world, class_2338 pos) {
            for (int i = 0; i < 3; i++) {
                // Spawn points are spread within the central 0.4 of the block, from 0.3 to 0.7 on
                // both horizontal axes.
                world.method_8406(class_2398.field_11205,
                    pos.method_10263() + 0.3 + world.field_9229.method_43058() * 0.4,
                    pos.method_10264() + 0.2,
                    pos.method_10260() + 0.3 + world.field_9229.method_43058() * 0.4,
                    world.field_9229.method_43059() * 0.02,
                    0.1,
                    world.field_9229.method_43059() * 0.02);
            }
        }

        /**
         * Particelle di completamento
         */
        private void spawnCompletionParticles(class_1937 world, class_2338 pos) {
            for (int i = 0; i < 10; i++) {
                world.method_8406(class_2398.field_11211,
                    pos.method_10263() + 0.5,
                    pos.method_10264() + 0.3,
                    pos.method_10260() + 0.5,
                    world.field_9229.method_43059() * 0.1,
                    0.2,
                    world.field_9229.method_43059() * 0.1);
            }
        }

        /**
         * Resetta il processing
         */
        private void resetProcessing(class_1937 world, class_2338 pos) {
            processingData(world).remove(pos);
        }

        // Il blocco sottostante deve offrire un bordo superiore o un supporto centrale sulla faccia superiore
        @Override
        public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
            // Placement needs the block below to offer either a rim on its top or center support
            // on its upward face; otherwise it is not a valid position.
            class_2338 blockPos = pos.method_10074();
            return method_16361(world, blockPos) || method_20044(world, blockPos, class_2350.field_11036);
        }
    }

    /**
     * Metodo per registrare tutti i blocchi di pietra
     */
    public static void registerBlocks() {
        // Block and block item share the same identifier so the item places this block; the block
        // must be registered before the item that refers to it.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_43902("todd", "flat_stone"), FLAT_STONE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902("todd", "flat_stone"),
            new class_1747(FLAT_STONE, new FabricItemSettings()));

        TODDMod.LOGGER.info("TODD stone blocks registered");
    }
}
