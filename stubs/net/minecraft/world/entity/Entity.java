// Stand-in for Minecraft 1.20.1's Entity (host game): a thing in a level, at a position.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * setPos only stores the vector, where Minecraft's also updates bounding box and block position.
 */
public class Entity {
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0);

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public Vec3 m_20182_() {
        return position;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(position.x()), (int) Math.floor(position.y()), (int) Math.floor(position.z()));
    }

    public double m_20185_() {
        return position.x();
    }

    public double m_20186_() {
        return position.y();
    }

    public double m_20189_() {
        return position.z();
    }
}
