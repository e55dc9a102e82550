/*
 * Steers a SuperCrossSlashProjectileEntity toward the target of the Mob passed in, that target
 * being what the Mob's m_5448_() returns. The first call stores the target's m_5446_() string
 * under "pname" and resets the "boom" counter. Later calls increment "boom" and bend the
 * projectile's velocity toward the target, but only while that target's string still equals
 * "pname". Every call also queues m_146870_ for the projectile.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
import net.mcreator.sonicraftglimmeringgift.entity.SuperCrossSlashProjectileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SuperCrossSlashProjectileWhileProjectileFlyingTickProcedure {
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
		if (immediatesourceentity instanceof SuperCrossSlashProjectileEntity) {
			// This block calls m_20242_(true) and resets "boom" to 0; "pname" is written only when
			// the entity is a Mob with a non-null m_5448_().
			if (!(immediatesourceentity.m_20068_())) {
				(immediatesourceentity).m_20242_(true);
				(immediatesourceentity.getPersistentData()).m_128347_("boom", 0);
				if (((entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null)) != null) {
					(immediatesourceentity.getPersistentData()).m_128359_("pname",
							((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null)).m_5446_().getString());
				}
			}
			(immediatesourceentity.getPersistentData()).m_128347_("boom", ((immediatesourceentity.getPersistentData().m_128459_("boom")) + 1));
			// spread is redrawn on each call from a fresh RandomSource with 0 and 8, and sets how
			// strongly the target direction pulls on the heading.
			spread = Mth.m_216263_(RandomSource.m_216327_(), 0, 8);
			// When the block half a unit below (x, y, z) passes m_60783_ for Direction.UP, the
			// middle velocity component becomes 0.4 and the other two are kept.
			if (world.m_8055_(BlockPos.m_274561_(x, y - 0.5, z)).m_60783_(world, BlockPos.m_274561_(x, y - 0.5, z), Direction.UP)) {
				(immediatesourceentity).m_20256_(new Vec3((immediatesourceentity.m_20184_().m_7096_()), 0.4, (immediatesourceentity.m_20184_().m_7094_())));
			}
			// Homing needs boom of at least 0, a Mob with a non-null m_5448_(), and that entity's
			// string matching "pname"; a non-Mob entity or a target with another string stops the
			// steering.
			if (((immediatesourceentity.getPersistentData().m_128459_("boom")) >= 0) && ((entity instanceof Mob _mobEnt18 ? _mobEnt18.m_5448_() : null)) != null
					&& (((immediatesourceentity.getPersistentData().m_128461_("pname"))
							.equals((entity instanceof Mob _mobEnt17 ? _mobEnt17.m_5448_() : null).m_5446_().getString())))) {
				speed = Math.sqrt(Math.pow(immediatesourceentity.m_20184_().m_7096_(), 2) + Math.pow(immediatesourceentity.m_20184_().m_7098_(), 2) + Math.pow(immediatesourceentity.m_20184_().m_7094_(), 2));
				headingX = (immediatesourceentity.m_20184_().m_7096_()) / speed;
				headingY = (immediatesourceentity.m_20184_().m_7098_()) / speed;
				headingZ = (immediatesourceentity.m_20184_().m_7094_()) / speed;
				toTargetX = (entity instanceof Mob _mobEnt40 ? _mobEnt40.m_5448_() : null).m_20185_() - (immediatesourceentity.m_20185_());
				toTargetY = (entity instanceof Mob _mobEnt41 ? _mobEnt41.m_5448_() : null).m_20186_() - (immediatesourceentity.m_20186_());
				toTargetZ = (entity instanceof Mob _mobEnt42 ? _mobEnt42.m_5448_() : null).m_20189_() - (immediatesourceentity.m_20189_());
				targetDistance = Math.sqrt(Math.pow(toTargetX, 2) + Math.pow(toTargetY, 2) + Math.pow(toTargetZ, 2));
				toTargetX = (toTargetX / targetDistance);
				toTargetY = (toTargetY / targetDistance);
				toTargetZ = (toTargetZ / targetDistance);
				// Both vectors are unit length, so spread alone sets the turn: heading (1,0,0),
				// target direction (0,1,0) and spread 4 give (1,4,0), which normalises by sqrt(17)
				// to about (0.243, 0.970, 0).
				newHeadingX = (headingX + spread * toTargetX);
				newHeadingY = (headingY + spread * toTargetY);
				newHeadingZ = (headingZ + spread * toTargetZ);
				newHeadingLength = Math.sqrt(Math.pow(newHeadingX, 2) + Math.pow(newHeadingY, 2) + Math.pow(newHeadingZ, 2));
				newHeadingX = (newHeadingX / newHeadingLength);
				newHeadingY = (newHeadingY / newHeadingLength);
				newHeadingZ = (newHeadingZ / newHeadingLength);
				{
					Entity _ent = immediatesourceentity;
					// Scaling the unit heading by the old speed changes only the direction: with
					// speed 2 the example becomes about (0.485, 1.940, 0).
					_ent.m_20256_(new Vec3(speed * newHeadingX, speed * newHeadingY, speed * newHeadingZ));
				}
			}
			// Each call queues its own task with 60, and each task runs only when m_5776_() is
			// false.
			SonicraftGlimmeringGiftMod.queueServerWork(60, () -> {
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			});
		}
	}
}
