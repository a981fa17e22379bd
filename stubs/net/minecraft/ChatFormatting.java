// Stand-in for Minecraft 1.20.1's ChatFormatting (host game).
package net.minecraft;

public enum ChatFormatting {
    GOLD, BLUE, ITALIC
}
