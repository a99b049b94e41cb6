// Game stand-in.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Entity {
	public final World field_70170_p;
	public double x, y, z;
	public float yaw, pitch, yawOffset, headYaw;
	public Vector3d motion;
	public boolean sneaking, child;
	/**
	 * Ignores the type, which the game's Entity keeps.
	 */
	public Entity(EntityType<?> type, World world) { field_70170_p = world; }
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) { func_233576_c_(new Vector3d(x, y, z)); this.yaw = yaw; this.pitch = pitch; }
	public void func_233576_c_(Vector3d pos) { x = pos.field_72450_a; y = pos.field_72448_b; z = pos.field_72449_c; }
	public void func_181013_g(float yawOffset) { this.yawOffset = yawOffset; }
	public void func_70034_d(float headYaw) { this.headYaw = headYaw; }
	public void func_213293_j(double x, double y, double z) { motion = new Vector3d(x, y, z); }
	public BlockPos func_233580_cy_() { return new BlockPos(x, y, z); }
	public double func_70092_e(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
	/**
	 * Reads a plain flag, while the game reads synced entity data.
	 */
	public boolean func_225608_bj_() { return sneaking; }
	public boolean func_70631_g_() { return child; }
}
