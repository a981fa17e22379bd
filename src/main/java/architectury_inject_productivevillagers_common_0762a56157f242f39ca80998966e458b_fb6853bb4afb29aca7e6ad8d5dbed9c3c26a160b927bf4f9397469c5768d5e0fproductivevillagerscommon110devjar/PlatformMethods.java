/*
 * Returns a fixed target string, so every call yields "forge" on this platform.
 */
package architectury_inject_productivevillagers_common_0762a56157f242f39ca80998966e458b_fb6853bb4afb29aca7e6ad8d5dbed9c3c26a160b927bf4f9397469c5768d5e0fproductivevillagerscommon110devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
