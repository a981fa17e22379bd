// Stand-in for Minecraft 1.20.1's InteractionHand (host game).
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND
}
