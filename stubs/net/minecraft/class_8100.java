// Stand-in for Minecraft's WorldCreator.
package net.minecraft;

public class class_8100 {
    /**
     * The game's WorldCreator lets the name be changed later.
     */
    private final String worldName;

    public class_8100(String worldName) {
        this.worldName = worldName;
    }

    public String method_49703() {
        return worldName;
    }
}
