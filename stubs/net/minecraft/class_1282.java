// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

public class class_1282 {
    private final String name;
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(String name, class_1297 source, class_1297 attacker) {
        this.name = name;
        this.source = source;
        this.attacker = attacker;
    }

    public class_1282(String name) {
        this(name, null, null);
    }

    public String getName() {
        return name;
    }

    public class_1297 method_5526() {
        return source;
    }

    public class_1297 method_5529() {
        return attacker;
    }

    @Override
    public String toString() {
        return "DamageSource (" + name + ")";
    }
}
