// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/**
 * Compared by identity here, unlike the host, whose tracked data compare equal by id.
 */
public class class_2940<T> {
    private final int id;
    private final class_2941<T> handler;

    public class_2940(int id, class_2941<T> handler) {
        this.id = id;
        this.handler = handler;
    }

    public int getId() {
        return id;
    }

    public class_2941<T> getType() {
        return handler;
    }

    @Override
    public String toString() {
        return "TrackedData[" + id + "]";
    }
}
