package net.draretro;

import architectury_inject_productivevillagers_common_0762a56157f242f39ca80998966e458b_fb6853bb4afb29aca7e6ad8d5dbed9c3c26a160b927bf4f9397469c5768d5e0fproductivevillagerscommon110devjar.PlatformMethods;

import java.nio.file.Path;

/**
 * Calls that each platform answers. Each call goes to net.draretro.&lt;target&gt;.ExampleExpectPlatformImpl,
 * with the target that the injected PlatformMethods reports.
 */
public class ExampleExpectPlatform {
    public static Path getConfigDirectory() {
        try {
            return (Path) Class.forName("net.draretro." + PlatformMethods.getCurrentTarget() + ".ExampleExpectPlatformImpl")
                    .getMethod("getConfigDirectory").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
