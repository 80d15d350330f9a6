package com.galvolix.todd.skeleton;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.class_1304;
import net.minecraft.class_1613;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

public class SkeletonStatsManager {
    private static final Random random = new Random();
    
    // ====================
    // НАСТРОЙКИ (ИЗМЕНЯЙТЕ ЗДЕСЬ)
    // ====================
    
    // Базовые характеристики
    public static final double BASE_HEALTH = 24.0;                 // Базовое здоровье скелета
    public static final double TODD_HEALTH_MULTIPLIER = 1.2;       // Множитель здоровья в режиме Тодда
    public static final double BASE_SPEED = 0.28;                  // Базовая скорость скелета
    
    // Типы луков
    public enum BowType {
        NORMAL(5, 1.0, 0, null),           // Обычный: 5 урона
        POWER(7, 0.9, 1, class_1893.field_9103),     // Мощный: 7 урона + Power I
        PUNCH(5, 1.0, 2, class_1893.field_9116),      // С откидыванием
        FLAME(5, 1.1, 3, class_1893.field_9126),       // Поджигающий
        INFINITY(6, 0.8, 4, class_1893.field_9125);    // Бесконечность
        
        /**
         * damage is stored but not read by any of the code here.
         */
        public final int damage;
        /**
         * chargeTime is stored but not read by any of the code here.
         */
        public final double chargeTime;     // Модификатор времени стрельбы
        public final int enchantLevel;      // Уровень зачарования
        public final class_1887 enchantment; // Зачарование
        
        BowType(int damage, double chargeTime, int enchantLevel, class_1887 enchantment) {
            this.damage = damage;
            this.chargeTime = chargeTime;
            this.enchantLevel = enchantLevel;
            this.enchantment = enchantment;
        }
    }
    
    // ====================
    // ГЛАВНЫЙ МЕТОД
    // ====================
    
    /**
     * Применяет все характеристики к скелету
     */
    public static void applySkeletonStats(class_1613 skeleton, class_1937 world) {
        // Only server worlds are handled; on any other world the skeleton is left unchanged.
        if (!(world instanceof class_3218)) return;
        
        // Order matters: applyEquipment and applySpecialAbilities overwrite the speed, range,
        // health and main-hand bow set earlier, so a later step wins.
        applyBaseStats(skeleton);
        applyEquipment(skeleton, world);
        applySpecialAbilities(skeleton, world);
    }
    
    /**
     * Базовые характеристики (здоровье, скорость, дальность)
     */
    private static void applyBaseStats(class_1613 skeleton) {
        // 24.0 * 1.2 = 28.8 health.
        double health = BASE_HEALTH * TODD_HEALTH_MULTIPLIER;
        
        // Применяем здоровье (max health first: setHealth is clamped to it)
        skeleton.method_5996(class_5134.field_23716).method_6192(health);
        skeleton.method_6033((float) health);
        
        // Применяем скорость
        skeleton.method_5996(class_5134.field_23719).method_6192(BASE_SPEED);
        
        // Увеличиваем дальность стрельбы
        skeleton.method_5996(class_5134.field_23717).method_6192(36.0);
    }
    
    /**
     * Экипировка скелета (броня и оружие)
     */
    private static void applyEquipment(class_1613 skeleton, class_1937 world) {
        // The day time is total world time modulo 24000 ticks, so time and nightsSurvived both
        // come from the same counter; at 50000 ticks time is 2000 and nightsSurvived is 2.
        long time = world.method_8532() % 24000L;
        int nightsSurvived = (int)(world.method_8532() / 24000L);
        
        // Выбираем уровень брони по времени
        int armorLevel = getArmorLevelByTime(time);
        // armorLevel comes from getArmorLevelByTime, which only returns 0-3, matching the four
        // rows of ARMOR_CHANCES.
        double[] armorChance = ARMOR_CHANCES[armorLevel];
        
        // Шанс надеть броню
        if (random.nextDouble() < armorChance[0]) {
            // Надеваем части брони
            equipArmor(skeleton, (int)armorChance[1], nightsSurvived);
        }
        
        // Экипируем лук
        equipBow(skeleton, time, nightsSurvived);
        
        // Влияние времени суток
        applyTimeEffects(skeleton, time);
    }
    
    /**
     * Определяет уровень брони по времени суток
     * @return 0: 0-999, 1: 1000-6999, 2: 7000-12999, 3: 13000-23999
     */
    private static int getArmorLevelByTime(long time) {
        if (time < 1000) return 0;    // 0-999
        if (time < 7000) return 1;    // 1000-6999
        if (time < 13000) return 2;   // 7000-12999
        return 3;                     // 13000-23999
    }
    
    /**
     * Надевает броню на скелета с учетом прогресса
     */
    private static void equipArmor(class_1613 skeleton, int parts, int nightsSurvived) {
        // Определяем возможный уровень брони
        ArmorTier tier = getRandomArmorTier(nightsSurvived);
        
        // Надеваем выбранное количество частей
        if (parts >= 1) skeleton.method_5673(class_1304.field_6166, new class_1799(tier.boots));
        // Each check is cumulative, so parts of 4 or more puts on all four pieces and parts of 0
        // or less puts on none.
        if (parts >= 2) skeleton.method_5673(class_1304.field_6172, new class_1799(tier.leggings));
        if (parts >= 3) skeleton.method_5673(class_1304.field_6174, new class_1799(tier.chestplate));
        if (parts >= 4) skeleton.method_5673(class_1304.field_6169, new class_1799(tier.helmet));
    }
    
    /**
     * Экипирует скелета луком с учетом времени и прогресса
     */
    private static void equipBow(class_1613 skeleton, long time, int nightsSurvived) {
        // Выбираем тип лука
        BowType bowType = getRandomBowType(time, nightsSurvived);
        
        // Создаем лук
        class_1799 bow = new class_1799(class_1802.field_8102);
        
        // Применяем зачарование
        if (bowType.enchantment != null) {
            // With enchantLevel 0 only NORMAL, which has no enchantment, so this block never runs
            // for it.
            Map<class_1887, Integer> enchantments = new HashMap<>();
            enchantments.put(bowType.enchantment, bowType.enchantLevel);
            class_1890.method_8214(enchantments, bow);
        }
        
        // Экипируем
        skeleton.method_5673(class_1304.field_6173, bow);
    }
    
    /**
     * Возвращает случайный тип лука с учетом прогресса
     */
    private static BowType getRandomBowType(long time, int nightsSurvived) {
        double roll = random.nextDouble();
        int timeLevel = getArmorLevelByTime(time);
        
        // Шанс на редкий лук увеличивается с этапом выживания
        if (nightsSurvived >= 7 && roll < 0.03) {
            return BowType.INFINITY; // 3% шанс после 7 ночей
        }
        
        // Reordering these branches changes every probability below the first one that matches.
        if (nightsSurvived >= 5 && roll < 0.08) {
            return getMagicBow(); // 8% шанс магического лука
        }
        
        if (nightsSurvived >= 3 && roll < 0.15) {
            return BowType.POWER; // 15% шанс мощного лука
        }
        
        // Базовые шансы с учетом времени
        if (timeLevel >= 3 && roll < 0.25) return BowType.FLAME;
        if (timeLevel >= 2 && roll < 0.4) return BowType.PUNCH;
        if (timeLevel >= 1 && roll < 0.6) return BowType.POWER;
        
        return BowType.NORMAL;
    }
    
    /**
     * Возвращает случайный магический лук
     */
    private static BowType getMagicBow() {
        // INFINITY is not in this list, so it comes only from the 7-night branch.
        BowType[] magicBows = {BowType.FLAME, BowType.PUNCH, BowType.POWER};
        return magicBows[random.nextInt(magicBows.length)];
    }
    
    /**
     * Применяет эффекты времени суток
     */
    private static void applyTimeEffects(class_1613 skeleton, long time) {
        int timeLevel = getArmorLevelByTime(time);
        
        // Ускорение только для уровня времени 1
        switch (timeLevel) {
            case 1: // 1000-6999
                // This replaces the speed set in applyBaseStats: 0.28 * 1.1 = 0.308 during time
                // level 1; other levels keep 0.28.
                skeleton.method_5996(class_5134.field_23719).method_6192(BASE_SPEED * 1.1);
                break;
            default:
                // Без изменений
        }
    }
    
    /**
     * Применяет специальные способности
     */
    private static void applySpecialAbilities(class_1613 skeleton, class_1937 world) {
        int nightsSurvived = (int)(world.method_8532() / 24000L);
        
        // Шанс появления особых скелетов
        double spawnRoll = random.nextDouble();
        
        // The else-if chain on one roll means after 7 nights the wizard branch only gets 0.03-0.05
        // and the sniper branch 0.05-0.1.
        if (nightsSurvived >= 7 && spawnRoll < 0.03) {
            // Легендарный скелет
            makeLegendarySkeleton(skeleton);
        } else if (nightsSurvived >= 5 && spawnRoll < 0.05) {
            // Скелет-маг (пока без эффектов)
            makeWizardSkeleton(skeleton);
        } else if (nightsSurvived >= 3 && spawnRoll < 0.1) {
            // Скелет-снайпер
            makeSniperSkeleton(skeleton);
        }
    }
    
    /**
     * Делает скелета-снайпером
     */
    private static void makeSniperSkeleton(class_1613 skeleton) {
        // Увеличиваем дальность стрельбы
        skeleton.method_5996(class_5134.field_23717).method_6192(72.0);
    }
    
    /**
     * Делает скелета-магом (пока без эффектов)
     */
    private static void makeWizardSkeleton(class_1613 skeleton) {
    }
    
    /**
     * Делает скелета легендарным
     */
    private static void makeLegendarySkeleton(class_1613 skeleton) {
        // 1. Максимальная броня
        equipArmor(skeleton, 4, 10);
        
        // 2. Лучший лук
        class_1799 bow = new class_1799(class_1802.field_8102);
        // Putting the enchantments into one map and applying them in one call gives the bow all
        // four at once.
        Map<class_1887, Integer> enchantments = new HashMap<>();
        enchantments.put(class_1893.field_9103, 3);  // Power III
        enchantments.put(class_1893.field_9126, 1);  // Flame I
        enchantments.put(class_1893.field_9116, 2);  // Punch II
        enchantments.put(class_1893.field_9125, 1);  // Infinity
        class_1890.method_8214(enchantments, bow);
        skeleton.method_5673(class_1304.field_6173, bow);
        
        // 3. Увеличенное здоровье
        skeleton.method_5996(class_5134.field_23716).method_6192(43.2);
        skeleton.method_6033(43.2f);
        
        // 4. Быстрая скорость
        skeleton.method_5996(class_5134.field_23719).method_6192(0.336);
    }
    
    // ====================
    // ВСПОМОГАТЕЛЬНЫЕ МЕТОДЫ
    // ====================
    
    private static class ArmorTier {
        public final class_1792 boots;
        public final class_1792 leggings;
        public final class_1792 chestplate;
        public final class_1792 helmet;
        
        public ArmorTier(class_1792 boots, class_1792 leggings, class_1792 chestplate, class_1792 helmet) {
            this.boots = boots;
            this.leggings = leggings;
            this.chestplate = chestplate;
            this.helmet = helmet;
        }
    }
    
    /**
     * maxTier is nightsSurvived / 2 capped at 4, so the tier range widens every two nights: night
     * 0-1 gives only index 0, night 5 gives indices 0-2, night 8 and later gives 0-4. A negative
     * world time would make maxTier negative and nextInt would throw.
     */
    private static ArmorTier getRandomArmorTier(int nightsSurvived) {
        // Вероятность использования разных материалов
        int maxTier = Math.min(4, nightsSurvived / 2);
        int tier = random.nextInt(maxTier + 1);
        
        // ARMOR_TIERS must keep at least five entries, because tier can reach 4.
        return ARMOR_TIERS[tier];
    }
    
    // Шансы надеть броню: [вероятность, количество частей]
    private static final double[][] ARMOR_CHANCES = {
        {0.15, 1.0},  // 0: 0-999 тиков
        {0.25, 2.0},  // 1: 1000-6999 тиков
        {0.4, 3.0},   // 2: 7000-12999 тиков
        {0.6, 4.0}    // 3: 13000-23999 тиков
    };
    
    // Уровни брони: кожа -> золото -> цепь -> железо -> алмаз
    private static final ArmorTier[] ARMOR_TIERS = {
        new ArmorTier(net.minecraft.class_1802.field_8370,    // Кожаные ботинки
                     net.minecraft.class_1802.field_8570,    // Кожаные поножи
                     net.minecraft.class_1802.field_8577,    // Кожаная нагрудник
                     net.minecraft.class_1802.field_8267),   // Кожаный шлем
        
        new ArmorTier(net.minecraft.class_1802.field_8753,    // Золотые ботинки
                     net.minecraft.class_1802.field_8416,    // Золотые поножи
                     net.minecraft.class_1802.field_8678,    // Золотая нагрудник
                     net.minecraft.class_1802.field_8862),   // Золотой шлем
        
        new ArmorTier(net.minecraft.class_1802.field_8313,    // Цепные ботинки
                     net.minecraft.class_1802.field_8218,    // Цепные поножи
                     net.minecraft.class_1802.field_8873,    // Цепная нагрудник
                     net.minecraft.class_1802.field_8283),   // Цепной шлем
        
        new ArmorTier(net.minecraft.class_1802.field_8660,    // Железные ботинки
                     net.minecraft.class_1802.field_8396,    // Железные поножи
                     net.minecraft.class_1802.field_8523,    // Железная нагрудник
                     net.minecraft.class_1802.field_8743),   // Железный шлем
        
        new ArmorTier(net.minecraft.class_1802.field_8285,    // Алмазные ботинки
                     net.minecraft.class_1802.field_8348,    // Алмазные поножи
                     net.minecraft.class_1802.field_8058,    // Алмазная нагрудник
                     net.minecraft.class_1802.field_8805)    // Алмазный шлем
    };
}
