// Game stand-in.
package net.minecraft.util.math.vector;

import net.minecraft.util.math.BlockPos;

public class Vector3d {
	public final double field_72450_a, field_72448_b, field_72449_c;
	public Vector3d(double x, double y, double z) { field_72450_a = x; field_72448_b = y; field_72449_c = z; }
	public static Vector3d func_237492_c_(BlockPos pos) { return new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5); }
}
