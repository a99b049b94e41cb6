/*
 * Element with sortid 4 that adds the static recall particle type, named recall_fx once the
 * supplier runs, to the particle list.
 */
package net.alrebex.bingusmod.particle;

import net.minecraft.particles.BasicParticleType;
import net.alrebex.bingusmod.BingusModElements;

@BingusModElements.ModElement.Tag
public class RecallFXParticle extends BingusModElements.ModElement {
	public static final BasicParticleType particle = new BasicParticleType(false);

	public RecallFXParticle(BingusModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		elements.particles.add(() -> particle.setRegistryName("recall_fx"));
	}
}
