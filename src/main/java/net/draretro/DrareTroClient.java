/*
 * Registers a factory that builds a DepotScreen for each opened depot menu.
 */
package net.draretro;

import dev.architectury.registry.menu.MenuRegistry;

public class DrareTroClient {
    public static void init() {
        MenuRegistry.registerScreenFactory(draretro.DEPOT_MENU.get(), (handler, inventory, title) -> new DepotScreen(handler, inventory, title));
    }
}
