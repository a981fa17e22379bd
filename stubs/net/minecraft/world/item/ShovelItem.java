// Stand-in for Minecraft 1.20.1's ShovelItem (host game).
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem {
    public ShovelItem(Properties properties) {
        super(properties);
    }
}
