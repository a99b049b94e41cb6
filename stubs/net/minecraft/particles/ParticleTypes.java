// Game stand-in: its particle kinds, named by field.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_218417_ae = of("field_218417_ae"), field_197594_E = of("field_197594_E"), field_197623_p = of("field_197623_p");
	private static BasicParticleType of(String name) { return (BasicParticleType) new BasicParticleType(false).setRegistryName("minecraft:" + name); }
}
