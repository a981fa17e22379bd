package net.draretro.forge;

import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

public class ExampleExpectPlatformImpl {
    /**
     * Forge's config folder under the game folder.
     */
    public static Path getConfigDirectory() {
        return FMLPaths.CONFIGDIR.get();
    }
}
