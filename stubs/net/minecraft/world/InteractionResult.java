// Stand-in for Minecraft 1.20.1's InteractionResult (host game).
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS
}
