// Game stand-in.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties()), field_196086_aW = new Item(new Item.Properties()),
			field_196087_aX = new Item(new Item.Properties()), field_196088_aY = new Item(new Item.Properties()), field_151045_i = new Item(new Item.Properties());
}
