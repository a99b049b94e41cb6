// Game stand-in.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.*;
import net.minecraft.world.server.ServerWorld;

public class MobEntity extends LivingEntity {
	public MobEntity(EntityType<?> type, World world) { super(type, world); }
	/**
	 * Returns data as is, skipping the game's spawn setup.
	 */
	public ILivingEntityData func_213386_a(ServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData data, CompoundNBT tag) { return data; }
}
