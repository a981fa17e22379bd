// Stand-in for Minecraft 1.20.1's PickaxeItem (host game).
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Properties properties) {
        super(properties);
    }
}
