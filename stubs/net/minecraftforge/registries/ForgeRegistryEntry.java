// Game stand-in.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.StandInLoader;

public class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;
	/**
	 * Allows renaming, where Forge throws if a name is already set.
	 */
	public V setRegistryName(String name) {
		registryName = new ResourceLocation(name.contains(":") ? name : StandInLoader.namespace + ":" + name);
		return (V) this;
	}
	public ResourceLocation getRegistryName() { return registryName; }
}
