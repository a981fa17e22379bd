// Stand-in for Minecraft 1.20.1's RenderShape (host game).
package net.minecraft.world.level.block;

public enum RenderShape {
    MODEL
}
