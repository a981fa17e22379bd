// Stand-in for Minecraft 1.20.1's CrossbowItem (host game).
package net.minecraft.world.item;

public class CrossbowItem extends Item {
    public CrossbowItem(Properties properties) {
        super(properties);
    }
}
