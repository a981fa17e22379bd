// Stand-in for Minecraft 1.20.1's FishingRodItem (host game).
package net.minecraft.world.item;

public class FishingRodItem extends Item {
    public FishingRodItem(Properties properties) {
        super(properties);
    }
}
