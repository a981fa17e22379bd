// Stand-in for Minecraft 1.20.1's TooltipComponent (host game).
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
