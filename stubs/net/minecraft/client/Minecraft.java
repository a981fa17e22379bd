// Stand-in for Minecraft 1.20.1's client (host game): the menu the player has open and its screen.
package net.minecraft.client;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public AbstractContainerMenu menu;
    public AbstractContainerScreen<?> screen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** Opens the screen in a window of the game's smallest scaled size. */
    public void setScreen(AbstractContainerScreen<?> screen) {
        this.screen = screen;
        if (screen != null) screen.init(320, 240);
    }
}
