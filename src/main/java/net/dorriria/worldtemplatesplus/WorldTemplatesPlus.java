/*
 * Fabric entry point that loads the mod's config during initialization, so the ModConfigs flags
 * hold their values for later screens, then logs startup.
 */
package net.dorriria.worldtemplatesplus;

import net.fabricmc.api.ModInitializer;
import net.dorriria.worldtemplatesplus.config.ModConfigs;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class WorldTemplatesPlus implements ModInitializer {
	public static final String MOD_ID = "WorldTemplates";
	public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModConfigs.registerConfigs();
		LOGGER.info("Initializing WorldTemplates mod!");
	}
}
