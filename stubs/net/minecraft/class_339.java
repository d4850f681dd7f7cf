// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public abstract class class_339 implements class_364 {
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    private final class_2561 message;

    /**
     * Minecraft's ClickableWidget also takes a position, a size and a Text.
     */
    protected class_339(String label) {
        this.message = new class_2561(label);
    }

    public class_2561 method_25369() {
        return message;
    }
}
