// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

public class class_4185 extends class_339 {
    public class_4185(String label) {
        super(label);
    }
}
