/*
 * Tests the drop, structure and village mixin handlers by calling their private methods directly
 * through the call helper, which the join test also uses. drops feeds a handler the same block
 * many times and tallies each result. assertShare then compares each tally with a stated chance.
 * The structure tests read whether the handler cancelled the check and what it returned.
 * TestHost.start runs once before any test here.
 */
package com.galvolix.todd.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galvolix.todd.TestHost;
import com.galvolix.todd.item.TODDItems;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2791;
import net.minecraft.class_6880;
import net.minecraft.class_7059;
import net.minecraft.class_7869;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Leaves and sugar cane drops, the structure ban and village check. */
class WorldMixinsTest {

    @BeforeAll
    static void start() {
        TestHost.start();
    }

    /** Calls a (private) mixin handler by name on the given mixin instance. */
    static Object call(Object target, Class<?> cls, String name, Object... args) throws Throwable {
        // Only the name and the parameter count pick the method, and the first match wins; only
        // methods declared on cls itself are searched, not inherited ones.
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                try {
                    return m.invoke(target, args);
                } catch (InvocationTargetException e) {
                    // Rethrowing the cause lets an assertion or exception raised inside the
                    // handler fail the test with its own type and message instead of the
                    // reflection wrapper.
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** Tallies what N breaks drop: the single replacement item, or null for the vanilla drops. */
    private static Map<class_1792, Integer> drops(Object mixin, class_2248 block, int n) throws Throwable {
        // HashMap accepts a null key, which here counts the breaks the handler left to the vanilla
        // drops.
        Map<class_1792, Integer> counts = new HashMap<>();
        for (int i = 0; i < n; i++) {
            // A fresh cancellable callback per break keeps one break's cancel flag and return
            // value out of the next.
            CallbackInfoReturnable<List<class_1799>> cir = new CallbackInfoReturnable<>("getDroppedStacks", true);
            call(mixin, mixin.getClass(), "onGetDroppedStacks", block.method_9564(), null, cir);
            class_1792 item = null;
            // A cancelled callback must carry exactly one stack of count one, and that stack's
            // item becomes the tally key.
            if (cir.isCancelled()) {
                assertEquals(1, cir.getReturnValue().size());
                assertEquals(1, cir.getReturnValue().get(0).method_7947());
                item = cir.getReturnValue().get(0).method_7909();
            }
            counts.merge(item, 1, Integer::sum);
        }
        return counts;
    }

    /** Asserts a share within 7 standard deviations of the stated chance (never flaky in practice). */
    private static void assertShare(double p, Map<class_1792, Integer> counts, class_1792 item, int n) {
        double share = counts.getOrDefault(item, 0) / (double) n;
        // Seven binomial standard deviations: for p 0.02 and n 100000 one deviation is about
        // 0.00044, so the share must fall between about 0.0169 and 0.0231.
        double tol = 7 * Math.sqrt(p * (1 - p) / n);
        assertEquals(p, share, tol, "share of " + item);
    }

    @Test
    void leavesDropOneItemPerBandAndVanillaOtherwise() throws Throwable {
        int n = 100000;
        Map<class_1792, Integer> counts = drops(new LeavesBlockMixin(), class_2246.field_10503, n);
        // The seven item chances add up to 0.41, which leaves the 0.59 vanilla share checked
        // below; the size check of 8 rules out any other item.
        assertShare(0.02, counts, TODDItems.STICK, n);
        assertShare(0.05, counts, TODDItems.SMALL_STICK, n);
        assertShare(0.10, counts, TODDItems.SHORT_STICK, n);
        assertShare(0.07, counts, TODDItems.FIBER, n);
        assertShare(0.05, counts, TODDItems.TODD_APPLE, n);
        assertShare(0.09, counts, TODDItems.SHORT_THREAD, n);
        assertShare(0.03, counts, TODDItems.SMALL_THREAD, n);
        assertShare(0.59, counts, null, n);
        assertEquals(8, counts.size(), "no other outcome: " + counts.keySet());
    }

    @Test
    void sugarCaneDropsTheModsCaneHalfTheTime() throws Throwable {
        int n = 4000;
        Map<class_1792, Integer> counts = drops(new SugarCaneBlockMixin(), class_2246.field_10424, n);
        // With n 4000 and p 0.5 one deviation is about 0.0079, so the tolerance is roughly plus or
        // minus 0.055.
        assertShare(0.5, counts, TODDItems.SUGAR_CANE, n);
        assertShare(0.5, counts, null, n);
        assertEquals(2, counts.size(), "no other outcome: " + counts.keySet());
    }

    @Test
    void dropHooksOnTheSharedBlockMethodLeaveOtherBlocksAlone() throws Throwable {
        // Both hooks sit on the method every block shares, so each must act only on its own block.
        assertEquals(200, drops(new LeavesBlockMixin(), class_2246.field_10424, 200).get(null));
        // Each break of the other block must stay uncancelled, so all 200 land on the null key.
        assertEquals(200, drops(new SugarCaneBlockMixin(), class_2246.field_10503, 200).get(null));
    }

    private static CallbackInfoReturnable<Boolean> canGenerate(int chunkX, int chunkZ) throws Throwable {
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("canGenerate", true);
        // After the structure holder come the chunk coordinates and a third int passed as 0; the
        // callback is cancellable, so the handler can refuse generation.
        call(new TODDWorldGenMixin(), TODDWorldGenMixin.class, "modifyStructureGeneration",
                class_6880.of(new class_7059("minecraft:villages")), chunkX, chunkZ, 0, cir);
        return cir;
    }

    @Test
    void noStructureWithin1000BlocksOfTheOrigin() throws Throwable {
        // Chunk 62 starts at block 992 (inside), chunk 63 at 1008 (outside); both signs, both axes.
        for (int[] c : new int[][] {{0, 0}, {62, 62}, {-62, 62}, {62, -62}, {-62, -62}, {10, -40}}) {
            CallbackInfoReturnable<Boolean> cir = canGenerate(c[0], c[1]);
            assertTrue(cir.isCancelled(), c[0] + "," + c[1]);
            assertFalse(cir.getReturnValue(), c[0] + "," + c[1]);
        }
        for (int[] c : new int[][] {{63, 0}, {-63, 0}, {0, 63}, {0, -63}, {200, 200}}) {
            // Outside the band the handler must not cancel, so the result is left to the host's
            // own check.
            assertFalse(canGenerate(c[0], c[1]).isCancelled(), c[0] + "," + c[1] + " is left to the host");
        }
    }

    @Test
    void villageCheckOnlyReadsAndNeverCancels() throws Throwable {
        class_7869 calc = new class_7869(List.of(class_6880.of(new class_7059("minecraft:villages")),
                class_6880.of(new class_7059("minecraft:strongholds"))));
        for (class_1923 pos : new class_1923[] {new class_1923(0, 0), new class_1923(625, 625), new class_1923(400, 0)}) {
            CallbackInfo ci = new CallbackInfo("setStructureStarts", false);
            // The handler gets nulls for three arguments, plus a calculator holding two structure
            // holders and a chunk at each position; at every position it must return without
            // cancelling.
            call(new VillageStructureMixin(), VillageStructureMixin.class, "controlVillageSpawning",
                    null, calc, null, new class_2791(pos), null, ci);
            assertFalse(ci.isCancelled());
        }
    }
}
