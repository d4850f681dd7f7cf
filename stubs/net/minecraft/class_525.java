// Stand-in for Minecraft's CreateWorldScreen.
package net.minecraft;

public class class_525 extends class_437 {
    private final class_8100 worldCreator;

    public class_525(String worldName) {
        this.worldCreator = new class_8100(worldName);
    }

    @Override
    protected void init() {
    }

    void createLevel() {
    }
}
