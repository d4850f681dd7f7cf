// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    /**
     * Minecraft's Screen keeps its title as a Text.
     */
    final String title;
    protected class_310 client;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(String title) {
        this.title = title;
    }

    public List<class_364> method_25396() {
        return children;
    }

    protected void init() {
    }
}
