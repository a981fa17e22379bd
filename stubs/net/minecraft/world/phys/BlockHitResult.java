// Stand-in for Minecraft 1.20.1's BlockHitResult (host game).
package net.minecraft.world.phys;

public class BlockHitResult {
}
