// Stand-in for Minecraft's interaction manager, with TreeCutMixin woven in as Mixin leaves it.
package net.minecraft;

import java.lang.reflect.Method;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import tree.cutter.mixin.TreeCutMixin;

public class class_3225 extends TreeCutMixin {
    public class_3225(class_3218 world, class_3222 player) {
        field_14007 = world;
        field_14008 = player;
    }

    public boolean method_14266(class_2338 pos) throws ReflectiveOperationException {
        // All matching handlers run before the break whatever their injection point, and
        // cancelling is ignored, unlike Mixin.
        for (Method handler : TreeCutMixin.class.getDeclaredMethods()) {
            Inject inject = handler.getAnnotation(Inject.class);
            if (inject != null && inject.method()[0].equals("method_14266")
                    && (field_14008.canMine() || inject.at()[0].value().equals("HEAD"))) {
                handler.setAccessible(true);
                handler.invoke(this, pos, new CallbackInfoReturnable<>("method_14266", true));
            }
        }
        return field_14008.canMine() && field_14007.method_8651(pos, true, field_14008);
    }
}
