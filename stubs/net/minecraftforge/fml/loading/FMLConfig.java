// Stand-in for Forge's FMLConfig (host loader).
package net.minecraftforge.fml.loading;

public class FMLConfig {
    public static String defaultConfigPath() {
        return "defaultconfigs";
    }
}
