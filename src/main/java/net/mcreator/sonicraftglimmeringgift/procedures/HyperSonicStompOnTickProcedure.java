/*
 * Drives a hyper-form stomp attack one tick at a time, using the number stored under "stomp" in
 * the caster's persistent data as a phase counter. Phase 1 winds up and slows the caster. Phase 2
 * drives it downward and strikes nearby living entities. Phase 3 handles the landing and an
 * optional teleport toward the current target, and phase 4 is a short recovery after a hit. Each
 * phase either moves to another value or queues delayed server work that resets "stomp", "attack"
 * and "boost_noise" to 0; nothing here writes 1 or 2, so entering those phases depends on callers.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicAfterimageEntity;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicAvatarEntity;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicEntity;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModEntities;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModMobEffects;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HyperSonicStompOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Any other entity type passes through untouched; all four phases apply only to a
		// HyperSonicEntity caster.
		if (entity instanceof HyperSonicEntity) {
			// Phase 1 sets "attack" to 1 and zeroes "flying_speed" on each tick it runs, leaves an
			// afterimage at the given position and keeps cutting the caster's motion.
			if ((entity.getPersistentData().m_128459_("stomp")) == 1) {
				entity.getPersistentData().m_128347_("attack", 1);
				entity.getPersistentData().m_128347_("flying_speed", 0);
				if (world instanceof ServerLevel _level) {
					// Afterimages are spawned only on a server level, while the data and motion
					// changes happen on either side. The spawned copy takes the caster's angles so
					// that it faces the same way.
					Entity entityToSpawn = SonicraftGlimmeringGiftModEntities.HYPER_SONIC_AFTERIMAGE.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(entity.m_146908_());
						entityToSpawn.m_5618_(entity.m_146908_());
						entityToSpawn.m_5616_(entity.m_146908_());
						entityToSpawn.m_146926_(entity.m_146909_());
					}
				}
				// Each tick in phase 1 divides every motion component by 3, so a motion of (0.9,
				// 0.3, 0) becomes (0.3, 0.1, 0) and then (0.1, 0.033, 0), bringing the caster
				// close to a halt within a few ticks.
				entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 3), (entity.m_20184_().m_7098_() / 3), (entity.m_20184_().m_7094_() / 3)));
			} else if ((entity.getPersistentData().m_128459_("stomp")) == 2) {
				if (entity instanceof HyperSonicEntity) {
					((HyperSonicEntity) entity).setAnimation("stomp");
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = SonicraftGlimmeringGiftModEntities.HYPER_SONIC_AFTERIMAGE.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(entity.m_146908_());
						entityToSpawn.m_5618_(entity.m_146908_());
						entityToSpawn.m_5616_(entity.m_146908_());
						entityToSpawn.m_146926_(entity.m_146909_());
					}
				}
				// Horizontal motion is still cut to a third, but vertical motion is forced to -3.6
				// on every tick, so the dive speed does not depend on how fast the caster was
				// already falling.
				entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 3), (-3.6), (entity.m_20184_().m_7094_() / 3)));
				{
					final Vec3 _center = new Vec3(x, y, z);
					// Searches a cube that reaches 1.5 blocks from (x, y, z) on each axis, 3
					// blocks wide, with the nearest entities first. The caster itself can be found
					// here, which is why the filter below excludes HyperSonicEntity.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only living entities other than the caster and the afterimage and avatar
						// types are struck; items, projectiles and other non-living entities are
						// ignored.
						if (entityiterator instanceof LivingEntity && !(entityiterator instanceof HyperSonicEntity) && !(entityiterator instanceof HyperSonicAfterimageEntity)
								&& !(entityiterator instanceof HyperSonicAvatarEntity)) {
							// Sounds are played once per struck entity, so hitting three entities
							// in one tick plays each sound three times, all at the caster's
							// position.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.stomp_land")), SoundSource.NEUTRAL, (float) 1.3, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.stomp_land")), SoundSource.NEUTRAL, (float) 1.3, 1, false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:cross_slash.hit")), SoundSource.NEUTRAL, (float) 1.3, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:cross_slash.hit")), SoundSource.NEUTRAL, (float) 1.3, 1, false);
								}
							}
							// Keeps the victim's horizontal motion but sets its vertical motion to
							// -2, pushing it down along with the dive.
							entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_()), (-2), (entityiterator.m_20184_().m_7094_())));
							// When "dash" equals 2 the hit is reduced to 1 damage, with no dash
							// sound, flash effect or particles; any other value gives the full
							// 34-damage hit.
							if ((entity.getPersistentData().m_128459_("dash")) != 2) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:hyper_sonic.dash")), SoundSource.NEUTRAL, (float) 1.3, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:hyper_sonic.dash")), SoundSource.NEUTRAL, (float) 1.3, 1, false);
									}
								}
								// HYPER_FLASH lasts 30 ticks at amplifier 0 and is applied only on
								// the server side of the victim's level.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(SonicraftGlimmeringGiftModMobEffects.HYPER_FLASH.get(), 30, 0, false, false));
								if (world instanceof ServerLevel _level)
									_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.HYPER_TRANSFORMATION_EXPLOSION_PARTICLE.get(), x, y, z, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.HYPER_FLASH_SPARKLE_PARTICLE.get(), x, y, z, 3, 0, 0, 0, 0.01);
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), 34);
							} else {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), 1);
							}
							// Any hit moves the stomp to phase 4 for recovery, but the rest of
							// this tick still runs, so the ground check below can overwrite it.
							entity.getPersistentData().m_128347_("stomp", 4);
						}
					}
				}
				// Touching the ground ends the dive: an explosion particle and the landing sound
				// play, and phase 3 starts. Because this check runs after the hit loop, a hit and
				// a landing in the same tick leave "stomp" at 3, not 4.
				if (entity.m_20096_()) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.HYPER_TRANSFORMATION_EXPLOSION_PARTICLE.get(), x, y, z, 1, 0, 0, 0, 0);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.stomp_land")), SoundSource.NEUTRAL, (float) 1.3, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.stomp_land")), SoundSource.NEUTRAL, (float) 1.3, 1, false);
						}
					}
					entity.getPersistentData().m_128347_("stomp", 3);
				}
			} else if ((entity.getPersistentData().m_128459_("stomp")) == 3) {
				// Phase 3 holds the caster still on every tick while the landing animation plays.
				entity.m_20256_(new Vec3(0, 0, 0));
				if (entity instanceof HyperSonicEntity) {
					((HyperSonicEntity) entity).setAnimation("stomp_land");
				}
				// The phase stays 3 until this task runs 40 ticks later, so if this procedure runs
				// every tick, tasks queued on ticks t through t+39 run on ticks t+40 through t+79,
				// and each one clears the animation and sets "stomp" to 0 again.
				SonicraftGlimmeringGiftMod.queueServerWork(40, () -> {
					if (entity instanceof HyperSonicEntity) {
						((HyperSonicEntity) entity).setAnimation("empty");
					}
					// "stomp_tp" makes the first of these stacked tasks the only one that
					// teleports. It is cleared in the 50-tick follow-up, after all of them have run.
					if ((entity.getPersistentData().m_128459_("stomp_tp")) == 0) {
						entity.getPersistentData().m_128347_("stomp_tp", 1);
						// The teleport happens only when the caster is a Mob with a current
						// target; otherwise the task only clears the animation and the phase.
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
							if (entity instanceof HyperSonicEntity) {
								((HyperSonicEntity) entity).setAnimation("afterimage");
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = SonicraftGlimmeringGiftModEntities.HYPER_SONIC_AFTERIMAGE.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(entity.m_146908_());
									entityToSpawn.m_5618_(entity.m_146908_());
									entityToSpawn.m_5616_(entity.m_146908_());
									entityToSpawn.m_146926_(entity.m_146909_());
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:hyper_sonic.dash")), SoundSource.NEUTRAL, (float) 1.3, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:hyper_sonic.dash")), SoundSource.NEUTRAL, (float) 1.3, 1, false);
								}
							}
							{
								Entity _ent = entity;
								// Moves the caster to the target's position, with each axis
								// shifted by a random amount drawn from the -6 to 6 range. For
								// example, a target at (100, 64, 200) can send it anywhere from
								// (94, 58, 194) to (106, 70, 206).
								_ent.m_6021_(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -6, 6)),
										((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), -6, 6)),
										((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -6, 6)));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -6, 6)),
											((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), -6, 6)),
											((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -6, 6)), _ent.m_146908_(), _ent.m_146909_());
							}
						}
					}
					// Every stacked task resets the phase to 0, which ends the stomp.
					entity.getPersistentData().m_128347_("stomp", 0);
					// The teleport guard and the "attack" and "boost_noise" flags are cleared only
					// 50 ticks later; until then "stomp_tp" stays 1, so any phase-3 task that runs
					// in that window skips the teleport.
					SonicraftGlimmeringGiftMod.queueServerWork(50, () -> {
						entity.getPersistentData().m_128347_("stomp_tp", 0);
						entity.getPersistentData().m_128347_("boost_noise", 0);
						entity.getPersistentData().m_128347_("attack", 0);
					});
				});
			} else if ((entity.getPersistentData().m_128459_("stomp")) == 4) {
				// Phase 4 is the recovery after a hit. As in phase 3, a 5-tick task is queued on
				// each tick the phase lasts, and the first one to run returns the phase and flags
				// to idle.
				if (entity instanceof HyperSonicEntity) {
					((HyperSonicEntity) entity).setAnimation("stomp");
				}
				SonicraftGlimmeringGiftMod.queueServerWork(5, () -> {
					if (entity instanceof HyperSonicEntity) {
						((HyperSonicEntity) entity).setAnimation("empty");
					}
					entity.getPersistentData().m_128347_("stomp", 0);
					entity.getPersistentData().m_128347_("attack", 0);
					entity.getPersistentData().m_128347_("boost_noise", 0);
				});
			}
		}
	}
}
