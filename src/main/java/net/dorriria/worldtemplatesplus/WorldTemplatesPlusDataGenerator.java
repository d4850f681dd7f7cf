/*
 * Registers a Fabric data generator entrypoint whose callback adds nothing, so data generation
 * produces no output from this mod.
 */
package net.dorriria.worldtemplatesplus;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class WorldTemplatesPlusDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {

	}
}
