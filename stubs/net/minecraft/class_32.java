// Stand-in for Minecraft's LevelStorage: worlds are kept in saves/ in the game folder.
package net.minecraft;

import java.io.IOException;
import java.nio.file.Path;

public class class_32 {
    public class_5143 method_52236(String levelName) throws IOException, class_8579 {
        return new class_5143(Path.of("saves", levelName));
    }

    // Stand-in for LevelStorage.Session.
    public static class class_5143 implements AutoCloseable {
        private final Path directory;

        class_5143(Path directory) {
            this.directory = directory;
        }

        public Path method_27010(class_5218 savePath) {
            return directory;
        }

        @Override
        public void close() throws IOException {
            System.out.println("Closed session " + directory);
        }
    }
}
