/*
 * Holds the mod's shared identity and registries: the id "draretro", a helper that builds ids in
 * that namespace, a Registrar for blocks, deferred registers for items, block entity types and
 * menus, and the depot menu type. init loads WorkstationDepot first so its static fields queue
 * their entries, then registers the item, block entity and menu registers.
 */
package net.draretro;

import com.google.common.base.Suppliers;

import dev.architectury.registry.menu.MenuRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.Registrar;
import dev.architectury.registry.registries.RegistrarManager;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class draretro {

    public static final String MOD_ID = "draretro";
    public static final Logger logger = LogManager.getLogger(MOD_ID);
    /**
     * ID("workstation_depot") gives the location draretro:workstation_depot.
     */
    public static ResourceLocation ID(String id)
    {
        return new ResourceLocation(MOD_ID, id);
    }
    /**
     * Memoized so RegistrarManager.get runs once, on first use, and every caller shares the same
     * manager.
     */
    public static final Supplier<RegistrarManager> REGISTRIES = Suppliers.memoize(() -> RegistrarManager.get(MOD_ID));



    public static final Registrar<Block> BLOCKS = REGISTRIES.get().get(Registries.f_256747_);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(MOD_ID, Registries.f_256913_);
    public static final DeferredRegister<BlockEntityType<?>> BLOCKENTITIES = DeferredRegister.create(MOD_ID, Registries.f_256922_);
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(MOD_ID, Registries.f_256798_);



    public static final RegistrySupplier<MenuType<DepotMenu>> DEPOT_MENU = MENUS.register("depot_menu", () -> MenuRegistry.ofExtended(DepotMenu::new));

    /**
     * WorkstationDepot.init must come first: it triggers that class's static initialisers, which
     * add entries to ITEMS and BLOCKENTITIES before those registers are registered below.
     */
    public static void init() {

        WorkstationDepot.init();

        ITEMS.register();

        BLOCKENTITIES.register();

        MENUS.register();

    }

}
