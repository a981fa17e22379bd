// Stand-in for Minecraft 1.20.1's Structure (host game).
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}
