// Stand-in for Minecraft's IntegratedServerLoader.
package net.minecraft;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

public class class_7196 {
    // starts the world: prints its name and what it holds, or cancels when there is no such world
    public void method_57784(String worldName, Runnable onCancel) {
        Path world = Path.of("saves", worldName);
        if (!Files.isDirectory(world)) {
            onCancel.run();
            return;
        }
        System.out.println("Started world " + worldName + ":");
        try (Stream<Path> files = Files.walk(world)) {
            files.skip(1).sorted().forEach(file -> System.out.println("  " + world.relativize(file)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
