/*
 * Defines a falling debris particle and its provider. createParticle passes each spawn's position
 * and velocity to the constructor. Unlike the other particles here, this one has gravity and block
 * collision turned on, and it lives for 30 ticks.
 */
package net.mcreator.sonicraftglimmeringgift.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class SuperChainBrokenParticleParticle extends TextureSheetParticle {
	public static SuperChainBrokenParticleParticleProvider provider(SpriteSet spriteSet) {
		return new SuperChainBrokenParticleParticleProvider(spriteSet);
	}

	/**
	 * Stores the sprite set given at registration, used by every particle this provider creates.
	 */
	public static class SuperChainBrokenParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SuperChainBrokenParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SuperChainBrokenParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected SuperChainBrokenParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.setSize(0.3f, 0.3f);
		// 30 ticks is 1.5 seconds at 20 ticks per second.
		this.lifetime = 30;
		this.gravity = 0.5f;
		// Gravity 0.5 pulls the particle down over its life, and physics makes it collide with
		// blocks instead of passing through.
		this.hasPhysics = true;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// Selects one random sprite from the set when created.
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}
}
