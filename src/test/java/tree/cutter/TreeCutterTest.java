/*
 * Tests the mod against map-backed stubs: startup must log a fixed line, and breaking the origin
 * through class_3225 must fell only connected logs when sneaking, with a cap on how many fall.
 */
package tree.cutter;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Set;
import net.minecraft.*;
import org.junit.Test;

public class TreeCutterTest {
    /**
     * JUnit 4 makes a new instance per test, so each test starts with an empty world.
     */
    private final class_3218 world = new class_3218();

    private void put(String tag, int x, int y, int z) {
        world.blocks.put(new class_2338(x, y, z), new class_2680(tag));
    }

    private void breakFoot(boolean sneaking, boolean canMine) throws Exception {
        new class_3225(world, new class_3222(sneaking, canMine)).method_14266(new class_2338(0, 0, 0));
    }

    @Test
    public void startLogsItsLine() {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out));
        new TreeCutter().onInitialize();
        System.setErr(err);
        assertTrue(out.toString().contains("treecutter - [TreeCutter] Initialized"));
    }

    @Test
    public void sneakBreakFellsConnectedLogsOnly() throws Exception {
        put("logs", 0, 0, 0);
        put("logs", 0, 1, 0);
        put("logs", 1, 2, 1);
        put("leaves", 0, 2, 0);
        put("logs", 3, 0, 0);
        breakFoot(true, true);
        // The diagonal log at (1,2,1) falls too, while the leaves and the detached log at (3,0,0)
        // stay.
        assertEquals(Set.of(new class_2338(0, 2, 0), new class_2338(3, 0, 0)), world.blocks.keySet());
    }

    @Test
    public void oneBlockUnlessSneakingOnALogAndCapAt256() throws Exception {
        put("logs", 0, 0, 0);
        put("logs", 0, 1, 0);
        breakFoot(true, false);
        // Without canMine nothing is removed.
        assertEquals(2, world.blocks.size());
        breakFoot(false, true);
        // Not sneaking removes just the origin.
        assertEquals(1, world.blocks.size());
        put("leaves", 0, 0, 0);
        breakFoot(true, true);
        // Leaves at the origin break alone even when sneaking.
        assertEquals(1, world.blocks.size());
        for (int y = 0; y < 300; y++) {
            put("logs", 0, y, 0);
        }
        breakFoot(true, true);
        // Of 300 logs, 257 go: the origin plus 256 more, leaving 43.
        assertEquals(300 - 257, world.blocks.size());
    }
}
