// Game stand-in.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public interface IWorld {
	boolean func_217376_c(Entity entity);
	DifficultyInstance func_175649_E(BlockPos pos);
	boolean func_201670_d();
}
