// Stand-in for Minecraft's TitleScreen.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() {
        super("Title Screen");
    }

    @Override
    protected void init() {
        // The game's init adds many more widgets than these two buttons.
        addNormalWidgets(0, 24);
    }

    private int addNormalWidgets(int y, int spacingY) {
        method_25396().add(new class_4185("Singleplayer"));
        method_25396().add(new class_4185("Multiplayer"));
        return y + 2 * spacingY;
    }
}
