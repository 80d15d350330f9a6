// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.Map;

/** BlockState. */
public class class_2680 extends class_4970.class_4971 {
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
        super(block, entries);
    }
}
