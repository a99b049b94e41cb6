/*
 * Element with sortid 3 that adds the static summon particle type, named summon_fx once the
 * supplier runs, to the particle list.
 */
package net.alrebex.bingusmod.particle;

import net.minecraft.particles.BasicParticleType;
import net.alrebex.bingusmod.BingusModElements;

@BingusModElements.ModElement.Tag
public class SummonFXParticle extends BingusModElements.ModElement {
	public static final BasicParticleType particle = new BasicParticleType(false);

	public SummonFXParticle(BingusModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.particles.add(() -> particle.setRegistryName("summon_fx"));
	}
}
