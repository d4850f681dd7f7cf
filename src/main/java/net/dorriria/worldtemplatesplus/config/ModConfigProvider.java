/*
 * Gathers config keys with default values in the order they were added, and renders them as the
 * default file text that SimpleConfig writes on first start.
 */
package net.dorriria.worldtemplatesplus.config;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.mojang.datafixers.util.Pair;

public class ModConfigProvider {
    private final List<Pair<String, ?>> configsList = new ArrayList<>();

    public void addKeyValuePair(Pair<String, ?> keyValuePair) {
        configsList.add(keyValuePair);
    }

    public List<Pair<String, ?>> getConfigsList() {
        // Returns the list itself, not a copy, so a caller's changes show up in later get() text.
        return configsList;
    }

    // the default file text: one key=value line for each pair added
    public String get() {
        return configsList.stream()
                .map(pair -> pair.getFirst() + "=" + pair.getSecond() + "\n")
                .collect(Collectors.joining());
    }
}
