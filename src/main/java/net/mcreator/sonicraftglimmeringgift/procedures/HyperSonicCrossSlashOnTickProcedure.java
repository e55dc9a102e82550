/*
 * Runs a cross-slash attack for HyperSonicEntity as a state machine on the persistent
 * "cross_slash" value: 1 fires, 2 winds down, 0 idles. This procedure never sets 1; it only moves
 * the value on to 2 and then 0 through queueServerWork tasks. Both active phases write 0 to
 * "flying_speed", which halts HyperSonicBoostOnTickProcedure, and "cross_slash_fired" limits the
 * sound and projectile to one per slash.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
import net.mcreator.sonicraftglimmeringgift.entity.HyperCrossSlashProjectileEntity;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicEntity;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HyperSonicCrossSlashOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Proceeds only for a HyperSonicEntity whose "dash" is not 2.0; any other entity leaves
		// here, skipping even the reset at the end.
		if (!(entity instanceof HyperSonicEntity && entity.getPersistentData().m_128459_("dash") != 2.0)) {
			return;
		}
		if (entity.getPersistentData().m_128459_("cross_slash") == 1.0) {
			if (entity instanceof HyperSonicEntity _ent) {
				_ent.setAnimation("cross_slash");
			}
			entity.getPersistentData().m_128347_("flying_speed", 0.0);
			// A value of 1 blocks the explosion branch of HyperSonicBoostOnTickProcedure, which
			// needs 0; nothing here resets it.
			entity.getPersistentData().m_128347_("attack", 1.0);
			// Each tick of the phase divides every component of m_20184_ by 3, e.g. 2.7 becomes
			// 0.9 and then 0.3.
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 3, entity.m_20184_().m_7098_() / 3, entity.m_20184_().m_7094_() / 3));
			if (new Object() {
				public LivingEntity getTarget() {
					if (entity instanceof Mob _mob)
						return _mob.m_5448_();
					return null;
				}
			}.getTarget() != null) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, (new Object() {
					public Entity getTarget() {
						if (entity instanceof Mob _mb)
							return _mb.m_5448_();
						return null;
					}
				}.getTarget()).m_20182_());
			}
			// Tested before cross_slash_fired is set below, so the sound plays only on the first
			// tick of the phase; server and client each take their own branch.
			if (world instanceof Level _level && entity.getPersistentData().m_128459_("cross_slash_fired") == 0) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
							.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:cross_slash.fire")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:cross_slash.fire")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.m_9236_();
				// Server only, and only while cross_slash_fired is still 0, giving one projectile
				// per slash.
				if (!projectileLevel.m_5776_() && entity.getPersistentData().m_128459_("cross_slash_fired") == 0) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new HyperCrossSlashProjectileEntity(SonicraftGlimmeringGiftModEntities.HYPER_CROSS_SLASH_PROJECTILE.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 9, 1);
					// The projectile carries damage 9 and knockback 1, starts at x, 0.1 below
					// m_20188_, and z, and is launched along m_20154_ with arguments 1.3 and 0.
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1.3f, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			}
			// Written on both sides each tick of the phase; this keeps the sound and projectile to
			// one each.
			entity.getPersistentData().m_128347_("cross_slash_fired", 1.0);
			// A task is queued on every tick of phase 1, so the first one runs 120 after entry and
			// moves the value to 2; tasks that run once it is no longer 1 leave it alone.
			SonicraftGlimmeringGiftMod.queueServerWork(120, () -> {
				if (entity.getPersistentData().m_128459_("cross_slash") == 1.0) {
					entity.getPersistentData().m_128347_("cross_slash", 2.0);
				}
			});
		} else if (entity.getPersistentData().m_128459_("cross_slash") == 2.0) {
			// Wind-down: plays cross_slash_end, keeps "flying_speed" at 0 and keeps dividing
			// motion by 3, but leaves "attack" as it is.
			if (entity instanceof HyperSonicEntity _ent) {
				_ent.setAnimation("cross_slash_end");
			}
			entity.getPersistentData().m_128347_("flying_speed", 0.0);
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 3, entity.m_20184_().m_7098_() / 3, entity.m_20184_().m_7094_() / 3));
			if (new Object() {
				public LivingEntity getTarget() {
					if (entity instanceof Mob _mob)
						return _mob.m_5448_();
					return null;
				}
			}.getTarget() != null) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((new Object() {
					public Entity getTarget() {
						if (entity instanceof Mob _mb)
							return _mb.m_5448_();
						return null;
					}
				}.getTarget()).m_20185_(), (new Object() {
					public Entity getTarget() {
						if (entity instanceof Mob _mb)
							return _mb.m_5448_();
						return null;
					}
				}.getTarget()).m_20186_(), (new Object() {
					public Entity getTarget() {
						if (entity instanceof Mob _mb)
							return _mb.m_5448_();
						return null;
					}
				}.getTarget()).m_20189_()));
			}
			// Queued on every phase 2 tick; the first runs 30 after phase 2 starts and writes 0,
			// ending the slash, and later ones write 0 again.
			SonicraftGlimmeringGiftMod.queueServerWork(30, () -> {
				entity.getPersistentData().m_128347_("cross_slash", 0.0);
			});
		}
		// Any tick outside phase 1 clears cross_slash_fired, so the next time the value becomes 1
		// the sound and projectile fire again.
		if (entity.getPersistentData().m_128459_("cross_slash") != 1.0)
			entity.getPersistentData().m_128347_("cross_slash_fired", 0.0);
	}
}
