// Game stand-in.
package net.minecraft.world;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.*;

public class World implements IWorld {
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	private final boolean remote;
	public World(boolean remote) { this.remote = remote; }
	/**
	 * Always accepts and appends the entity, where the game can refuse a spawn.
	 */
	public boolean func_217376_c(Entity entity) { return entities.add(entity); }
	public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(); }
	public boolean func_201670_d() { return remote; }
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
		// Tests only each entity's point position, where the game checks bounding boxes for
		// overlap.
		return entities.stream().filter(e -> type.isInstance(e) && box.contains(e.x, e.y, e.z) && (filter == null || filter.test((T) e))).map(e -> (T) e).collect(Collectors.toList());
	}
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		if (!remote) sounds.add("broadcast " + sound.getRegistryName() + " volume " + volume);
	}
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean delay) {
		if (remote) sounds.add("local " + sound.getRegistryName() + " volume " + volume);
	}
}
