// Game stand-in.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	public final List<EffectInstance> effects = new ArrayList<>();
	public LivingEntity(EntityType<?> type, World world) { super(type, world); }
	/**
	 * Always adds the effect, where the game may refuse or merge it.
	 */
	public boolean func_195064_c(EffectInstance effect) { return effects.add(effect); }
}
