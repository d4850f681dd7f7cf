// Stand-in for Minecraft's CyclingButtonWidget.
package net.minecraft;

public class class_5676<T> extends class_339 {
    public class_5676(String label) {
        super(label);
    }
}
