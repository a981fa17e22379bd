// Stand-in for Minecraft 1.20.1's WorkAtPoi behaviour (host game), whose start the game calls when a
// villager works at its job site. It also stands in, plainly, for Mixin's weaving: at the head of
// start it calls each @Inject(at = @At("HEAD")) handler for m_6735_ in the mixin classes that the
// mixin configs, named by the MixinConfigs manifest attribute on the class path, list.
package net.minecraft.world.entity.ai.behavior;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.Manifest;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.npc.Villager;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class WorkAtPoi {
    /** Per handler: the mixin instance and its method. */
    private static List<Object[]> headInjectors;

    public void m_6735_(ServerLevel level, Villager villager, long gameTime) {
        try {
            for (Object[] handler : headInjectors()) {
                ((Method) handler[1]).invoke(handler[0], level, villager, gameTime, new CallbackInfo("m_6735_", false));
            }
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized List<Object[]> headInjectors() throws IOException, ReflectiveOperationException {
        if (headInjectors != null) return headInjectors;
        List<Object[]> found = new ArrayList<>();
        ClassLoader loader = WorkAtPoi.class.getClassLoader();
        for (URL manifest : Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
            String configs;
            try (InputStream in = manifest.openStream()) {
                configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
            }
            if (configs == null) continue;
            for (String name : configs.split(",")) {
                InputStream in = loader.getResourceAsStream(name.trim());
                if (in == null) continue;
                JsonObject config = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
                for (JsonElement mixin : config.getAsJsonArray("mixins")) {
                    Class<?> type = Class.forName(config.get("package").getAsString() + "." + mixin.getAsString());
                    Constructor<?> constructor = type.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    Object instance = constructor.newInstance();
                    for (Method method : type.getDeclaredMethods()) {
                        Inject inject = method.getAnnotation(Inject.class);
                        if (inject != null && Arrays.asList(inject.method()).contains("m_6735_")
                                && Arrays.stream(inject.at()).anyMatch(at -> at.value().equals("HEAD"))) {
                            method.setAccessible(true);
                            found.add(new Object[] {instance, method});
                        }
                    }
                }
            }
        }
        return headInjectors = found;
    }
}
