// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.List;

public class class_11 {
    private final List<class_2338> nodes;

    public class_11(List<class_2338> nodes) {
        this.nodes = List.copyOf(nodes);
    }
}
