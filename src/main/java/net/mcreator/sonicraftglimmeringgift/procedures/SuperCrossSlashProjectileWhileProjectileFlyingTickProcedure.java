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

/**
 * Homing step for the cross-slash projectile. It steers toward the shooter's current target only
 * while that target's name matches the name stored at launch.
 */
public class SuperCrossSlashProjectileWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double sevy = 0;
		double spread = 0;
		double sevx = 0;
		double sevz = 0;
		double sev = 0;
		double tedy = 0;
		double tedz = 0;
		double ted = 0;
		double tedx = 0;
		double sevz2 = 0;
		double sevy2 = 0;
		double sevx2 = 0;
		double sev2 = 0;
		if (immediatesourceentity instanceof SuperCrossSlashProjectileEntity) {
			// On the first tick gravity is still on, so this block runs once. It switches gravity
			// off, resets "boom" and records the target's name in "pname".
			if (!(immediatesourceentity.m_20068_())) {
				(immediatesourceentity).m_20242_(true);
				(immediatesourceentity.getPersistentData()).m_128347_("boom", 0);
				if (((entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null)) != null) {
					(immediatesourceentity.getPersistentData()).m_128359_("pname",
							((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null)).m_5446_().getString());
				}
			}
			(immediatesourceentity.getPersistentData()).m_128347_("boom", ((immediatesourceentity.getPersistentData().m_128459_("boom")) + 1));
			// A random blend weight from 0 to 8 is drawn each tick, so the pull toward the target
			// varies in strength.
			spread = Mth.m_216263_(RandomSource.m_216327_(), 0, 8);
			// When the block half a block below has a sturdy top face, vertical speed becomes 0.4,
			// lifting the projectile over the ground.
			if (world.m_8055_(BlockPos.m_274561_(x, y - 0.5, z)).m_60783_(world, BlockPos.m_274561_(x, y - 0.5, z), Direction.UP)) {
				(immediatesourceentity).m_20256_(new Vec3((immediatesourceentity.m_20184_().m_7096_()), 0.4, (immediatesourceentity.m_20184_().m_7094_())));
			}
			if (((immediatesourceentity.getPersistentData().m_128459_("boom")) >= 0) && ((entity instanceof Mob _mobEnt18 ? _mobEnt18.m_5448_() : null)) != null
					&& (((immediatesourceentity.getPersistentData().m_128461_("pname"))
							.equals((entity instanceof Mob _mobEnt17 ? _mobEnt17.m_5448_() : null).m_5446_().getString())))) {
				// The direction is renormalised so that speed is preserved. With zero speed, or
				// with the projectile exactly on the target, a division by zero produces NaN.
				sev = Math.sqrt(Math.pow(immediatesourceentity.m_20184_().m_7096_(), 2) + Math.pow(immediatesourceentity.m_20184_().m_7098_(), 2) + Math.pow(immediatesourceentity.m_20184_().m_7094_(), 2));
				sevx = (immediatesourceentity.m_20184_().m_7096_()) / sev;
				sevy = (immediatesourceentity.m_20184_().m_7098_()) / sev;
				sevz = (immediatesourceentity.m_20184_().m_7094_()) / sev;
				tedx = (entity instanceof Mob _mobEnt40 ? _mobEnt40.m_5448_() : null).m_20185_() - (immediatesourceentity.m_20185_());
				tedy = (entity instanceof Mob _mobEnt41 ? _mobEnt41.m_5448_() : null).m_20186_() - (immediatesourceentity.m_20186_());
				tedz = (entity instanceof Mob _mobEnt42 ? _mobEnt42.m_5448_() : null).m_20189_() - (immediatesourceentity.m_20189_());
				ted = Math.sqrt(Math.pow(tedx, 2) + Math.pow(tedy, 2) + Math.pow(tedz, 2));
				tedx = (tedx / ted);
				tedy = (tedy / ted);
				tedz = (tedz / ted);
				// This mixes the current heading with the target direction. For example, heading
				// (1,0,0), target direction (0,0,1) and spread 3 give (1,0,3), which normalises to
				// about (0.32,0,0.95).
				sevx2 = (sevx + spread * tedx);
				sevy2 = (sevy + spread * tedy);
				sevz2 = (sevz + spread * tedz);
				sev2 = Math.sqrt(Math.pow(sevx2, 2) + Math.pow(sevy2, 2) + Math.pow(sevz2, 2));
				sevx2 = (sevx2 / sev2);
				sevy2 = (sevy2 / sev2);
				sevz2 = (sevz2 / sev2);
				{
					Entity _ent = immediatesourceentity;
					_ent.m_20256_(new Vec3(sev * sevx2, sev * sevy2, sev * sevz2));
				}
			}
			// Like the shackle timer, this is queued every tick. The first task discards the
			// projectile about 60 ticks after launch.
			SonicraftGlimmeringGiftMod.queueServerWork(60, () -> {
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			});
		}
	}
}
