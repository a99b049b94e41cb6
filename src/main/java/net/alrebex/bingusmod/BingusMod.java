/*
 * Entry point for the mod with id bingus. Its constructor builds a BingusModElements, which
 * creates and initialises every tagged element, then registers this object on the mod event bus so
 * that the annotated methods below receive Forge's registry events. Items, entity types and
 * particle types are registered from the suppliers the elements collected, and the one sound event
 * is built inline.
 */
package net.alrebex.bingusmod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("bingus")
public class BingusMod {
	public static final Logger LOGGER = LogManager.getLogger(BingusMod.class);
	public BingusModElements elements;

	/**
	 * Elements are built before the bus registration, so their lists are already full when any
	 * registry handler reads them.
	 */
	public BingusMod() throws ReflectiveOperationException {
		elements = new BingusModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.entities.forEach(entity -> event.getRegistry().register(entity.get()));
	}

	@SubscribeEvent
	public void registerParticles(RegistryEvent.Register<ParticleType<?>> event) {
		elements.particles.forEach(particle -> event.getRegistry().register(particle.get()));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// The registry name has no namespace, so Forge prefixes the active mod's id, giving
		// bingus:summoned to match the location.
		event.getRegistry().register(new SoundEvent(new ResourceLocation("bingus:summoned")).setRegistryName("summoned"));
	}
}
