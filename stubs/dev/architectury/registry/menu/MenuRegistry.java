// Stand-in for Architectury API's MenuRegistry (a library that can't be had here): makes menu types,
// keeps the client's screen factories, and opens a menu on the server and its copy on the client.
package dev.architectury.registry.menu;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public final class MenuRegistry {
    private static final Map<MenuType<?>, ScreenFactory<?, ?>> SCREENS = new HashMap<>();
    private static int lastId;

    public interface ExtendedMenuTypeFactory<T extends AbstractContainerMenu> extends MenuType.Factory<T> {
    }

    public interface ScreenFactory<H extends AbstractContainerMenu, S> {
        S create(H containerMenu, Inventory inventory, Component component);
    }

    public static <T extends AbstractContainerMenu> MenuType<T> ofExtended(ExtendedMenuTypeFactory<T> factory) {
        return new MenuType<>(factory);
    }

    public static <H extends AbstractContainerMenu, S extends AbstractContainerScreen<H>> void registerScreenFactory(MenuType<? extends H> type, ScreenFactory<H, S> factory) {
        SCREENS.put(type, factory);
    }

    /** The server's menu goes to the player; the client's is made from the bytes written, and its screen opens where a factory was registered. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void openExtendedMenu(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> bufWriter) {
        int id = ++lastId;
        Inventory inventory = player.getInventory();
        player.containerMenu = provider.m_7208_(id, inventory, player);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        bufWriter.accept(buf);
        MenuType<?> type = player.containerMenu.getType();
        Minecraft client = Minecraft.getInstance();
        client.menu = type.factory.create(id, inventory, buf.received());
        ScreenFactory factory = SCREENS.get(type);
        client.setScreen(factory == null ? null : (AbstractContainerScreen<?>) factory.create(client.menu, inventory, provider.m_5446_()));
    }
}
