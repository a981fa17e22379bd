// Stand-in for Minecraft 1.20.1's Sheep (host game).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;

/**
 * Colour stays fixed after construction, unlike Minecraft's settable one.
 */
public class Sheep extends Mob {
    private final DyeColor color;
    private boolean sheared;

    public Sheep(Level level, DyeColor color) {
        super(level);
        this.color = color;
    }

    public boolean m_29875_() {
        return sheared;
    }

    public DyeColor m_29874_() {
        return color;
    }

    public void m_29878_(boolean sheared) {
        this.sheared = sheared;
    }
}
