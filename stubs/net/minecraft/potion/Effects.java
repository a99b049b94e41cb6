// Game stand-in: its effects, named by field.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_188424_y = new Effect().setRegistryName("minecraft:field_188424_y"), field_188423_x = new Effect().setRegistryName("minecraft:field_188423_x");
}
