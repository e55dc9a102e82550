/*
 * Drives the per-tick behaviour of a HyperSonicEntity. It first runs seven per-attack tick
 * procedures. When m_5448_ returns an entity, it manages flying_speed and the boost sound, and may
 * randomly start any of five attacks. Each attack is a number in persistent data (cross_slash,
 * stomp, dash, parry, spindash) that moves through phases before returning to 0, while "attack"
 * marks that one is in progress. Later phases run in queueServerWork callbacks. Without a target,
 * every flag is zeroed and tagged entities nearby are offered as the new target.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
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
import net.minecraft.tags.TagKey;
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

public class HyperSonicOnEntityTickUpdateProcedure {
	/**
	 * x, y and z are captured by every delayed callback below, so most sounds and afterimages
	 * scheduled later still use the position from the tick the attack began, not where the entity
	 * is when the callback runs.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Speed and Yaw are only assigned in the dash branch, where they build the launch
		// velocity.
		double Speed = 0;
		double Yaw = 0;
		if (entity instanceof HyperSonicEntity) {
			// These run before the decision logic every tick, so they see the flags as left by the
			// previous tick and by any callbacks that fired in between.
			HyperSonicPowerdownProcedure.execute(world, x, y, z, entity);
			HyperSonicBoostOnTickProcedure.execute(world, x, y, z, entity);
			HyperSonicCrossSlashOnTickProcedure.execute(world, x, y, z, entity);
			HyperSonicStompOnTickProcedure.execute(world, x, y, z, entity);
			HyperSonicDashOnTickProcedure.execute(world, x, y, z, entity);
			HyperSonicParryOnTickProcedure.execute(world, x, y, z, entity);
			HyperSonicSpindashOnTickProcedure.execute(world, x, y, z, entity);
			// All attack logic needs m_5448_ to return non-null; the final else branch handles the
			// null case.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				if (entity.getPersistentData().m_128459_("cross_slash") == 0 && entity.getPersistentData().m_128459_("stomp") == 0 && entity.getPersistentData().m_128459_("dash") == 0
						&& entity.getPersistentData().m_128459_("parry") == 0 && entity.getPersistentData().m_128459_("spindash") == 0) {
					entity.getPersistentData().m_128347_("flying_speed", 1);
					// flying_speed was just set to 1, so that test always holds here. boost_noise
					// is what stops the boost sound and superfly animation from restarting every
					// tick until an attack or a lost target resets it to 0.
					if (entity.getPersistentData().m_128459_("boost_noise") == 0 && entity.getPersistentData().m_128459_("flying_speed") == 1 && entity.getPersistentData().m_128459_("attack") == 0) {
						if (entity instanceof HyperSonicEntity _datEntSetS)
							_datEntSetS.setAnimation("superfly");
						entity.getPersistentData().m_128347_("boost_noise", 1);
						// Which of the two sound calls runs depends on m_5776_ of the level; every
						// sound in this method follows the same pattern.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.boost_start")),
										SoundSource.NEUTRAL, 1.5F, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.boost_start")), SoundSource.NEUTRAL, 1.5F, 1,
										false);
							}
						}
					}
				} else if (entity.getPersistentData().m_128459_("cross_slash") == 1 || entity.getPersistentData().m_128459_("cross_slash") == 2 || entity.getPersistentData().m_128459_("spindash") == 1
						|| entity.getPersistentData().m_128459_("spindash") == 3) {
					// This branch and the else below both set flying_speed to 0, so any nonzero
					// attack flag stops flying whatever its phase.
					entity.getPersistentData().m_128347_("flying_speed", 0);
				} else {
					entity.getPersistentData().m_128347_("flying_speed", 0);
				}
				// m_5448_ was non-null at the outer test, so this call has an entity to check.
				// When m_6084_ is false, the target is dropped and the boost state is cleared.
				if (!(entity instanceof Mob _livEnt1 ? _livEnt1.m_5448_() : null).m_6084_()) {
					if (entity instanceof Mob _entity) {
						// Any exception from m_6710_ is printed and the tick carries on with the
						// resets below.
						try {
							_entity.m_6710_(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if (entity instanceof HyperSonicEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
					entity.getPersistentData().m_128347_("flying_speed", 0);
					entity.getPersistentData().m_128347_("boost_noise", 0);
					entity.getPersistentData().m_128347_("attack", 0);
				}
				if (entity.getPersistentData().m_128459_("attack") == 0) {
					// With no attack running, each attack may start at random this tick
					if (entity.getPersistentData().m_128459_("cross_slash") == 0 && entity.getPersistentData().m_128459_("stomp") == 0 && entity.getPersistentData().m_128459_("dash") == 0
							&& entity.getPersistentData().m_128459_("parry") == 0 && entity.getPersistentData().m_128459_("spindash") == 0) {
						// Each attack has its own independent roll. For example, 0.016 gives about
						// one start per 62 ticks on average. The rolls are separate if statements
						// that don't re-read attack, so two or more attacks can start in the same
						// tick.
						if (Math.random() < 0.016) {
							if (entity instanceof HyperSonicEntity _datEntSetS)
								_datEntSetS.setAnimation("empty");
							entity.getPersistentData().m_128347_("cross_slash", 1);
							entity.getPersistentData().m_128347_("boost_noise", 0);
							entity.getPersistentData().m_128347_("attack", 1);
							// Cross slash stays in phase 1 for 120 ticks, then phase 2 for 30
							// more, then is cleared. If the flag no longer reads 1 after the first
							// 120 ticks, it and attack are cleared at once instead.
							SonicraftGlimmeringGiftMod.queueServerWork(120, () -> {
								if (entity.getPersistentData().m_128459_("cross_slash") == 1) {
									if (entity instanceof HyperSonicEntity _datEntSetS)
										_datEntSetS.setAnimation("empty");
									entity.getPersistentData().m_128347_("cross_slash", 2);
									SonicraftGlimmeringGiftMod.queueServerWork(30, () -> {
										if (entity instanceof HyperSonicEntity _datEntSetS)
											_datEntSetS.setAnimation("empty");
										entity.getPersistentData().m_128347_("cross_slash", 0);
										entity.getPersistentData().m_128347_("attack", 0);
									});
								} else {
									if (entity instanceof HyperSonicEntity _datEntSetS)
										_datEntSetS.setAnimation("empty");
									entity.getPersistentData().m_128347_("cross_slash", 0);
									entity.getPersistentData().m_128347_("attack", 0);
								}
							});
						}
						// Stomp roll (0.022). An afterimage is spawned immediately at the captured
						// position and turned to match the entity, using its m_146908_ and
						// m_146909_ values.
						if (Math.random() < 0.022) {
							if (entity instanceof HyperSonicEntity _datEntSetS)
								_datEntSetS.setAnimation("empty");
							entity.getPersistentData().m_128347_("stomp", 1);
							entity.getPersistentData().m_128347_("boost_noise", 0);
							entity.getPersistentData().m_128347_("attack", 1);
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = SonicraftGlimmeringGiftModEntities.HYPER_SONIC_AFTERIMAGE.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
								// m_262496_ may return null, in which case no rotation is copied.
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(entity.m_146908_());
									entityToSpawn.m_5618_(entity.m_146908_());
									entityToSpawn.m_5616_(entity.m_146908_());
									entityToSpawn.m_146926_(entity.m_146909_());
								}
							}
							// With a target, the stomp runs in stages. After 2 ticks come a second
							// afterimage, the dash sound and the jump; 10 ticks later, phase 2 and
							// the stomp sound; 100 ticks after that, the reset, so about 112 ticks
							// in all. Without a target, the stomp is undone in the same tick.
							if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
								SonicraftGlimmeringGiftMod.queueServerWork(2, () -> {
									if (entity instanceof HyperSonicEntity _datEntSetS)
										_datEntSetS.setAnimation("empty");
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = SonicraftGlimmeringGiftModEntities.HYPER_SONIC_AFTERIMAGE.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_146922_(entity.m_146908_());
											entityToSpawn.m_5618_(entity.m_146908_());
											entityToSpawn.m_5616_(entity.m_146908_());
											entityToSpawn.m_146926_(entity.m_146909_());
										}
									}
									// attack returns to 0 here while stomp is still nonzero. The
									// start gate above also requires stomp to be 0, so no new
									// attack can roll until the stomp resets.
									entity.getPersistentData().m_128347_("attack", 0);
									if (entity instanceof HyperSonicEntity _datEntSetS)
										_datEntSetS.setAnimation("afterimage");
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:hyper_sonic.dash")),
													SoundSource.NEUTRAL, 1.3F, 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:hyper_sonic.dash")), SoundSource.NEUTRAL, 1.3F, 1,
													false);
										}
									}
									// Jump to a point high above the target before stomping
									Entity _ent = entity;
									// m_5448_ is read again when this callback runs rather than
									// when the stomp began, so a target lost since then skips the
									// jump.
									if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
										// The new position is the target's m_20185_, m_20186_ + 9
										// and m_20189_. For example, a target at y 64 sends the
										// entity to y 73.
										_ent.m_6021_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
												(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + 9, (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
										// The extra m_9774_ call only applies when the moved
										// entity is a ServerPlayer, passing along its current
										// m_146908_ and m_146909_.
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
													(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + 9, (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), _ent.m_146908_(),
													_ent.m_146909_());
									}
									SonicraftGlimmeringGiftMod.queueServerWork(10, () -> {
										if (entity instanceof HyperSonicEntity _datEntSetS)
											_datEntSetS.setAnimation("empty");
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.stomp")), SoundSource.NEUTRAL, 1.3F, 1);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.stomp")), SoundSource.NEUTRAL, 1.3F, 1,
														false);
											}
										}
										// Stomp phase 2 lasts up to 100 ticks. It also clears
										// cross_slash, so a cross slash started in the same tick
										// does not linger. A stomp reset in the meantime stays at 0.
										if (entity.getPersistentData().m_128459_("stomp") == 1)
											entity.getPersistentData().m_128347_("stomp", 2);
										SonicraftGlimmeringGiftMod.queueServerWork(100, () -> {
											if (entity.getPersistentData().m_128459_("stomp") == 2) {
												if (entity instanceof HyperSonicEntity _datEntSetS)
													_datEntSetS.setAnimation("empty");
												entity.getPersistentData().m_128347_("stomp", 0);
												entity.getPersistentData().m_128347_("attack", 0);
												entity.getPersistentData().m_128347_("cross_slash", 0);
											}
										});
									});
								});
							} else {
								if (entity instanceof HyperSonicEntity _datEntSetS)
									_datEntSetS.setAnimation("empty");
								entity.getPersistentData().m_128347_("attack", 0);
								entity.getPersistentData().m_128347_("stomp", 0);
							}
						}
						// Dash roll (0.018). It launches the entity horizontally, flashes
						// everything close by, and ends on its own after 30 ticks.
						if (Math.random() < 0.018) {
							if (entity instanceof HyperSonicEntity _datEntSetS)
								_datEntSetS.setAnimation("empty");
							entity.getPersistentData().m_128347_("dash", 1);
							entity.getPersistentData().m_128347_("boost_noise", 0);
							entity.getPersistentData().m_128347_("attack", 1);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:hyper_sonic.dash")),
											SoundSource.NEUTRAL, 2.4F, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:hyper_sonic.dash")), SoundSource.NEUTRAL, 2.4F, 1, false);
								}
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.HYPER_FLASH_SPARKLE_PARTICLE.get(), x, y, z, 5, 1, 1, 1, 0.01);
							Speed = 2.4;
							Yaw = entity.m_146908_();
							// Velocity is Speed times the cosine and sine of Yaw + 90 degrees,
							// with no vertical part. For Yaw 0 that is (2.4·cos 90°, 0, 2.4·sin
							// 90°) = (0, 0, 2.4); for Yaw 90 it is (-2.4, 0, 0).
							entity.m_20256_(new Vec3((Speed * Math.cos((Yaw + 90) * (Math.PI / 180))), 0, Speed * Math.sin(((Yaw + 90) * (Math.PI / 180)))));
							Vec3 _center = new Vec3(x, y, z);
							// Collects entities within 5 blocks of the captured position, nearest
							// first. Nothing in the filter leaves out the entity itself.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Types in the unchained tag are skipped. Every other living
								// entity gets HYPER_FLASH for 30 ticks at amplifier 0, applied
								// only where m_5776_ of its own level is false.
								if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, ResourceLocation.parse("sonicraft_glimmering_gift:unchained")))) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(SonicraftGlimmeringGiftModMobEffects.HYPER_FLASH.get(), 30, 0, false, false));
								}
							}
							SonicraftGlimmeringGiftMod.queueServerWork(30, () -> {
								// Ends the dash 30 ticks after launch, provided the flag still
								// reads 1.
								if (entity.getPersistentData().m_128459_("dash") == 1) {
									if (entity instanceof HyperSonicEntity _datEntSetS)
										_datEntSetS.setAnimation("empty");
									entity.getPersistentData().m_128347_("dash", 0);
									entity.getPersistentData().m_128347_("attack", 0);
								}
							});
						}
						// Parry roll (0.026). With a target, it holds phase 1 for 80 ticks before
						// releasing; without one, it releases at once. Either way, phase 2 lasts
						// 10 ticks, and then parry and attack return to 0.
						if (Math.random() < 0.026) {
							if (entity instanceof HyperSonicEntity _datEntSetS)
								_datEntSetS.setAnimation("empty");
							entity.getPersistentData().m_128347_("parry", 1);
							entity.getPersistentData().m_128347_("boost_noise", 0);
							entity.getPersistentData().m_128347_("attack", 1);
							if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
								SonicraftGlimmeringGiftMod.queueServerWork(80, () -> {
									if (entity.getPersistentData().m_128459_("parry") == 1) {
										if (entity instanceof HyperSonicEntity _datEntSetS)
											_datEntSetS.setAnimation("empty");
										entity.getPersistentData().m_128347_("parry", 2);
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.parry_release")), SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.parry_release")), SoundSource.NEUTRAL, 1, 1,
														false);
											}
										}
										SonicraftGlimmeringGiftMod.queueServerWork(10, () -> {
											if (entity instanceof HyperSonicEntity _datEntSetS)
												_datEntSetS.setAnimation("empty");
											entity.getPersistentData().m_128347_("parry", 0);
											entity.getPersistentData().m_128347_("attack", 0);
										});
									}
								});
							} else if (entity.getPersistentData().m_128459_("parry") == 1) {
								// parry was set to 1 a few lines up, so this test always passes
								// when the target is missing.
								if (entity instanceof HyperSonicEntity _datEntSetS)
									_datEntSetS.setAnimation("empty");
								entity.getPersistentData().m_128347_("parry", 2);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.parry_release")),
												SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.parry_release")), SoundSource.NEUTRAL, 1, 1,
												false);
									}
								}
								SonicraftGlimmeringGiftMod.queueServerWork(10, () -> {
									if (entity instanceof HyperSonicEntity _datEntSetS)
										_datEntSetS.setAnimation("empty");
									entity.getPersistentData().m_128347_("parry", 0);
									entity.getPersistentData().m_128347_("attack", 0);
								});
							}
						}
						// Spindash roll (0.02); its charge sound plays now and its phases are
						// driven by the callbacks below.
						if (Math.random() < 0.02) {
							if (entity instanceof HyperSonicEntity _datEntSetS)
								_datEntSetS.setAnimation("empty");
							entity.getPersistentData().m_128347_("spindash", 1);
							entity.getPersistentData().m_128347_("boost_noise", 0);
							entity.getPersistentData().m_128347_("attack", 1);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.spindash_charge")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.spindash_charge")),
											SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// After an 80-tick charge, spindash moves to phase 2 if it is still
							// charging. It ends 160 ticks later if it is still in that phase.
							SonicraftGlimmeringGiftMod.queueServerWork(80, () -> {
								if (entity.getPersistentData().m_128459_("spindash") == 1)
									entity.getPersistentData().m_128347_("spindash", 2);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										// Unlike the other delayed sounds, this one reads the
										// entity's position when the callback runs. It plays even
										// if spindash was reset before the charge finished.
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.spindash_release")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.spindash_release")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								SonicraftGlimmeringGiftMod.queueServerWork(160, () -> {
									if (entity.getPersistentData().m_128459_("spindash") == 2) {
										if (entity instanceof HyperSonicEntity _datEntSetS)
											_datEntSetS.setAnimation("empty");
										entity.getPersistentData().m_128347_("spindash", 0);
										entity.getPersistentData().m_128347_("attack", 0);
									}
								});
							});
						}
					}
				} else if (entity.getPersistentData().m_128459_("attack") == 1 && ((HyperSonicEntity) entity).animationprocedure.equals("superfly")) {
					if (entity instanceof HyperSonicEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				}
			} else {
				// No target: reset all attack state and pick a nearby badnik or boss to fight
				entity.getPersistentData().m_128347_("flying_speed", 0);
				// Pending callbacks that test their flag first stop advancing once it is 0 here.
				// Those that write without a test, such as the cross slash fallback or the parry
				// 10-tick end, still make their writes when they fire.
				entity.getPersistentData().m_128347_("spindash", 0);
				entity.getPersistentData().m_128347_("stomp", 0);
				entity.getPersistentData().m_128347_("dash", 0);
				entity.getPersistentData().m_128347_("attack", 0);
				entity.getPersistentData().m_128347_("parry", 0);
				entity.getPersistentData().m_128347_("boost_noise", 0);
				entity.getPersistentData().m_128347_("cross_slash", 0);
				Vec3 _center = new Vec3(x, y, z);
				// Searches a box reaching 64 blocks out from the captured position, sorted nearest
				// first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Each entity tagged sonicraft:badniks or sonicraft:bosses is passed to
					// m_6710_ in turn, with no break. The last call, and so the value m_6710_
					// receives last, is the farthest match in the box.
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, ResourceLocation.parse("sonicraft:badniks")))
							|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, ResourceLocation.parse("sonicraft:bosses")))) {
						if (entity instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
							_entity.m_6710_(_ent);
					}
				}
			}
		}
	}
}
