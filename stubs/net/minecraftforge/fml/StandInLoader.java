// Game stand-in: Forge's mod loading.
package net.minecraftforge.fml;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.*;
import java.util.*;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.*;
import org.objectweb.asm.Type;
import sun.misc.Unsafe;

public class StandInLoader {
	public static String namespace = "minecraft";

	public static void load() throws Exception {
		System.setProperty("org.apache.logging.log4j.level", "WARN");
		ClassLoader loader = StandInLoader.class.getClassLoader();
		URI uri = loader.getResource("META-INF/mods.toml").toURI();
		if (uri.getScheme().equals("jar"))
			FileSystems.newFileSystem(uri, Collections.emptyMap());
		Path root = Paths.get(uri).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		for (Object path : Files.walk(root).filter(p -> p.toString().endsWith(".class")).toArray())
			classes.add(Class.forName(root.relativize((Path) path).toString().replace(".class", "").replace('/', '.'), false, loader));
		ModFileScanData scanData = new ModFileScanData();
		ModList.get().getAllScanData().add(scanData);
		for (Class<?> c : classes)
			for (Annotation a : c.getDeclaredAnnotations())
				scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(a.annotationType()), Type.getType(c)));
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class)) {
				namespace = c.getAnnotation(Mod.class).value();
				c.getConstructor().newInstance();
			}
		IEventBus bus = net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus();
		List<ForgeRegistry<?>> registries = Arrays.asList(ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.SOUND_EVENTS);
		for (ForgeRegistry<?> registry : registries)
			bus.post(new RegistryEvent.Register<>(registry));
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		// After all Register events, writes each matching @ObjectHolder field as a static, final
		// or not, with the entry of that name, or null if none.
		for (Class<?> c : classes)
			for (Field f : c.getDeclaredFields())
				for (ForgeRegistry<?> registry : registries)
					if (f.isAnnotationPresent(ObjectHolder.class) && registry.type.isAssignableFrom(f.getType()))
						unsafe.putObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), registry.getValue(new ResourceLocation(f.getAnnotation(ObjectHolder.class).value())));
		bus.post(new ModelRegistryEvent());
		namespace = "minecraft";
	}
}
