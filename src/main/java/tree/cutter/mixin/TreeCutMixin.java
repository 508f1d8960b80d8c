/*
 * Mixin into class_3225 that hooks method_14266 and spreads one break to connected blocks. The
 * hook reads the state at pos from field_14007 and goes on only when field_14008.method_5715() is
 * true and that state matches class_3481.field_15475. A breadth-first walk then checks all 26
 * surrounding positions of each queued block and calls method_8651 with field_14008 on each
 * matching one, up to 256 per break. The offset table is built once and shared by every walk.
 */
package tree.cutter.mixin;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public class TreeCutMixin {
    /**
     * Counts only blocks removed by the walk; the start block is never counted against it.
     */
    private static final int MAX_BROKEN_BLOCKS = 256;
    private static final int[][] NEIGHBOR_OFFSETS = buildNeighborOffsets();

    @Shadow protected class_3222 field_14008;
    @Shadow protected class_3218 field_14007;

    /**
     * Injected where the original break removes the block, after its checks, so the start block is
     * still present when its state is read.
     */
    @Inject(method = "method_14266", at = @At(value = "INVOKE", target = "method_8650"))
    private void treecutter$onDestroyBlock(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        // Both shadowed fields must be set, because the walk reads states and breaks blocks
        // through them.
        if (field_14007 == null || field_14008 == null) {
            return;
        }
        class_2680 state = field_14007.method_8320(pos);
        if (!field_14008.method_5715() || !state.method_26164(class_3481.field_15475)) {
            return;
        }

        treecutter$breakConnectedLogs(pos.method_10062());
    }

    // Breadth-first walk over all 26 neighbours; the start block itself is left to the original break.
    private void treecutter$breakConnectedLogs(class_2338 startPos) {
        Set<class_2338> visited = new HashSet<>();
        Deque<class_2338> queue = new ArrayDeque<>();
        visited.add(startPos);
        queue.add(startPos);

        int broken = 0;
        // The walk stops when the queue drains or the cap is hit, and anything still queued is
        // dropped: with 300 matching blocks joined to the start, 256 are broken and 44 stay.
        while (!queue.isEmpty() && broken < MAX_BROKEN_BLOCKS) {
            class_2338 current = queue.poll();
            if (!current.equals(startPos)) {
                class_2680 currentState = field_14007.method_8320(current);
                // A block is checked again when it is taken off the queue, and one that no longer
                // matches is skipped without expanding from it.
                if (!currentState.method_26164(class_3481.field_15475)) {
                    continue;
                }
                field_14007.method_8651(current, true, field_14008);
                broken++;
            }

            for (int[] offset : NEIGHBOR_OFFSETS) {
                class_2338 neighbor = current.method_10069(offset[0], offset[1], offset[2]);
                if (visited.contains(neighbor)) {
                    continue;
                }
                // Every examined neighbour is marked, matching or not, so no position is looked up
                // or queued twice.
                visited.add(neighbor);
                if (field_14007.method_8320(neighbor).method_26164(class_3481.field_15475)) {
                    queue.add(neighbor);
                }
            }
        }
    }

    private static int[][] buildNeighborOffsets() {
        // A 3×3×3 cube without its centre gives 26 offsets covering faces, edges and corners, so
        // diagonal blocks count as connected.
        int[][] offsets = new int[26][3];
        int index = 0;
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    if (dx == 0 && dy == 0 && dz == 0) {
                        continue;
                    }
                    offsets[index++] = new int[]{dx, dy, dz};
                }
            }
        }
        return offsets;
    }
}
