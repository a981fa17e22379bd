// Stand-in for Minecraft 1.20.1's ShearsItem (host game).
package net.minecraft.world.item;

public class ShearsItem extends Item {
    public ShearsItem(Properties properties) {
        super(properties);
    }
}
