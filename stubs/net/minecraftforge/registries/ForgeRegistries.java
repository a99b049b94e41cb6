// Game stand-in.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.*;

public class ForgeRegistries {
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final ForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>(EntityType.class);
	public static final ForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>(ParticleType.class);
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	static {
		// Only these two sounds are registered here, unlike the game's registry, which holds every
		// vanilla sound.
		SOUND_EVENTS.register(new SoundEvent(new ResourceLocation("item.armor.equip_elytra")));
		SOUND_EVENTS.register(new SoundEvent(new ResourceLocation("entity.cat.purreow")));
	}
}
