// Stand-in for Minecraft's IntegratedServerLoader.
package net.minecraft;

public class class_7196 {
    public void method_57784(String worldName, Runnable onCancel) {
    }
}
