// Stand-in for Minecraft's CreateWorldScreen.
package net.minecraft;

import java.io.IOException;
import java.nio.file.Files;

public class class_525 extends class_437 {
    private final class_8100 worldCreator;

    public class_525(String worldName) {
        super("Create World");
        this.worldCreator = new class_8100(worldName);
    }

    @Override
    protected void init() {
        for (String tab : new String[] {"Game", "World", "More"}) {
            method_25396().add(new class_8089(tab));
        }
        for (String option : new String[] {"Game Mode: Survival", "Difficulty: Normal", "Allow Commands: OFF"}) {
            method_25396().add(new class_5676<>(option));
        }
        method_25396().add(new class_4185("Create New World"));
    }

    // the game's own creation: an empty world folder, then the world is started
    void createLevel() {
        // The game's version also saves the world's settings and starts an integrated server; this
        // one only makes the folder and prints the world.
        String worldName = worldCreator.method_49703();
        try (class_32.class_5143 session = client.method_1586().method_52236(worldName)) {
            Files.createDirectories(session.method_27010(class_5218.field_24188));
        } catch (IOException | class_8579 e) {
            e.printStackTrace();
            return;
        }
        client.method_1507(null);
        client.method_41735().method_57784(worldName, () -> client.method_1507(this));
    }
}
