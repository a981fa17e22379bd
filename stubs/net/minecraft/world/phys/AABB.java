// Stand-in for Minecraft 1.20.1's AABB (host game): a box; an entity is in it when its position is.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public static AABB m_165882_(Vec3 center, double xSize, double ySize, double zSize) {
        return new AABB(center.x() - xSize / 2, center.y() - ySize / 2, center.z() - zSize / 2,
                center.x() + xSize / 2, center.y() + ySize / 2, center.z() + zSize / 2);
    }

    public boolean contains(Vec3 point) {
        return point.x() >= minX && point.x() < maxX && point.y() >= minY && point.y() < maxY && point.z() >= minZ && point.z() < maxZ;
    }
}
