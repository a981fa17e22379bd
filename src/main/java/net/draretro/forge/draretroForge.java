package net.draretro.forge;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLConfig;
import net.minecraftforge.fml.loading.FMLPaths;
import net.draretro.Config;
import net.draretro.DrareTroClient;
import net.draretro.draretro;

/**
 * This mod id must stay identical to the one passed to EventBuses below.
 */
@Mod("draretro")
public final class draretroForge {
    public draretroForge() {
        
        // Submit our event bus to let architectury register our content on the right time.
        EventBuses.registerModEventBus("draretro", FMLJavaModLoadingContext.get().getModEventBus());

        // Run our common setup.
        draretro.init();

        // Client setup comes after registration, and on the client only.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, event -> DrareTroClient.init());

        // Resolve FML's default config path under the game directory, so config loading does not
        // depend on the working directory.
        String pathway = FMLPaths.GAMEDIR.get().resolve(FMLConfig.defaultConfigPath()).toString();
        Config.Load(pathway);

    }
}
