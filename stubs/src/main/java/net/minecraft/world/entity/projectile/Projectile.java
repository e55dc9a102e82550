// Stand-in for Minecraft: a projectile with an owner.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) {
		this.owner = owner;
	}

	public Entity getOwner() {
		return owner;
	}

	public void m_6686_(double x, double y, double z, float speed, float inaccuracy) {
		// A fresh random source is made on each call here, where Minecraft draws from the entity's
		// own.
		RandomSource random = RandomSource.m_216327_();
		double spread = 0.0075 * inaccuracy;
		Vec3 v = new Vec3(x, y, z).normalize().add(random.nextGaussian() * spread, random.nextGaussian() * spread, random.nextGaussian() * spread).m_82490_(speed);
		m_20256_(v);
		m_146922_((float) Math.toDegrees(Math.atan2(-v.f_82479_, v.f_82481_)));
		m_146926_((float) -Math.toDegrees(Math.atan2(v.f_82480_, Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_))));
	}
}
