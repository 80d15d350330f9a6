// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.UUID;

/** Entity: position, velocity, rotation, flags and a data tracker. No physics. */
public abstract class class_1297 implements class_5568, class_1275 {
    private final class_1299<?> type;
    private class_1937 world;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private class_243 velocity = class_243.ZERO;
    private float yaw, pitch;
    private boolean removed, onGround, sneaking, sprinting;
    protected boolean invulnerable;
    protected int fireTicks;
    public int age;
    /** random */
    public final class_5819 field_5974 = class_5819.method_43047();
    /** dataTracker */
    public final class_2945 field_6011;
    /** velocityModified */
    public boolean field_6037;
    /** timeUntilRegen: the hurt cooldown, 20 after a hit */
    public int field_6008;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_6011 = new class_2945(this);
        this.method_5693();
    }

    /** initDataTracker */
    protected void method_5693() {
    }

    /** onTrackedDataSet */
    public void method_5674(class_2940<?> data) {
    }

    /** writeCustomDataToNbt */
    protected void method_5652(class_2487 nbt) {
    }

    /** readCustomDataFromNbt */
    protected void method_5749(class_2487 nbt) {
    }

    /** Stand-in: saves the custom data into nbt and returns it. */
    public class_2487 writeNbt(class_2487 nbt) {
        // Only the custom data is written; unlike the host, position, motion, rotation, UUID and
        // the other base fields are not saved, and readNbt likewise restores only custom data.
        method_5652(nbt);
        return nbt;
    }

    /** Stand-in: loads the custom data from nbt. */
    public void readNbt(class_2487 nbt) {
        method_5749(nbt);
    }

    /** tick */
    public void method_5773() {
        // Ticking only ages the entity and counts fire down; unlike the host, burning deals no
        // damage here and there is no movement or physics step.
        age++;
        if (fireTicks > 0) fireTicks--;
    }

    /** Stand-in. */
    public class_1299<?> getType() {
        return type;
    }

    /** getWorld */
    public class_1937 method_37908() {
        return world;
    }

    @Override
    public UUID method_5667() {
        return uuid;
    }

    /** setUuid */
    public void method_5826(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    @Override
    public class_2561 method_5477() {
        class_2960 id = class_7923.field_41177.method_10221(type);
        return id == null ? class_2561.method_43470(getClass().getSimpleName())
                : class_2561.method_43471("entity." + id.getNamespace() + "." + id.method_12832());
    }

    /** getX */
    public double method_23317() {
        return x;
    }

    /** getY */
    public double method_23318() {
        return y;
    }

    /** getZ */
    public double method_23321() {
        return z;
    }

    /** getPos */
    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    /** setPosition */
    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** setPosition */
    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    /** teleport */
    public void method_20620(double x, double y, double z) {
        method_5814(x, y, z);
    }

    /** getVelocity */
    public class_243 method_18798() {
        return velocity;
    }

    /** setVelocity */
    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    /** getYaw */
    public float method_36454() {
        return yaw;
    }

    /** getPitch */
    public float method_36455() {
        return pitch;
    }

    /** Stand-in. */
    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    /** getWidth */
    public float method_17681() {
        return type == null ? 0.6f : type.getDimensions().width;
    }

    /** getHeight */
    public float method_17682() {
        return type == null ? 1.8f : type.getDimensions().height;
    }

    /** Stand-in: eye height above the feet (0.85 of the height). */
    public float getEyeHeight() {
        // Every entity uses 0.85 of its height here, where the host lets each entity type set its
        // own eye height.
        return 0.85f * method_17682();
    }

    /** getEyePos */
    public class_243 method_33571() {
        return new class_243(x, y + getEyeHeight(), z);
    }

    /** getRotationVec: unit look vector from pitch and yaw (yaw 0 looks to +z). */
    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored and the current pitch and yaw are used, where the host interpolates
        // between the last and current rotation.
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    /** raycast: first non-air block along the look vector from the eyes, within maxDistance. */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 start = method_33571();
        class_243 dir = method_5828(tickDelta);
        double[] o = {start.field_1352, start.field_1351, start.field_1350};
        double[] d = {dir.field_1352, dir.field_1351, dir.field_1350};
        int[] b = {(int) Math.floor(start.field_1352), (int) Math.floor(start.field_1351), (int) Math.floor(start.field_1350)};
        int[] step = new int[3];
        double[] tMax = new double[3], tDelta = new double[3];
        for (int i = 0; i < 3; i++) {
            step[i] = d[i] > 0 ? 1 : d[i] < 0 ? -1 : 0;
            tDelta[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0 / d[i]);
            double edge = step[i] > 0 ? b[i] + 1 - o[i] : o[i] - b[i];
            tMax[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : edge * tDelta[i];
        }
        double t = 0;
        class_2350 side = null;
        while (t <= maxDistance) {
            class_2338 pos = new class_2338(b[0], b[1], b[2]);
            // Any non-air block counts as a full-cube hit here, and fluid blocks are hit whatever
            // includeFluids says; the host tests each block's outline shape and skips fluids
            // unless they are asked for.
            if (!world.method_8320(pos).method_26215()) {
                class_2350 face = side != null ? side : facing(-d[0], -d[1], -d[2]);
                return new class_3965(start.method_1031(d[0] * t, d[1] * t, d[2] * t), face, pos, side == null);
            }
            int axis = tMax[0] < tMax[1] ? (tMax[0] < tMax[2] ? 0 : 2) : (tMax[1] < tMax[2] ? 1 : 2);
            t = tMax[axis];
            tMax[axis] += tDelta[axis];
            b[axis] += step[axis];
            side = axis == 0 ? (step[axis] > 0 ? class_2350.field_11039 : class_2350.field_11034)
                    : axis == 1 ? (step[axis] > 0 ? class_2350.field_11033 : class_2350.field_11036)
                    : (step[axis] > 0 ? class_2350.field_11043 : class_2350.field_11035);
        }
        class_243 end = start.method_1031(d[0] * maxDistance, d[1] * maxDistance, d[2] * maxDistance);
        return class_3965.createMissed(end, facing(d[0], d[1], d[2]), class_2338.method_49638(end));
    }

    private static class_2350 facing(double x, double y, double z) {
        double ax = Math.abs(x), ay = Math.abs(y), az = Math.abs(z);
        if (ax >= ay && ax >= az) return x > 0 ? class_2350.field_11034 : class_2350.field_11039;
        if (ay >= az) return y > 0 ? class_2350.field_11036 : class_2350.field_11033;
        return z > 0 ? class_2350.field_11035 : class_2350.field_11043;
    }

    /** squaredDistanceTo */
    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** distanceTo */
    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(method_5858(other));
    }

    /** isOnGround */
    public boolean method_24828() {
        return onGround;
    }

    /** Stand-in. */
    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    /** isSneaking */
    public boolean method_5715() {
        return sneaking;
    }

    /** Stand-in. */
    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** isSprinting */
    public boolean method_5624() {
        return sprinting;
    }

    /** setSprinting */
    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /** setOnFireFor */
    public void method_5639(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    /** Stand-in. */
    public int getFireTicks() {
        return fireTicks;
    }

    /** isInvulnerable */
    public boolean method_5655() {
        return invulnerable;
    }

    /** isSpectator */
    public boolean method_7325() {
        return false;
    }

    /** isAlive */
    public boolean method_5805() {
        return !removed;
    }

    /** discard */
    public void method_31472() {
        removed = true;
    }

    /** Stand-in. */
    public boolean isRemoved() {
        return removed;
    }

    /** damage: a plain entity takes no damage. */
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /** getDamageSources */
    public class_8109 method_48923() {
        // A new instance is made on each call here, where the host returns the world's shared
        // damage sources.
        return new class_8109();
    }

    /** equipStack: plain entities have no equipment. */
    public void method_5673(class_1304 slot, class_1799 stack) {
    }

    /** dropStack: an item entity at the entity's feet (null for an empty stack or a client world). */
    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960() || world.field_9236) return null;
        class_1542 item = new class_1542(world, x, y, z, stack);
        item.method_6982(10);
        world.method_8649(item);
        return item;
    }

    /** playSound: sounds do nothing here. */
    public void method_5783(class_3414 sound, float volume, float pitch) {
    }

    /** getSoundCategory */
    public class_3419 method_5634() {
        return class_3419.NEUTRAL;
    }
}
