/*
 * Reads key=value lines from config/<name>.properties into a string map, first writing the
 * provider's default text if the file is absent, and answers boolean lookups with a fallback. Set
 * a provider before calling request whenever the file may be missing, since the file is then
 * written from provider.get().
 */
package net.dorriria.worldtemplatesplus.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class SimpleConfig {
    private final Map<String, String> values = new HashMap<>();
    private final Path path;
    private ModConfigProvider provider;

    private SimpleConfig(String name) {
        // relative to the game folder, as template/ is in the mixins
        this.path = Path.of("config", name + ".properties");
    }

    public static SimpleConfig of(String name) {
        return new SimpleConfig(name);
    }

    public SimpleConfig provider(ModConfigProvider provider) {
        this.provider = provider;
        return this;
    }

    // writes the provider's default text when the file is absent, then reads its key=value lines
    public SimpleConfig request() {
        try {
            if (!Files.exists(path)) {
                Files.createDirectories(path.getParent());
                Files.writeString(path, provider.get());
            }
            for (String line : Files.readAllLines(path)) {
                // Limit 2 splits at the first '=' only, so "a=b=c" gives key "a" and value "b=c";
                // lines with no '=' or starting with '#' are skipped.
                String[] keyValue = line.split("=", 2);
                if (!line.startsWith("#") && keyValue.length == 2) {
                    values.put(keyValue[0].trim(), keyValue[1].trim());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return this;
    }

    public boolean getOrDefault(String key, boolean def) {
        String value = values.get(key);
        // A present value goes through parseBoolean, so "yes" gives false, not def.
        return value == null ? def : Boolean.parseBoolean(value);
    }
}
