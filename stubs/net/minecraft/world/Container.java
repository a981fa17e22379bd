// Stand-in for Minecraft 1.20.1's Container (host game).
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

public interface Container {
    int m_6643_();

    boolean m_7983_();

    ItemStack m_8020_(int slot);

    ItemStack m_7407_(int slot, int amount);

    ItemStack m_8016_(int slot);

    void m_6836_(int slot, ItemStack stack);

    void m_6596_();

    boolean m_6542_(Player player);

    void m_6211_();

    /** True while the block entity is still the one at its place in its level and the player within 8 blocks of its centre. */
    static boolean m_272074_(BlockEntity blockEntity, Player player) {
        BlockPos pos = blockEntity.m_58899_();
        Vec3 at = player.m_20182_();
        double dx = at.x() - pos.x() - 0.5, dy = at.y() - pos.y() - 0.5, dz = at.z() - pos.z() - 0.5;
        return blockEntity.getLevel() != null && blockEntity.getLevel().m_7702_(pos) == blockEntity && dx * dx + dy * dy + dz * dz <= 64;
    }
}
