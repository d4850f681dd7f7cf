package net.dorriria.worldtemplatesplus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Treats a file as GZIP only when its first two bytes match the format's magic number.
 */
public class GzipChecker {

    // Checks if the given file is a GZIP file by reading the first two bytes
    public static boolean isGzipFile(File file) {
        byte[] GZIP_MAGIC = {0x1F, (byte) 0x8B}; // GZIP magic number

        try (FileInputStream fis = new FileInputStream(file)) {
            byte[] buffer = new byte[2]; // Read the first two bytes
            int bytesRead = fis.read(buffer);

            // If less than 2 bytes were read, then the file is too short to be GZIP
            if (bytesRead < 2) {
                return false;
            }

            // Compare the first two bytes with the GZIP magic number
            return (buffer[0] == GZIP_MAGIC[0] && buffer[1] == GZIP_MAGIC[1]);

        } catch (IOException e) {
            // A missing or unreadable file counts as not GZIP, so callers reject the template.
            e.printStackTrace();
            return false;
        }
    }
}
