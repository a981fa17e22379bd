// Stand-in for the Fabric loader's ClientModInitializer (host loader): the interface only.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
