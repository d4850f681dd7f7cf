// Stand-in for Minecraft's MinecraftClient, with the game's main.
package net.minecraft;

public class class_310 {
    private final class_32 levelStorage = new class_32();
    private final class_7196 serverLoader = new class_7196();
    private class_437 screen;

    public class_32 method_1586() {
        return levelStorage;
    }

    public void execute(Runnable task) {
        task.run();
    }

    // sets and initialises the screen and prints it; null closes it
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen == null) {
            System.out.println("Screen closed");
            return;
        }
        screen.client = this;
        screen.init();
        System.out.println("Screen: " + screen.title);
        for (class_364 child : screen.method_25396()) {
            class_339 widget = (class_339) child;
            System.out.println("  " + widget.method_25369().getString()
                    + " active=" + widget.field_22763 + " visible=" + widget.field_22764);
        }
    }

    public class_7196 method_41735() {
        return serverLoader;
    }

    // shows the title screen, then creates a world on the Create World screen if Singleplayer is active
    public static void main(String[] args) {
        class_310 client = new class_310();
        client.method_1507(new class_442());
        if (!((class_339) client.screen.method_25396().get(0)).field_22763) {
            System.out.println("Singleplayer is disabled");
            return;
        }
        class_525 createWorld = new class_525(args.length > 0 ? args[0] : "New World");
        client.method_1507(createWorld);
        createWorld.createLevel();
    }
}
