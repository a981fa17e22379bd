// Stand-in for Minecraft 1.20.1's Bootstrap (host game): fills the game's own registries before a mod loads.
package net.minecraft.server;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    public static void bootStrap() {
        Items.AIR.m_5456_();
        Blocks.AIR.m_5456_();
        VillagerProfession.NONE.name();
    }
}
