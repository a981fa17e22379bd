// Stand-in for Minecraft 1.20.1's SwordItem (host game).
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(Properties properties) {
        super(properties);
    }
}
