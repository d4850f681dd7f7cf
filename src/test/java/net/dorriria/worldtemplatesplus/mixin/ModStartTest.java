/*
 * Launches the game in a child JVM whose working folder is a fresh temp game folder, gives it a
 * config file and sometimes a template/ folder, and checks the printed output. It checks the title
 * button states, which Create World options are hidden, and what the new world under saves/ holds.
 */
package net.dorriria.worldtemplatesplus.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Starts the game through the Fabric Loader stand-in, as the README does, in a fresh game folder.
class ModStartTest {
    @TempDir
    Path game;

    private String start(String config, String worldName) throws Exception {
        Files.createDirectories(game.resolve("config"));
        Files.writeString(game.resolve("config/WorldTemplatesconfig.properties"), config);
        // The child reuses this JVM's java binary and class path. Stderr is merged in, so stack
        // traces appear in the returned text. Reading all output before waitFor keeps the child
        // from blocking on a full pipe.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Launch", worldName)
                .directory(game.toFile()).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), output);
        return output;
    }

    private void template(boolean gzip) throws Exception {
        // Calling this again overwrites level.dat, which is how the loop below turns a valid gzip
        // template into a plain, invalid one.
        Files.createDirectories(game.resolve("template/region"));
        Files.writeString(game.resolve("template/region/r.0.0.mca"), "region");
        OutputStream levelDat = Files.newOutputStream(game.resolve("template/level.dat"));
        (gzip ? new GZIPOutputStream(levelDat) : levelDat).close();
    }

    @Test
    void titleScreenGreysOutTheModesThatAreSwitchedOff() throws Exception {
        // With Singleplayer off, main stops after the title screen, before any Create World
        // output.
        String output = start("allowSingleplayer=false", "World");
        assertTrue(output.contains("  Singleplayer active=false visible=true\n  Multiplayer active=true visible=true\n"
                + "Singleplayer is disabled\n"), output);
        output = start("allowMultiplayer=false", "World");
        assertTrue(output.contains("  Singleplayer active=true visible=true\n  Multiplayer active=false visible=true\n"), output);
    }

    @Test
    void createWorldScreenHidesOptionsOnlyForAValidTemplateInUse() throws Exception {
        template(true);
        String output = start("useTemplateWorld=true", "World");
        assertTrue(output.contains("Screen: Create World\n  Game Mode: Survival active=true visible=false\n"
                + "  Difficulty: Normal active=true visible=false\n  Allow Commands: OFF active=true visible=false\n"
                + "  Create New World active=true visible=true\n"), output);
        // all stay with the flag off, and with a level.dat that is not gzip
        for (String config : new String[] {"useTemplateWorld=false", "useTemplateWorld=true"}) {
            output = start(config, "World");
            // The first pass has a gzip level.dat but the flag off; template(false) then makes
            // level.dat plain, so the second pass has the flag on and an invalid template.
            assertTrue(output.contains("Screen: Create World\n  Game active") && !output.contains("visible=false"), output);
            template(false);
        }
    }

    @Test
    void newWorldIsACopyOfTheTemplate() throws Exception {
        // No template/ exists yet, so the world starts empty and nothing is listed under its name.
        String output = start("useTemplateWorld=true", "Plain");
        assertTrue(output.endsWith("Started world Plain:\n"), output);

        template(true);
        output = start("useTemplateWorld=true", "Copy");
        assertTrue(output.endsWith("Started world Copy:\n  level.dat\n  region\n  region/r.0.0.mca\n"), output);

        Files.createDirectories(game.resolve("saves/Broken"));
        // A file named region sits where the template's region folder would be copied; the test
        // expects a copy error, a closed session and no started world.
        Files.writeString(game.resolve("saves/Broken/region"), "");
        output = start("useTemplateWorld=true", "Broken");
        assertTrue(output.contains("Error copying template world") && output.contains("Closed session") && !output.contains("Started world"), output);
    }
}
