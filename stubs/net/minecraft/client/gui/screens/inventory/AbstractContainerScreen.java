// Stand-in for Minecraft 1.20.1's AbstractContainerScreen (host game): the screen of a menu, its
// image centred in the window.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;
    protected final Font f_96547_ = new Font();
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97735_;
    protected int f_97736_;
    public int width;
    public int height;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.menu = menu;
    }

    public final void init(int width, int height) {
        this.width = width;
        this.height = height;
        m_7856_();
    }

    protected void m_7856_() {
        f_97735_ = (width - f_97726_) / 2;
        f_97736_ = (height - f_97727_) / 2;
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    /**
     * Draws nothing in this stub, whereas the game's render draws the background through m_7286_,
     * then slots and labels.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
    }

    public int leftPos() {
        return f_97735_;
    }

    public int topPos() {
        return f_97736_;
    }
}
