/*
 * Forwards Fabric's client-side initialization callback to DrareTroClient.init, which performs all
 * of the client setup done here.
 */
package net.draretro.fabric.client;

import net.fabricmc.api.ClientModInitializer;
import net.draretro.DrareTroClient;

public final class DrareTroFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        DrareTroClient.init();
    }
}
