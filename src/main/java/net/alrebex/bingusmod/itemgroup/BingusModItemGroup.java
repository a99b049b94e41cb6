/*
 * Builds a creative tab when initElements runs and keeps it in the static tab field for other code
 * to use; its client-only overrides return a fresh BingusOrbItem.item stack and turn off the
 * search bar.
 */
package net.alrebex.bingusmod.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.alrebex.bingusmod.BingusModElements;
import net.alrebex.bingusmod.item.BingusOrbItem;

@BingusModElements.ModElement.Tag
public class BingusModItemGroup extends BingusModElements.ModElement {
	/**
	 * Stays null until initElements has run, so anything that reads it earlier gets null.
	 */
	public static ItemGroup tab;

	public BingusModItemGroup(BingusModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabbingus_mod") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(BingusOrbItem.item);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
