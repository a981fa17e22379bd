// Stand-in for Minecraft 1.20.1's VillagerProfession (host game): the game's professions, each
// registered under its id.
package net.minecraft.world.entity.npc;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

/**
 * A profession holds only its name, not Minecraft's job-site, requested-item and work-sound
 * fields.
 */
public record VillagerProfession(String name) {
    public static final VillagerProfession NONE = register("none");
    public static final VillagerProfession f_35587_ = register("butcher");
    public static final VillagerProfession f_35589_ = register("cleric");
    public static final VillagerProfession f_35590_ = register("farmer");
    public static final VillagerProfession f_35593_ = register("leatherworker");

    static {
        for (String name : "armorer cartographer fisherman fletcher librarian mason nitwit shepherd toolsmith weaponsmith".split(" ")) {
            register(name);
        }
    }

    private static VillagerProfession register(String name) {
        return Registry.of(Registries.f_256749_).register(new ResourceLocation(name), new VillagerProfession(name));
    }
}
