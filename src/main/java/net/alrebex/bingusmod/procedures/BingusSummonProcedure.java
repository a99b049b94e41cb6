/*
 * Runs a summon from a string-keyed map that holds a world, coordinates, a triggering entity and
 * an item stack. After every key is checked and the stack call is made, a server world gets a new
 * BingusEntity.CustomEntity one block above the block centre, a lightning bolt and five particle
 * bursts, and two sounds play on either side. The method then searches a tiny box around the spawn
 * point three times for the nearest such entity, giving it two effects and, for a player caller,
 * the two tameable calls.
 */
package net.alrebex.bingusmod.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.alrebex.bingusmod.BingusMod;
import net.alrebex.bingusmod.entity.BingusEntity;
import net.alrebex.bingusmod.particle.RecallFXParticle;
import net.alrebex.bingusmod.particle.SummonFXParticle;

public class BingusSummonProcedure {
	/**
	 * Each of the six keys is checked in turn: a missing key logs a warning and returns, and a key
	 * that is present but null returns without logging, so nothing below runs unless all six are
	 * non-null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BingusMod.LOGGER.warn("Failed to load dependency world for procedure BingusSummon!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BingusMod.LOGGER.warn("Failed to load dependency x for procedure BingusSummon!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BingusMod.LOGGER.warn("Failed to load dependency y for procedure BingusSummon!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BingusMod.LOGGER.warn("Failed to load dependency z for procedure BingusSummon!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BingusMod.LOGGER.warn("Failed to load dependency entity for procedure BingusSummon!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				BingusMod.LOGGER.warn("Failed to load dependency itemstack for procedure BingusSummon!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates must be a boxed Integer or Double; an Integer is widened, and any other
		// type, such as Float or Long, fails the Double cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// This stack call with 1 runs before and outside every world check, so it happens on
		// client and server worlds alike, even when nothing is spawned.
		itemstack.func_190918_g(1);
		// Spawning happens only on a server world, at the block centre one block up: x=10, y=64,
		// z=-3 gives (10.5, 65, -2.5).
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = new BingusEntity.CustomEntity(BingusEntity.entity, (World) world);
			// Both angle arguments are 0, and the next three calls also pass only zeros before the
			// entity is added.
			entityToSpawn.func_70012_b(x + 0.5, (y + 1), z + 0.5, 0, 0);
			entityToSpawn.func_181013_g(0);
			entityToSpawn.func_70034_d(0);
			entityToSpawn.func_213293_j(0, 0, 0);
			// Only a MobEntity gets this call, with the difficulty at the entity's own block and
			// SpawnReason.MOB_SUMMONED, and it runs before the entity is added on the next step.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
			world.func_217376_c(entityToSpawn);
		}
		if (world instanceof ServerWorld) {
			// BlockPos rounds the point down to whole-block coordinates, so the bolt's spot is
			// rebuilt from the block, not from 10.5/65/-2.5 directly.
			LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
			// For 10.5, 65, -2.5 the block is (10, 65, -3), and the bolt's position is computed
			// from that block.
			_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + 0.5, (y + 1), z + 0.5)));
			_ent.func_233623_a_(true);
			world.func_217376_c(_ent);
		}
		// All five particle bursts use the summon point and run only on a server world; each call
		// passes a type, a position, a count, a spread per axis and a speed, with counts 30, 25,
		// 40, 10 and 5, and RecallFXParticle spread widest at 3 per axis.
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(SummonFXParticle.particle, x + 0.5, (y + 1), z + 0.5, 30, 1, 1, 1, 1);
		}
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_218417_ae, x + 0.5, (y + 1), z + 0.5, 25, 0.25, 0.25, 0.25, 0.5);
		}
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x + 0.5, (y + 1), z + 0.5, 40, 0.5, 0.5, 0.5, 0.25);
		}
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197623_p, x + 0.5, (y + 1), z + 0.5, 10, 0.125, 0.125, 0.125, 0.125);
		}
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(RecallFXParticle.particle, x + 0.5, (y + 1), z + 0.5, 5, 3, 3, 3, 0.125);
		}
		// The first branch passes a null player and a BlockPos, so the sound sits at the rounded
		// block; the else branch uses the exact double point with a trailing false.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos(x + 0.5, (y + 1), z + 0.5), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bingus:summoned")), SoundCategory.NEUTRAL, 1, 1);
		} else {
			((World) world).func_184134_a(x + 0.5, (y + 1), z + 0.5, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bingus:summoned")), SoundCategory.NEUTRAL, 1, 1, false);
		}
		// Same pattern as the sound above, but at volume 2 instead of 1.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos(x + 0.5, (y + 1), z + 0.5), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purreow")), SoundCategory.NEUTRAL, 2, 1);
		} else {
			((World) world).func_184134_a(x + 0.5, (y + 1), z + 0.5, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purreow")), SoundCategory.NEUTRAL, 2, 1, false);
		}
		// Find the freshly summoned entity closest to the spawn point
		if (world instanceof World) {
			// The box is 0.2 wide on each axis and centred on the summon point, so x=10, y=64,
			// z=-3 gives 10.4 to 10.6, 64.9 to 65.1 and -2.6 to -2.4; only
			// BingusEntity.CustomEntity instances count, with a null filter, and the search runs
			// on client worlds too, where nothing was spawned above.
			List<Entity> _entfound = ((World) world).func_175647_a(BingusEntity.CustomEntity.class, new AxisAlignedBB(x + 0.5 - (.2 / 2), (y + 1) - (.2 / 2), z + 0.5 - (.2 / 2), (x + 0.5 + (.2 / 2)), (y + 1) + (.2 / 2), (z + 0.5 + (.2 / 2))), null);
			// The anonymous object exists only to build a comparator on the distance each entity
			// reports to the summon point, so the nearest comes first, and an empty list becomes
			// null, which fails the instanceof test below.
			Entity _ent = _entfound.stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
				}
			}.compareDistOf((x + 0.5), (y + 1), (z + 0.5))).findFirst().orElse(null);
			// Lasts 2 ticks at amplifier 40, and is applied only when a living entity was found.
			if (_ent instanceof LivingEntity)
				((LivingEntity) _ent).func_195064_c(new EffectInstance(Effects.field_188424_y, 2, 40));
		}
		if (world instanceof World) {
			// The same box and sort are repeated instead of reusing the earlier result, so each of
			// the three steps targets whichever entity is nearest at that moment.
			List<Entity> _entfound = ((World) world).func_175647_a(BingusEntity.CustomEntity.class, new AxisAlignedBB(x + 0.5 - (.2 / 2), (y + 1) - (.2 / 2), z + 0.5 - (.2 / 2), (x + 0.5 + (.2 / 2)), (y + 1) + (.2 / 2), (z + 0.5 + (.2 / 2))), null);
			Entity _ent = _entfound.stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
				}
			}.compareDistOf((x + 0.5), (y + 1), (z + 0.5))).findFirst().orElse(null);
			// Lasts 16 ticks at amplifier 1.
			if (_ent instanceof LivingEntity)
				((LivingEntity) _ent).func_195064_c(new EffectInstance(Effects.field_188423_x, 16, 1));
		}
		if (world instanceof World) {
			List<Entity> _entfound = ((World) world).func_175647_a(BingusEntity.CustomEntity.class, new AxisAlignedBB(x + 0.5 - (.2 / 2), (y + 1) - (.2 / 2), z + 0.5 - (.2 / 2), (x + 0.5 + (.2 / 2)), (y + 1) + (.2 / 2), (z + 0.5 + (.2 / 2))), null);
			Entity _ent = _entfound.stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
				}
			}.compareDistOf((x + 0.5), (y + 1), (z + 0.5))).findFirst().orElse(null);
			// Both tameable calls need the found entity to be a TameableEntity and the triggering
			// entity to be a PlayerEntity; any other caller, or no match, skips them.
			if (_ent instanceof TameableEntity && entity instanceof PlayerEntity) {
				((TameableEntity) _ent).func_70903_f(true);
				((TameableEntity) _ent).func_193101_c((PlayerEntity) entity);
			}
		}
	}
}
