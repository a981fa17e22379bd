// Stand-in for Minecraft 1.20.1's LivingEntity (host game): health and a brain.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.level.Level;

/**
 * Fixed max health of 20; heals at zero health, unlike Minecraft.
 */
public class LivingEntity extends Entity {
    private final Brain brain = new Brain();
    private float health = 20;

    public LivingEntity(Level level) {
        super(level);
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return 20;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    public void m_5634_(float amount) {
        m_21153_(health + amount);
    }

    public Brain m_6274_() {
        return brain;
    }
}
