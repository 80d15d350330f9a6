/*
 * Uses WorldMixinsTest.call to invoke named handlers on mixin instances, or with a null instance
 * for CowMixin. The spider tests step todd$checkSpecialAttacks, todd$updateRageState,
 * todd$updateCooldowns and todd$checkTeleport by hand. Shot and cooldown state lives in the mixin
 * instance, and live class_1680 entities count as shots in flight. Cow attributes are read from
 * the builder the handler leaves in the callback, loot tables from the classpath JSON, and arrow
 * damage and effects after modifySkeletonArrow.
 */
package com.galvolix.todd.mixin;

import static com.galvolix.todd.mixin.WorldMixinsTest.call;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galvolix.todd.TestHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_1613;
import net.minecraft.class_1628;
import net.minecraft.class_1667;
import net.minecraft.class_1680;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Spiders, cows and skeleton arrows. The spider and arrow handlers cast
 * `this` to their target, so the tests call the cast-free helpers those handlers call, on an
 * instance of the mixin class.
 */
class MobMixinsTest {

    /**
     * Places the spider at y 0 on the x/z given, so its distance to the player at the origin is
     * just the offset.
     */
    private static class_1628 spider(class_3218 world, double x, double z) {
        class_1628 spider = new class_1628(class_1299.SPIDER, world);
        spider.method_5814(x, 0, z);
        world.method_8649(spider);
        return spider;
    }

    /**
     * Only shots still alive are counted, so the total falls to 0 once every shot has hit or been
     * removed.
     */
    private static long snowballs(class_3218 world) {
        return world.getEntities().stream().filter(e -> e instanceof class_1680 && !e.isRemoved()).count();
    }

    @Test
    void spiderShootsPoisonAndWebThatHitThePlayer() throws Throwable {
        class_3218 world = TestHost.serverWorld();
        class_3222 player = TestHost.player(world);
        class_1628 spider = spider(world, 6, 0);
        Object mixin = new SpiderEntityMixin() { };

        player.method_31549().field_7477 = true;
        // A creative player draws no shots.
        call(mixin, SpiderEntityMixin.class, "todd$checkSpecialAttacks", spider);
        assertEquals(0, snowballs(world), "a creative player is never shot at");
        player.method_31549().field_7477 = false;

        call(mixin, SpiderEntityMixin.class, "todd$checkSpecialAttacks", spider);
        assertEquals(2, snowballs(world), "6 blocks away: both the poison (>4) and the web (<10) shot");
        call(mixin, SpiderEntityMixin.class, "todd$checkSpecialAttacks", spider);
        assertEquals(2, snowballs(world), "both shots are on cooldown");

        // Ticks until both shots have landed or 40 ticks pass. The web shot also leaves a
        // field_10343 block at the origin, where the player stands.
        for (int i = 0; i < 40 && snowballs(world) > 0; i++) world.tick();
        assertEquals(0, snowballs(world));
        assertTrue(player.method_6059(class_1294.field_5899), "poison");
        assertTrue(player.method_6059(class_1294.field_5911), "weakness");
        assertTrue(player.method_6059(class_1294.field_5901), "mining fatigue from the web");
        assertEquals(3, player.getStatusEffect(class_1294.field_5909).getAmplifier(), "web slowness IV");
        assertEquals(class_2246.field_10343, world.method_8320(new class_2338(0, 0, 0)).method_26204(), "cobweb");
    }

    @Test
    void hurtSpiderRagesThenCalms() throws Throwable {
        class_3218 world = TestHost.serverWorld();
        class_3222 player = TestHost.player(world);
        class_1628 spider = spider(world, 6, 0);
        class_1324 speed = spider.method_5996(class_5134.field_23719);
        Object mixin = new SpiderEntityMixin() { };
        call(mixin, SpiderEntityMixin.class, "todd$checkSpecialAttacks", spider);
        assertEquals(2, snowballs(world));
        // Before any hurt, the rage update leaves movement speed at its base value.
        call(mixin, SpiderEntityMixin.class, "todd$updateRageState", spider);
        assertEquals(speed.getBaseValue(), speed.getValue(), 1e-9, "an unhurt spider stays calm");

        // 12 damage from the player's attack source puts the spider into rage.
        spider.method_5643(player.method_48923().playerAttack(player), 12.0f);
        call(mixin, SpiderEntityMixin.class, "todd$updateRageState", spider);
        assertTrue(speed.getValue() > speed.getBaseValue(), "rage speed boost");
        call(mixin, SpiderEntityMixin.class, "todd$checkSpecialAttacks", spider);
        // Rage resets both shot cooldowns, so two more shots join the first two, giving 4.
        assertEquals(4, snowballs(world), "rage resets both shot cooldowns");

        // Rage lasts 300 cooldown-and-rage steps. After 299 it still holds, and the 300th drops
        // the speed back to base.
        for (int i = 0; i < 299; i++) {
            call(mixin, SpiderEntityMixin.class, "todd$updateCooldowns");
            call(mixin, SpiderEntityMixin.class, "todd$updateRageState", spider);
        }
        assertTrue(speed.getValue() > speed.getBaseValue(), "still raging at 299 ticks");
        call(mixin, SpiderEntityMixin.class, "todd$updateCooldowns");
        call(mixin, SpiderEntityMixin.class, "todd$updateRageState", spider);
        assertEquals(speed.getBaseValue(), speed.getValue(), 1e-9, "calm after 300 ticks, rage on cooldown");
        assertTrue(spider.method_6059(class_1294.field_5909) && spider.method_6059(class_1294.field_5911));
    }

    @Test
    void spiderTeleportsEightBlocksBehindADistantTarget() throws Throwable {
        class_3218 world = TestHost.serverWorld();
        class_3222 player = TestHost.player(world); // at the origin, yaw 0: looking to +z
        class_1628 spider = spider(world, 15, 0);
        Object mixin = new SpiderEntityMixin() { };
        // The first special-attack call stores the player as the target that teleports measure
        // from.
        call(mixin, SpiderEntityMixin.class, "todd$checkSpecialAttacks", spider); // remembers the target
        // Repeats the teleport check, up to 400 times, until x leaves 15, because a teleport does
        // not happen on every check.
        for (int i = 0; i < 400 && spider.method_23317() == 15; i++) {
            call(mixin, SpiderEntityMixin.class, "todd$checkTeleport", spider);
        }
        // The spider lands at (0, -8), eight blocks behind a player facing +z.
        assertEquals(0, spider.method_23317(), 1e-9);
        assertEquals(-8, spider.method_23321(), 1e-9);

        spider.method_5814(15, 0, 0);
        // After moving the spider back, 200 more checks leave it in place.
        for (int i = 0; i < 200; i++) call(mixin, SpiderEntityMixin.class, "todd$checkTeleport", spider);
        assertEquals(15, spider.method_23317(), "teleport is on cooldown");
    }

    @Test
    @SuppressWarnings("unchecked")
    void cowsAreTougherAndCowAndSpiderLootTablesExist() throws Throwable {
        TestHost.start();
        CallbackInfoReturnable<class_5132.class_5133> cir = new CallbackInfoReturnable<>("createCowAttributes", true);
        // The null instance is used because this handler is called without a mixin object.
        call(null, CowMixin.class, "modifyCowAttributes", cir);
        // Building the returned builder shows the cow at 40 of the field_23716 attribute and 0.3
        // of field_23719.
        Map<class_1320, class_1324> attrs = cir.getReturnValue().build().createInstances();
        assertEquals(40.0, attrs.get(class_5134.field_23716).getBaseValue());
        assertEquals(0.3, attrs.get(class_5134.field_23719).getBaseValue(), 1e-9);

        // The ids LivingEntityMixin.modifyLootTable returns: todd:entities/toddcow and toddspider.
        for (String table : new String[] {"toddcow", "toddspider"}) {
            // Reads the first entry of the first pool in each table. Only ids in the todd
            // namespace must be registered in field_41178; other namespaces are skipped.
            var in = getClass().getResourceAsStream("/data/todd/loot_tables/entities/" + table + ".json");
            assertNotNull(in, table);
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonObject entry = JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("pools").get(0)
                        .getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
                class_2960 id = new class_2960(entry.get("name").getAsString());
                if (id.getNamespace().equals("todd")) assertTrue(class_7923.field_41178.containsId(id), id.toString());
            }
        }
    }

    /** Damage of a fresh arrow from a skeleton at the origin after the mixin's change. */
    private static class_1667 arrow(class_3218 world, class_1613 skeleton) throws Throwable {
        class_1667 arrow = new class_1667(world, skeleton);
        call(new ArrowEntityMixin(), ArrowEntityMixin.class, "modifySkeletonArrow", arrow, skeleton);
        return arrow;
    }

    @Test
    void skeletonArrowDamageByDistanceTimeAndAccuracy() throws Throwable {
        class_3218 world = TestHost.serverWorld();
        class_3222 target = TestHost.player(world);
        class_1613 skeleton = new class_1613(class_1299.SKELETON, world);
        world.setTimeOfDay(8000);
        // With no target the arrow keeps its base damage of 2.0.
        assertEquals(2.0, arrow(world, skeleton).method_7448(), 1e-9, "no target: unchanged");
        skeleton.method_5980(target);
        // {distance, time of day, expected damage}: base 2 x distance x time x accuracy 0.95 (x1.15 at night)
        double[][] cases = {
            {4, 8000, 2 * 0.5 * 1.2 * 0.95},
            {8, 8000, 2 * 0.8 * 1.2 * 0.95},
            {16, 3000, 2 * 1.0 * 1.1 * 0.95},
            {12, 13000, 2 * 1.0 * 1.3 * 0.95},
            {20, 14000, 2 * 1.2 * 1.3 * 0.95 * 1.15},
            {24, 14000, 2 * 1.5 * 1.3 * 0.95 * 1.15},
            {30, 500, 2 * 2.0 * 1.0 * 0.95 * 1.15},
        };
        // The target moves along x, so its distance from the skeleton at the origin is c[0]. For
        // 20 blocks at 14000 the expected value is 2 × 1.2 × 1.3 × 0.95 × 1.15 = 3.4086.
        for (double[] c : cases) {
            target.method_5814(c[0], 0, 0);
            world.setTimeOfDay((long) c[1]);
            assertEquals(c[2], arrow(world, skeleton).method_7448(), 1e-6, c[0] + " blocks at " + c[1]);
        }
        // A grounded, sprinting target 3 below in the rain: x1.25 x0.95 x1.25 x0.8 on accuracy.
        target.method_5814(8, -3, 0);
        target.setOnGround(true);
        target.method_5728(true);
        world.setRaining(true);
        world.setTimeOfDay(8000);
        // 2 × 1.2 × 0.95 = 2.28; then × 1.25 × 0.95 × 1.25 × 0.8 gives 2.7075.
        assertEquals(2 * 1.0 * 1.2 * 0.95 * 1.25 * 0.95 * 1.25 * 0.8, arrow(world, skeleton).method_7448(), 1e-6);
    }

    @Test
    void wizardArrowsFromDayFiveCarryOneOfFourEffects() throws Throwable {
        class_3218 world = TestHost.serverWorld();
        class_1613 skeleton = new class_1613(class_1299.SKELETON, world);
        // Time / 24000 is 4 here and 5 below, which is the point where effects begin.
        world.setTimeOfDay(4 * 24000 + 8000);
        for (int i = 0; i < 100; i++) {
            class_1667 arrow = arrow(world, skeleton);
            assertTrue(arrow.getEffects().isEmpty() && arrow.getFireTicks() == 0, "no wizard before day 5");
        }
        world.setTimeOfDay(5 * 24000 + 8000);
        Set<String> kinds = new HashSet<>();
        // Draws up to 2000 arrows until four kinds are seen. Each arrow may carry fire or one
        // effect, but never both.
        for (int i = 0; i < 2000 && kinds.size() < 4; i++) {
            class_1667 arrow = arrow(world, skeleton);
            assertTrue(arrow.getEffects().size() + (arrow.getFireTicks() > 0 ? 1 : 0) <= 1, "at most one effect");
            if (arrow.getFireTicks() > 0) kinds.add("fire " + arrow.getFireTicks());
            for (class_1293 e : arrow.getEffects()) {
                kinds.add(e.getEffectType() == class_1294.field_5899 ? "poison " + e.getDuration() + "/" + e.getAmplifier()
                        : e.getEffectType() == class_1294.field_5909 ? "slowness " + e.getDuration() + "/" + e.getAmplifier()
                        : e.getEffectType() == class_1294.field_5911 ? "weakness " + e.getDuration() + "/" + e.getAmplifier()
                        : "other");
            }
        }
        // Fire lasts 100 ticks, and each effect kind has one fixed duration and amplifier. Any
        // other effect would put "other" in the set and break the equality.
        assertEquals(Set.of("fire 100", "poison 200/0", "slowness 160/1", "weakness 240/0"), kinds);
    }
}
