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

/**
 * Homing for the cross-slash projectile, run on every flying tick.
 */
public class HyperCrossSlashProjectileWhileProjectileFlyingTickProcedure {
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
		if ((immediatesourceentity) instanceof HyperCrossSlashProjectileEntity) {
			// The first tick is detected because gravity is still on. Turning it off here keeps
			// the setup block from running again.
			if (!immediatesourceentity.m_20068_()) {
				immediatesourceentity.m_20242_(true);
				immediatesourceentity.getPersistentData().m_128347_("boom", 0);
				if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) != null) {
					// The projectile locks onto the target's display name at launch. Homing
					// continues only while the shooter's target keeps that same name.
					immediatesourceentity.getPersistentData().m_128359_("pname", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5446_().getString());
				}
			}
			immediatesourceentity.getPersistentData().m_128347_("boom", (immediatesourceentity.getPersistentData().m_128459_("boom")) + 1);
			// A random weight from 0 to 8 is given to the target direction. For example, heading
			// (1,0,0) with the target at (0,0,1) and weight 4 gives (1,0,4), normalized to about
			// (0.24,0,0.97).
			spread = Mth.m_216263_(RandomSource.m_216327_(), 0, 8);
			// If the block half a block below has a sturdy top face, the vertical speed is set to
			// 0.4. This bounces the projectile off the ground instead of letting it skid.
			if (world.m_8055_(BlockPos.m_274561_(x, y - 0.5, z)).m_60783_(world, BlockPos.m_274561_(x, y - 0.5, z), Direction.UP)) {
				immediatesourceentity.m_20256_(new Vec3(immediatesourceentity.m_20184_().m_7096_(), 0.4, immediatesourceentity.m_20184_().m_7094_()));
			}
			// "boom" starts at 0 and only increases, so this check always passes.
			if (((immediatesourceentity.getPersistentData().m_128459_("boom")) >= 0)
					&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) != null)) {
				if (((immediatesourceentity.getPersistentData().m_128461_("pname"))
						.equals(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5446_().getString())))) {
					// bend the current direction toward the target while keeping the speed
					sev = Math.sqrt(Math.pow(immediatesourceentity.m_20184_().m_7096_(), 2) + Math.pow(immediatesourceentity.m_20184_().m_7098_(), 2)
							+ Math.pow(immediatesourceentity.m_20184_().m_7094_(), 2));
					// Division by sev gives NaN if the projectile is motionless. The same happens
					// with ted when the projectile sits exactly on the target.
					sevx = (immediatesourceentity.m_20184_().m_7096_()) / sev;
					sevy = (immediatesourceentity.m_20184_().m_7098_()) / sev;
					sevz = (immediatesourceentity.m_20184_().m_7094_()) / sev;
					tedx = ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_()) - (immediatesourceentity.m_20185_());
					tedy = ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_()) - (immediatesourceentity.m_20186_());
					tedz = ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()) - (immediatesourceentity.m_20189_());
					ted = Math.sqrt(Math.pow(tedx, 2) + Math.pow(tedy, 2) + Math.pow(tedz, 2));
					tedx = tedx / ted;
					tedy = tedy / ted;
					tedz = tedz / ted;
					sevx2 = (sevx) + (spread * tedx);
					sevy2 = (sevy) + (spread * tedy);
					sevz2 = (sevz) + (spread * tedz);
					sev2 = Math.sqrt(Math.pow(sevx2, 2) + Math.pow(sevy2, 2) + Math.pow(sevz2, 2));
					sevx2 = sevx2 / sev2;
					sevy2 = sevy2 / sev2;
					sevz2 = sevz2 / sev2;
					// Rescaling by the original speed sev keeps the magnitude unchanged, so only
					// the direction bends.
					immediatesourceentity.m_20256_(new Vec3(sev * sevx2, sev * sevy2, sev * sevz2));
				}
			}
			// A new 120-tick removal task is queued every tick. The first one to run discards the
			// projectile, and the later ones discard it again with no effect.
			SonicraftGlimmeringGiftMod.queueServerWork(120, () -> {
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			});
		}
	}
}
