// Stand-in for Minecraft 1.20.1's HoeItem (host game).
package net.minecraft.world.item;

public class HoeItem extends DiggerItem {
    public HoeItem(Properties properties) {
        super(properties);
    }
}
