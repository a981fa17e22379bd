// Stand-in for Minecraft 1.20.1's AxeItem (host game).
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(Properties properties) {
        super(properties);
    }
}
