// Stand-in for Minecraft's Text.
package net.minecraft;

/**
 * Minecraft's Text is an interface, not a class.
 */
public class class_2561 {
    private final String string;

    public class_2561(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
