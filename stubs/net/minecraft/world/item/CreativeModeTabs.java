// Stand-in for Minecraft 1.20.1's CreativeModeTabs (host game): the key of the tab the depot is in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256869_ = ResourceKey.create(ResourceKey.createRegistryKey(new ResourceLocation("creative_mode_tab")), new ResourceLocation("functional_blocks"));
}
