/*
 * Element with sortid 2 that builds the bingus entity type, whose factory makes CustomEntity
 * objects. It keeps the type in a static field and adds a supplier for it to the entity list. On
 * the client it also puts the renderer's model handler on the mod bus.
 */
package net.alrebex.bingusmod.entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.alrebex.bingusmod.BingusModElements;
import net.alrebex.bingusmod.entity.renderer.BingusRenderer;

@BingusModElements.ModElement.Tag
public class BingusEntity extends BingusModElements.ModElement {
	/**
	 * Stays null until initElements runs, and the supplier reads it only at registration.
	 */
	public static EntityType entity = null;

	public BingusEntity(BingusModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		entity = EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.CREATURE).func_206830_a("bingus").setRegistryName("bingus");
		elements.entities.add(() -> entity);
		if (FMLEnvironment.dist == Dist.CLIENT)
			FMLJavaModLoadingContext.get().getModEventBus().register(new BingusRenderer.ModelRegisterHandler());
	}

	public static class CustomEntity extends TameableEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
