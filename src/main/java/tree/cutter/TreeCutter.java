/*
 * Fabric mod entry point whose initializer only logs a startup message through a shared logger
 * named with MOD_ID.
 */
package tree.cutter;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TreeCutter implements ModInitializer {
    public static final String MOD_ID = "treecutter";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("[TreeCutter] Initialized - sneak-break a log to fell the entire tree.");
    }
}
