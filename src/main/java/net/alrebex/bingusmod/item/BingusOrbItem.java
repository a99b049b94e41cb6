/*
 * Element with sortid 1 that adds a supplier for the orb item, placed in BingusModItemGroup.tab
 * and named bingus_orb. Using it on a block packs the world, that block's coordinates, the player
 * and the held stack into a map under fixed string keys, and hands the map to
 * BingusSummonProcedure.executeProcedure. Forge then fills the static item field.
 */
package net.alrebex.bingusmod.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ObjectHolder;
import net.alrebex.bingusmod.BingusModElements;
import net.alrebex.bingusmod.itemgroup.BingusModItemGroup;
import net.alrebex.bingusmod.procedures.BingusSummonProcedure;

@BingusModElements.ModElement.Tag
public class BingusOrbItem extends BingusModElements.ModElement {
	/**
	 * Stays null until Forge fills it after registration.
	 */
	@ObjectHolder("bingus:bingus_orb")
	public static final Item item = null;

	public BingusOrbItem(BingusModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// Each supplier call makes a new Item, and BingusMod calls it once.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(BingusModItemGroup.tab)) {
			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				BlockPos pos = context.func_195995_a();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", context.func_195991_k());
				dependencies.put("x", pos.func_177958_n());
				dependencies.put("y", pos.func_177956_o());
				dependencies.put("z", pos.func_177952_p());
				dependencies.put("entity", context.func_195999_j());
				dependencies.put("itemstack", context.func_195996_i());
				BingusSummonProcedure.executeProcedure(dependencies);
				// Reports success whatever the procedure did, even when it returned early.
				return ActionResultType.SUCCESS;
			}
		}.setRegistryName("bingus_orb"));
	}
}
