// Stand-in for Forge: finds, constructs and sets up the mods on the classpath, as a client would.
package net.minecraftforge.fml;

import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static boolean started;
	private static RuntimeException failure;

	public static synchronized void loadMods() {
		if (!started) {
			started = true;
			try {
				load();
			} catch (Exception e) {
				failure = new IllegalStateException("loading the mods failed", e);
			}
		}
		if (failure != null)
			throw failure;
	}

	private static void load() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<Class<?>> classes = new ArrayList<>();
		for (String name : classNames(loader)) {
			try {
				classes.add(Class.forName(name, false, loader));
			} catch (Throwable e) {
				// not loadable here: it cannot be a mod or a subscriber
			}
		}
		// One bus is shared by all mods, where Forge gives each mod its own bus.
		IEventBus modBus = new EventBus();
		FMLJavaModLoadingContext.modBus = modBus;
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class))
				c.getDeclaredConstructor().newInstance();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub == null || !Arrays.asList(sub.value()).contains(Dist.CLIENT))
				continue;
			Class.forName(c.getName(), true, loader);
			(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		FMLJavaModLoadingContext.modBus = null;
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
			modBus.post(new RegisterEvent(registry));
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modBus.post(setup);
		setup.work.forEach(Runnable::run);
		EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
		modBus.post(attributes);
		attributes.map.forEach(DefaultAttributes::put);
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent());
	}

	private static Set<String> classNames(ClassLoader loader) throws Exception {
		Set<String> names = new TreeSet<>();
		for (URL url : Collections.list(loader.getResources(""))) {
			if (!url.getProtocol().equals("file"))
				continue;
			Path root = Paths.get(url.toURI());
			try (Stream<Path> files = Files.walk(root)) {
				files.map(p -> root.relativize(p).toString().replace('\\', '/')).forEach(n -> addClass(names, n));
			}
		}
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			if (!url.getProtocol().equals("jar"))
				continue;
			try (JarFile jar = new JarFile(Paths.get(((JarURLConnection) url.openConnection()).getJarFileURL().toURI()).toFile())) {
				jar.stream().forEach(e -> addClass(names, e.getName()));
			}
		}
		return names;
	}

	private static void addClass(Set<String> names, String path) {
		if (path.endsWith(".class") && !path.endsWith("-info.class"))
			names.add(path.substring(0, path.length() - 6).replace('/', '.'));
	}
}
