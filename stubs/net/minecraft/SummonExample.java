// Game stand-in: a player right-clicks x y z with 3 Bingus Orbs; prints what happened.
package net.minecraft;

import net.alrebex.bingusmod.item.BingusOrbItem;
import net.minecraft.entity.*;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class SummonExample {
	public static void main(String[] args) throws Exception {
		net.minecraftforge.fml.StandInLoader.load();
		ServerWorld world = new ServerWorld();
		PlayerEntity player = new PlayerEntity(world);
		ItemStack orbs = new ItemStack(BingusOrbItem.item, 3);
		orbs.func_77973_b().func_195939_a(new ItemUseContext(world, player, orbs, new BlockPos(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]))));
		for (Entity e : world.entities) {
			System.out.println(e.getClass().getSimpleName() + " at (" + e.x + ", " + e.y + ", " + e.z + ")");
			if (e instanceof TameableEntity)
				System.out.println("  owned by the player: " + (((TameableEntity) e).owner == player));
			if (e instanceof LivingEntity)
				((LivingEntity) e).effects.forEach(f -> System.out.println("  effect " + f.effect.getRegistryName() + " " + f.duration + " ticks"));
		}
		world.particles.forEach(p -> System.out.println("particles " + p));
		world.sounds.forEach(s -> System.out.println("sound " + s));
		System.out.println("orbs left: " + orbs.func_190916_E());
	}
}
