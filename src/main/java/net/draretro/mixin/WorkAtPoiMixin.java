package net.draretro.mixin;

import net.draretro.VillagerMethod;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.behavior.WorkAtPoi;
import net.minecraft.world.entity.npc.Villager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The game starts WorkAtPoi only when the villager stands at its job site, for every profession, so
 * this is where the villager does its depot job.
 */
@Mixin(WorkAtPoi.class)
public class WorkAtPoiMixin {
    @Inject(method = "m_6735_", at = @At("HEAD"))
    private void draretro$work(ServerLevel level, Villager villager, long gameTime, CallbackInfo ci) {
        VillagerMethod.process(villager);
    }
}
