// Stand-in for Minecraft's TabButtonWidget.
package net.minecraft;

public class class_8089 extends class_339 {
    public class_8089(String label) {
        super(label);
    }
}
