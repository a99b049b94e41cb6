// Game stand-in.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T> extends ForgeRegistryEntry<ParticleType<?>> {
}
