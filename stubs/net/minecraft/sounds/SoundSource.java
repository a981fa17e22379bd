// Stand-in for Minecraft 1.20.1's SoundSource (host game).
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, NEUTRAL
}
