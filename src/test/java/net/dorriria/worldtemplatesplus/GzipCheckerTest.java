/*
 * Checks GzipChecker.isGzipFile on four files. An empty gzip stream, which still starts with the
 * gzip header, is accepted; plain text, a file holding a single byte and a missing file are
 * rejected.
 */
package net.dorriria.worldtemplatesplus;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GzipCheckerTest {
    @Test
    void acceptsOnlyFilesStartingWithTheGzipMagic(@TempDir File dir) throws Exception {
        File gzip = new File(dir, "level.dat");
        new GZIPOutputStream(Files.newOutputStream(gzip.toPath())).close();
        assertTrue(GzipChecker.isGzipFile(gzip));
        assertFalse(GzipChecker.isGzipFile(Files.writeString(Path.of(dir.getPath(), "plain"), "level").toFile()));
        assertFalse(GzipChecker.isGzipFile(Files.write(Path.of(dir.getPath(), "short"), new byte[] {0x1F}).toFile()));
        assertFalse(GzipChecker.isGzipFile(new File(dir, "missing")));
    }
}
