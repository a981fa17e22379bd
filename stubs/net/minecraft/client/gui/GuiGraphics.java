// Stand-in for Minecraft 1.20.1's GuiGraphics (host game): no pixels; it keeps what was drawn, with
// each item's place after the pose, and the tooltip's lines. A blit of a texture that is not on the
// class path fails, as a missing texture would show.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    public List<String> tooltip = List.of();
    private final PoseStack pose = new PoseStack();

    public void m_280246_(float red, float green, float blue, float alpha) {
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        if (GuiGraphics.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalStateException("missing texture " + texture);
        }
        drawn.add("blit " + texture + " at " + x + "," + y + " size " + width + "x" + height);
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280203_(ItemStack stack, int x, int y) {
        drawn.add("item " + stack.m_41720_() + " at " + pose.place(x, y));
    }

    public void m_280677_(Font font, List<Component> lines, Optional<TooltipComponent> image, int x, int y) {
        tooltip = lines.stream().map(Component::getString).toList();
        drawn.add("tooltip at " + x + "," + y);
    }
}
