// Stand-in for Minecraft: the vanilla particle types the mod names.
package net.minecraft.core.particles;

public final class ParticleTypes {
	public static final SimpleParticleType f_123797_ = new SimpleParticleType(false);
}
