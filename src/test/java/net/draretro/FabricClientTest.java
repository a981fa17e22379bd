/*
 * Checks that the Fabric client entry alone binds the depot screen; the class runs in its own JVM,
 * so no Forge client setup can have done it before the right-click.
 */
package net.draretro;

import static org.junit.jupiter.api.Assertions.*;

import net.draretro.fabric.client.DrareTroFabricClient;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;

import org.junit.jupiter.api.Test;

/** On its own JVM: no Forge client setup is posted here. */
class FabricClientTest {
    @Test
    void fabricClientEntryRegistersTheDepotScreen() throws Exception {
        World.load();
        new DrareTroFabricClient().onInitializeClient();
        ServerLevel level = World.level();
        World.depot(level, World.DEPOT);
        World.rightClickDepot(level);
        assertInstanceOf(DepotScreen.class, Minecraft.getInstance().screen);
    }
}
