package net.dorriria.worldtemplatesplus;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GzipCheckerTest {
    @Test
    void acceptsOnlyFilesStartingWithTheGzipMagic(@TempDir Path dir) throws Exception {
        Path gzip = dir.resolve("level.dat");
        try (OutputStream out = new GZIPOutputStream(Files.newOutputStream(gzip))) {
            out.write(1);
        }
        assertTrue(GzipChecker.isGzipFile(gzip.toFile()));
        assertFalse(GzipChecker.isGzipFile(Files.writeString(dir.resolve("plain.dat"), "level").toFile()));
        assertFalse(GzipChecker.isGzipFile(Files.write(dir.resolve("short.dat"), new byte[] {0x1F}).toFile()));
        assertFalse(GzipChecker.isGzipFile(new File(dir.toFile(), "missing.dat")));
    }
}
