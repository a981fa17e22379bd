// Stand-in for Minecraft 1.20.1's CreativeModeTab (host game).
package net.minecraft.world.item;

public class CreativeModeTab {
}
