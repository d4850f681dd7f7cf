// Stand-in for the checked exception that Minecraft's LevelStorage throws when it opens a session.
package net.minecraft;

public class class_8579 extends Exception {
}
