/*
 * Defines a large loop-effect particle, 0.6 by 0.6, and its provider. The provider passes the
 * spawn position and velocity to the constructor, which sets a 15-tick life with no gravity and no
 * collision.
 */
package net.mcreator.sonicraftglimmeringgift.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class HyperQuickCyloopParticle extends TextureSheetParticle {
	public static HyperQuickCyloopParticleProvider provider(SpriteSet spriteSet) {
		return new HyperQuickCyloopParticleProvider(spriteSet);
	}

	/**
	 * Stores the sprite set supplied at registration, so each created particle picks from it.
	 */
	public static class HyperQuickCyloopParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public HyperQuickCyloopParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new HyperQuickCyloopParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected HyperQuickCyloopParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.setSize(0.6f, 0.6f);
		// 15 ticks is 0.75 seconds at 20 ticks per second.
		this.lifetime = 15;
		this.gravity = 0f;
		this.hasPhysics = false;
		this.xd = vx;
		// Velocity comes straight from the spawn call. A spawn with all three speeds at zero
		// leaves the particle fixed in place.
		this.yd = vy;
		this.zd = vz;
		// One sprite is picked at random when the particle is created.
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}
}
