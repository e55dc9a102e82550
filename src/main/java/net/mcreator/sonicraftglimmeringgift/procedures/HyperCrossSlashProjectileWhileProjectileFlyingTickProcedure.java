/*
 * Steers a HyperCrossSlashProjectileEntity toward its shooter's current target on each flight
 * tick. A setup step stores a "boom" counter and the target's display name in "pname". After that,
 * each call counts up "boom" and lifts the projectile above a solid face. While the shooter is a
 * Mob whose target still has the stored name, it blends the unit heading toward the target with a
 * random weight and then restores the original speed.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
import net.mcreator.sonicraftglimmeringgift.entity.HyperCrossSlashProjectileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class HyperCrossSlashProjectileWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double headingY = 0;
		double spread = 0;
		double headingX = 0;
		double headingZ = 0;
		double speed = 0;
		double toTargetY = 0;
		double toTargetZ = 0;
		double targetDistance = 0;
		double toTargetX = 0;
		double newHeadingZ = 0;
		double newHeadingY = 0;
		double newHeadingX = 0;
		double newHeadingLength = 0;
		if ((immediatesourceentity) instanceof HyperCrossSlashProjectileEntity) {
			// Setup block guarded by m_20068_(): it resets "boom" to 0 and records the name of the
			// shooter's target if the shooter has one.
			if (!immediatesourceentity.m_20068_()) {
				immediatesourceentity.m_20242_(true);
				immediatesourceentity.getPersistentData().m_128347_("boom", 0);
				if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) != null) {
					immediatesourceentity.getPersistentData().m_128359_("pname", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5446_().getString());
				}
			}
			immediatesourceentity.getPersistentData().m_128347_("boom", (immediatesourceentity.getPersistentData().m_128459_("boom")) + 1);
			// spread weights the target direction: 0 leaves the heading as it is, and larger
			// values turn it further toward the target.
			spread = Mth.m_216263_(RandomSource.m_216327_(), 0, 8);
			// When m_60783_ for the UP face of the block half a unit below is true, the second
			// motion component becomes 0.4 and the other two are kept.
			if (world.m_8055_(BlockPos.m_274561_(x, y - 0.5, z)).m_60783_(world, BlockPos.m_274561_(x, y - 0.5, z), Direction.UP)) {
				immediatesourceentity.m_20256_(new Vec3(immediatesourceentity.m_20184_().m_7096_(), 0.4, immediatesourceentity.m_20184_().m_7094_()));
			}
			if (((immediatesourceentity.getPersistentData().m_128459_("boom")) >= 0)
					&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) != null)) {
				// Names are compared rather than entities, so a new target with the same display
				// name is still followed and a differently named one stops the homing.
				if (((immediatesourceentity.getPersistentData().m_128461_("pname"))
						.equals(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5446_().getString())))) {
					// bend the current direction toward the target while keeping the speed
					speed = Math.sqrt(Math.pow(immediatesourceentity.m_20184_().m_7096_(), 2) + Math.pow(immediatesourceentity.m_20184_().m_7098_(), 2)
							+ Math.pow(immediatesourceentity.m_20184_().m_7094_(), 2));
					// Division by speed gives NaN if the projectile is motionless. The same happens
					// with targetDistance when the projectile sits exactly on the target.
					headingX = (immediatesourceentity.m_20184_().m_7096_()) / speed;
					headingY = (immediatesourceentity.m_20184_().m_7098_()) / speed;
					headingZ = (immediatesourceentity.m_20184_().m_7094_()) / speed;
					toTargetX = ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_()) - (immediatesourceentity.m_20185_());
					toTargetY = ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_()) - (immediatesourceentity.m_20186_());
					toTargetZ = ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()) - (immediatesourceentity.m_20189_());
					targetDistance = Math.sqrt(Math.pow(toTargetX, 2) + Math.pow(toTargetY, 2) + Math.pow(toTargetZ, 2));
					toTargetX = toTargetX / targetDistance;
					toTargetY = toTargetY / targetDistance;
					toTargetZ = toTargetZ / targetDistance;
					// Example: heading (1, 0, 0), target direction (0, 0, 1) and spread 8 give (1,
					// 0, 8) with length about 8.06, so the new unit heading is about (0.12, 0,
					// 0.99).
					newHeadingX = (headingX) + (spread * toTargetX);
					newHeadingY = (headingY) + (spread * toTargetY);
					newHeadingZ = (headingZ) + (spread * toTargetZ);
					newHeadingLength = Math.sqrt(Math.pow(newHeadingX, 2) + Math.pow(newHeadingY, 2) + Math.pow(newHeadingZ, 2));
					newHeadingX = newHeadingX / newHeadingLength;
					newHeadingY = newHeadingY / newHeadingLength;
					newHeadingZ = newHeadingZ / newHeadingLength;
					// Rescaling by the original speed keeps the magnitude unchanged, so only
					// the direction bends.
					immediatesourceentity.m_20256_(new Vec3(speed * newHeadingX, speed * newHeadingY, speed * newHeadingZ));
				}
			}
			// A removal task with delay 120 is queued on every call, so many can be pending at
			// once, and removal only happens where m_5776_() is false.
			SonicraftGlimmeringGiftMod.queueServerWork(120, () -> {
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			});
		}
	}
}
