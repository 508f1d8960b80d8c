// Stand-in for Minecraft's server world.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3218 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) {
        // Missing blocks read as a null tag, not Minecraft's air.
        return blocks.getOrDefault(pos, new class_2680(null));
    }

    public boolean method_8651(class_2338 pos, boolean drop, class_3222 breaker) {
        class_2680 state = blocks.remove(pos);
        if (state != null) {
            System.out.println("broke " + state.tag() + " at " + pos);
        }
        return state != null;
    }
}
