// Stand-in for Minecraft 1.20.1's ArmorItem (host game).
package net.minecraft.world.item;

public class ArmorItem extends Item {
    private final ArmorMaterials material;

    public ArmorItem(ArmorMaterials material, Properties properties) {
        super(properties);
        this.material = material;
    }

    public ArmorMaterials m_40401_() {
        return material;
    }
}
