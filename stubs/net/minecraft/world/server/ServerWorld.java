// Game stand-in.
package net.minecraft.world.server;

import java.util.*;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.world.World;

public class ServerWorld extends World {
	public final List<String> particles = new ArrayList<>();
	public ServerWorld() { super(false); }
	/**
	 * Returns count, not the game's number of players reached.
	 */
	public int func_195598_a(BasicParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(type.getRegistryName() + " x" + count + " at " + x + " " + y + " " + z);
		return count;
	}
}
