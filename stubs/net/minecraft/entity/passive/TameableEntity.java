// Game stand-in.
package net.minecraft.entity.passive;

import net.minecraft.entity.*;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class TameableEntity extends MobEntity {
	public boolean tamed;
	public PlayerEntity owner;
	public TameableEntity(EntityType<? extends TameableEntity> type, World world) { super(type, world); }
	public void func_70903_f(boolean tamed) { this.tamed = tamed; }
	/**
	 * Sets only the owner, while the game also marks the entity tamed.
	 */
	public void func_193101_c(PlayerEntity player) { owner = player; }
}
