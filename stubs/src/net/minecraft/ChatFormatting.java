// Stand-in for Minecraft 1.21.1: the text colours the mod names.
package net.minecraft;

public enum ChatFormatting {
    DARK_GRAY, GRAY, YELLOW, GOLD, GREEN, AQUA, LIGHT_PURPLE
}
