// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

public class class_8109 {
    public class_8109() {
    }

    public class_1282 method_48812(class_1309 attacker) {
        return new class_1282("mob", attacker, attacker);
    }

    public class_1282 method_48825() {
        return new class_1282("starve");
    }

    public class_1282 method_48831() {
        return new class_1282("magic");
    }

    public class_1282 generic() {
        return new class_1282("generic");
    }

    public class_1282 playerAttack(class_1657 attacker) {
        return new class_1282("player", attacker, attacker);
    }
}
