// Stand-in for Minecraft: what a particle effect is made from.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
