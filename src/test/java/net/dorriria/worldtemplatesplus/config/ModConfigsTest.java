/*
 * Runs ModConfigs.registerConfigs twice on the real config/ file under the working folder. After
 * the file is deleted, the three defaults must be written and read back true. After it is
 * rewritten, the commented line must leave allowSingleplayer true, while allowMultiplayer and the
 * now absent useTemplateWorld must read false.
 */
package net.dorriria.worldtemplatesplus.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ModConfigsTest {
    @Test
    void writesDefaultsOnFirstStartAndReadsEditsAfter() throws Exception {
        Path file = Path.of("config", "WorldTemplatesconfig.properties");
        Files.deleteIfExists(file);

        ModConfigs.registerConfigs();
        assertEquals("allowSingleplayer=true\nallowMultiplayer=true\nuseTemplateWorld=true\n", Files.readString(file));
        assertTrue(ModConfigs.allowSingleplayer && ModConfigs.allowMultiplayer && ModConfigs.useTemplateWorld);

        Files.writeString(file, "#allowSingleplayer=false\nallowMultiplayer=false\n");
        ModConfigs.registerConfigs();
        assertTrue(ModConfigs.allowSingleplayer);
        assertFalse(ModConfigs.allowMultiplayer || ModConfigs.useTemplateWorld);
    }
}
