/*
 * Runs one tick of a SuperSonicEntity's cross-slash attack, with numbers in its persistent data
 * acting as a small state machine. In phase 1 it plays the slash animation, halts flying, slows
 * down, faces its target and, once per phase, plays a sound and launches a
 * SuperCrossSlashProjectileEntity. A queued task then moves it to phase 2, which plays the end
 * animation and queues a return to phase 0. The "cross_slash_fired" flag limits firing to once per
 * phase 1.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
import net.mcreator.sonicraftglimmeringgift.entity.SuperCrossSlashProjectileEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicEntity;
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

public class SuperSonicCrossSlashOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Returns for any other entity type, and while "dash" is 2.0, the value the dash procedure
		// sets on reaching its target, so no slash runs during that state.
		if (!(entity instanceof SuperSonicEntity && entity.getPersistentData().m_128459_("dash") != 2.0)) {
			return;
		}
		// "cross_slash" is a phase counter: 1.0 fires one slash, 2.0 plays the end animation, 0.0 is idle;
		// any other value does nothing.
		if (entity.getPersistentData().m_128459_("cross_slash") == 1.0) {
			if (entity instanceof SuperSonicEntity _ent) {
				_ent.setAnimation("cross_slash");
			}
			entity.getPersistentData().m_128347_("flying_speed", 0.0);
			entity.getPersistentData().m_128347_("attack", 1.0);

			// Dividing each velocity component by 3 every tick makes motion die off fast: 0.9
			// becomes 0.3, then 0.1, then about 0.033.
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 3, entity.m_20184_().m_7098_() / 3, entity.m_20184_().m_7094_() / 3));
			// Turning toward the target happens only for a Mob that has one, which keeps the call
			// below from using a null target.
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
			// The sound plays only before the flag is set, broadcast from the server or played
			// locally on the client.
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
				// Only the server spawns, and only before the flag is set, so phase 1 yields one
				// projectile however many ticks it lasts.
				if (!projectileLevel.m_5776_() && entity.getPersistentData().m_128459_("cross_slash_fired") == 0) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new SuperCrossSlashProjectileEntity(SonicraftGlimmeringGiftModEntities.SUPER_CROSS_SLASH_PROJECTILE.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 9, 1);
					// Starts at the entity's x and z, 0.1 below eye height, and flies along its
					// look direction at speed 1.3 with no spread.
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1.3f, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			}
			entity.getPersistentData().m_128347_("cross_slash_fired", 1.0);
			// Queued on every phase-1 tick; the first copy moves the phase to 2, and the check
			// makes any copy that runs when the phase is no longer 1 do nothing.
			SonicraftGlimmeringGiftMod.queueServerWork(80, () -> {
				if (entity.getPersistentData().m_128459_("cross_slash") == 1.0) {
					entity.getPersistentData().m_128347_("cross_slash", 2.0);
				}
			});
		} else if (entity.getPersistentData().m_128459_("cross_slash") == 2.0) {
			if (entity instanceof SuperSonicEntity _ent) {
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
			// Queued on every phase-2 tick; the first copy to run resets the phase to 0
			// unconditionally.
			SonicraftGlimmeringGiftMod.queueServerWork(30, () -> {
				entity.getPersistentData().m_128347_("cross_slash", 0.0);
			});
		}
		// Clearing the flag whenever the phase is not 1 lets the next phase 1 fire again.
		if (entity.getPersistentData().m_128459_("cross_slash") != 1.0)
			entity.getPersistentData().m_128347_("cross_slash_fired", 0.0);
	}
}
