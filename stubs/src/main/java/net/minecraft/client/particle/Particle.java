// Stand-in for Minecraft: a client particle; it moves but is not drawn.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected final ClientLevel level;
	protected double x, y, z;
	protected double xd, yd, zd;
	protected int lifetime, age;
	protected float gravity, quadSize = 0.2f, bbWidth = 0.6f, bbHeight = 1.8f;
	protected boolean hasPhysics = true, removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		// Fixed at 20 here, whereas Minecraft picks a random lifetime.
		this.lifetime = 20;
	}

	protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		this(level, x, y, z);
		// Minecraft randomizes these speeds, but here they stay as given.
		this.xd = xd;
		this.yd = yd;
		this.zd = zd;
	}

	protected void setSize(float width, float height) {
		bbWidth = width;
		bbHeight = height;
	}

	public void tick() {
		if (age++ >= lifetime) {
			remove();
			return;
		}
		yd -= 0.04 * gravity;
		x += xd;
		y += yd;
		z += zd;
		xd *= 0.98;
		yd *= 0.98;
		zd *= 0.98;
	}

	public void remove() {
		removed = true;
	}

	public abstract ParticleRenderType getRenderType();
}
