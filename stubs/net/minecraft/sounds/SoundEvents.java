// Stand-in for Minecraft 1.20.1's SoundEvents (host game): the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12344_ = new SoundEvent("entity.sheep.shear");
    public static final SoundEvent f_12075_ = new SoundEvent("entity.villager.work_butcher");
    public static final SoundEvent f_11939_ = new SoundEvent("entity.fishing_bobber.splash");
    public static final SoundEvent f_12509_ = new SoundEvent("entity.villager.work_cleric");
}
