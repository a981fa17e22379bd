// Stand-in for Minecraft 1.20.1's MenuType (host game): makes the client's menu from what the
// server wrote.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
    public final Factory<T> factory;

    public interface Factory<T extends AbstractContainerMenu> {
        T create(int id, Inventory inventory, FriendlyByteBuf buf);
    }

    public MenuType(Factory<T> factory) {
        this.factory = factory;
    }
}
