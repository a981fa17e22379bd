/*
 * Draws the depot screen: a background texture, then one pulsing item icon per station in the
 * menu, stacked in a column 178 pixels right of the screen origin with 20 pixels per row. Hovering
 * an icon shows a tooltip built from the menu's lists at that row: station name, task description,
 * tool requirement and cost, all read in parallel by the same index n.
 */
package net.draretro;

import java.util.LinkedList;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class DepotScreen extends AbstractContainerScreen<DepotMenu>{
    private static final ResourceLocation TEXTURE = new ResourceLocation("draretro", "textures/gui/depot.png");
    private static final ResourceLocation FRAME = new ResourceLocation("draretro", "textures/gui/frame.png");
    /**
     * Same object as the menu handed to the superclass, kept with its concrete type so the n_
     * lists can be read.
     */
    DepotMenu depotMenu;

    public DepotScreen(DepotMenu handler, Inventory inventory, Component component) {
        super(handler, inventory, component);
        depotMenu = handler;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
        final int cx = this.f_97735_;
        final int cy = this.f_97736_;
        guiGraphics.m_280218_(TEXTURE, cx, cy, 0, 0, this.f_97726_, this.f_97727_);
        final int dx = mouseX - cx;
        final int dy = mouseY - cy;
        // The millisecond clock modulo 1000, halved, gives time in [0, 0.5), so the sine spans
        // half a turn per second and scale stays in 1.0..1.15; at 500 ms past the second, time is
        // 0.25 and scale is 1.15.
        float time = (System.currentTimeMillis() % 1000) / 2000f;
        float scale = 1f + (0.15f * (float)Math.sin(time * 2 * Math.PI));
        for (int n = 0; n < depotMenu.n_stacks.size(); n++)
        {
            guiGraphics.m_280168_().m_85836_();
            // Translating to the icon centre, scaling, then moving back by 8 grows the 16-pixel
            // icon around its centre; z 100 lifts it above the background, and the push/pop pair
            // keeps the transform to this row.
            guiGraphics.m_280168_().m_252880_(cx + 178 + 8, cy + (n * 20) + 8, 100);
            guiGraphics.m_280168_().m_85841_(scale, scale, scale);
            guiGraphics.m_280168_().m_252880_(-8.f, -8.f, 0.f);
            guiGraphics.m_280203_(depotMenu.n_stacks.get(n), 0, 0);
            guiGraphics.m_280168_().m_85849_();
            // Bounds are inclusive and relative to the screen origin: row 2 reacts for dx 178..194
            // and dy 40..56.
            if (dx >= 178 && dx <= 194 && dy >= (n * 20) && dy <= (n * 20) + 16)
            {
                String req_text = "Requires ";
                // valueOf throws IllegalArgumentException unless the stored string is exactly a
                // ToolRequirement constant name.
                Config.ToolRequirement toolreq = Config.ToolRequirement.valueOf(depotMenu.n_toolreq.get(n));
                switch (toolreq){
                    case None: req_text = ""; break;
                    default: req_text = req_text + depotMenu.n_toolreq.get(n) + "\n"; break;
                }
                String header = depotMenu.n_stations.get(n);
                String msg = req_text;
                if (depotMenu.n_cost.get(n) > 0)
                    msg = msg + "Costs " + depotMenu.n_cost.get(n) + "x " + depotMenu.n_cost_items.get(n).m_41611_().getString();
                String s = Component.m_237115_(msg).getString();
                // "Requires X\n" with no cost splits into the single line "Requires X", since
                // split drops trailing empty pieces.
                String[] lines = s.split("\n");
                LinkedList<Component> tooltip = new LinkedList<Component>();
                tooltip.add(Component.m_237115_(header).m_130940_(ChatFormatting.GOLD));
                tooltip.add(Component.m_237115_(Config.task_description[depotMenu.n_jobs.get(n)]).m_130940_(ChatFormatting.BLUE).m_130940_(ChatFormatting.ITALIC));
                for (int i = 0; i < lines.length; i++)
                {
                    tooltip.add(Component.m_237115_(lines[i]).m_130940_(ChatFormatting.BLUE));
                }
                guiGraphics.m_280677_(this.f_96547_, tooltip, Optional.empty(), mouseX, mouseY);
            }
        }
    }


    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_7286_(guiGraphics, partialTicks, mouseX, mouseY);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
