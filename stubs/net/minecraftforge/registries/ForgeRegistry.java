// Game stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<T> {
	public final Class<?> type;
	private final Map<String, T> entries = new HashMap<>();
	public ForgeRegistry(Class<?> type) { this.type = type; }
	public void register(T entry) { entries.put(((ForgeRegistryEntry<?>) entry).getRegistryName().toString(), entry); }
	/**
	 * An unregistered name gives null here, whereas Forge returns the registry's default entry
	 * when it has one.
	 */
	public T getValue(ResourceLocation name) { return entries.get(name.toString()); }
}
