// Stand-in for Minecraft 1.20.1's ArmorMaterials (host game).
package net.minecraft.world.item;

public enum ArmorMaterials {
    LEATHER, IRON
}
