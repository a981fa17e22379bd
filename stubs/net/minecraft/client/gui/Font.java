// Stand-in for Minecraft 1.20.1's Font (host game): no text is rendered here.
package net.minecraft.client.gui;

public class Font {
}
