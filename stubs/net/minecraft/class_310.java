// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import java.nio.file.Path;

public class class_310 {
    private final class_32 levelStorage = new class_32(Path.of("saves"));
    private final class_7196 serverLoader = new class_7196();
    private class_437 screen;

    public class_32 method_1586() {
        return levelStorage;
    }

    public void execute(Runnable task) {
        task.run();
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
    }

    public class_7196 method_41735() {
        return serverLoader;
    }
}
