/*
 * Runs the HyperSonicEntity spin-dash combo as a state machine over numbers in its persistent
 * data. "spindash" 1 brakes and charges, 2 launches along the look direction until the target
 * enters a 1.5 box, and 3 runs the combo, whose stage is "final": 0 starts the opening
 * teleport-and-hit chain, 1 summons avatars while facing the target, 2 charges the finishing hit,
 * and 0.5 is a holding value that no branch matches. Delayed steps go through queued server work.
 * With no target in state 3, spindash and attack drop back to 0.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicEntity;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModEntities;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HyperSonicSpindashOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof HyperSonicEntity) {
			if (entity.getPersistentData().m_128459_("spindash") == 1) {
				// Dividing velocity by 3 on every call brakes the entity during the charge: 0.9
				// becomes 0.3, then 0.1.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 3, entity.m_20184_().m_7098_() / 3, entity.m_20184_().m_7094_() / 3));
				if (entity instanceof HyperSonicEntity _datEntL)
					_datEntL.setAnimation("roll");
				entity.getPersistentData().m_128347_("attack", 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.HYPER_FORM_SPARK.get(), x, y, z, 7, 1, 1, 1, 0.01);
			} else if (entity.getPersistentData().m_128459_("spindash") == 2) {
				entity.getPersistentData().m_128347_("attack", 1);
				if (entity instanceof HyperSonicEntity _datEntL)
					_datEntL.setAnimation("roll");
				// Replaces motion with 1.5 times the look vector, recomputed on every call; a
				// level look of (1, 0, 0) gives a speed of 1.5 along x.
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.5, entity.m_20154_().f_82480_ * 1.5, entity.m_20154_().f_82481_ * 1.5));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.HYPER_FORM_SPARK.get(), x, y, z, 8, 1, 1, 1, 0.01);
				{
					Vec3 _center = new Vec3(x, y, z);
					// Only the mob's target counts as contact; any other entity in the box is
					// ignored, and a non-Mob gets null and never matches.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == (entity instanceof Mob _mobTarg14 ? _mobTarg14.m_5448_() : null)) {
							// final 0 makes state 3 start the opening chain on its next call.
							entity.getPersistentData().m_128347_("spindash", 3);
							entity.getPersistentData().m_128347_("final", 0);
						}
					}
				}
			} else if (entity.getPersistentData().m_128459_("spindash") == 3) {
				entity.getPersistentData().m_128347_("attack", 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.HYPER_FORM_SPARK.get(), x, y, z, 8, 1, 1, 1, 0.01);
				if ((entity instanceof Mob _mobTarg36 ? _mobTarg36.m_5448_() : null) != null) {
					// Once hit_barrage is 1 the target takes 9 to 18 random damage on every call,
					// before the stage check; the chain below turns it on and later off.
					if (entity.getPersistentData().m_128459_("hit_barrage") == 1) {
						(entity instanceof Mob _mobHurt1 ? _mobHurt1.m_5448_() : null).m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), Mth.m_216271_(RandomSource.m_216327_(), 9, 18));
					}
					// Writing 0.5 first keeps this block from running again on later calls while
					// the queued chain is pending.
					if (entity.getPersistentData().m_128459_("final") == 0) {
						entity.getPersistentData().m_128347_("final", 0.5);
						if (entity instanceof HyperSonicEntity _datEntL)
							_datEntL.setAnimation("roll");
						// Moves onto the target's exact position, then turns to face it before the
						// opening sound.
						entity.m_6021_((entity instanceof Mob _mobTarg54 ? _mobTarg54.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTarg61 ? _mobTarg61.m_5448_() : null).m_20186_(),
								(entity instanceof Mob _mobTarg68 ? _mobTarg68.m_5448_() : null).m_20189_());
						if (entity instanceof ServerPlayer _player) {
							_player.f_8906_.m_9774_((entity instanceof Mob _mobSupTarg77 ? _mobSupTarg77.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobSupTarg79 ? _mobSupTarg79.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobSupTarg81 ? _mobSupTarg81.m_5448_() : null).m_20189_(), entity.m_146908_(), entity.m_146909_());
						}
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTarg75 ? _mobTarg75.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTarg76 ? _mobTarg76.m_5448_() : null).m_20186_(),
								(entity instanceof Mob _mobTarg77 ? _mobTarg77.m_5448_() : null).m_20189_()));
						// On the server side the sound is broadcast from the block at (x, y, z);
						// on the client side it plays locally.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.grand_slam_hit")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.grand_slam_hit")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Timeline from this call in queued delays: 19 later the target takes 12
						// to 23, 16 after that the barrage starts, 14 after that the teleport
						// strike, and 30 after that the barrage stops and final becomes 1, 79 in
						// total. The lambdas reuse this call's x, y, z.
						SonicraftGlimmeringGiftMod.queueServerWork(19, () -> {
							// A target that is gone after the first delay cancels the combo here,
							// and none of the later steps get queued.
							if ((entity instanceof Mob _mobTarg88 ? _mobTarg88.m_5448_() : null) != null) {
								(entity instanceof Mob _mobHurt8 ? _mobHurt8.m_5448_() : null).m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), Mth.m_216271_(RandomSource.m_216327_(), 12, 23));
								SonicraftGlimmeringGiftMod.queueServerWork(16, () -> {
									entity.getPersistentData().m_128347_("hit_barrage", 1);
									SonicraftGlimmeringGiftMod.queueServerWork(14, () -> {
										if ((entity instanceof Mob _mobTarg94 ? _mobTarg94.m_5448_() : null) != null) {
											// Keeps final at 0.5 so no stage branch runs during
											// the following wait.
											entity.getPersistentData().m_128347_("final", 0.5);
											if (world instanceof ServerLevel _level)
												_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.HYPER_FLASH_SPARKLE_PARTICLE.get(), x, y + 0.5, z, 1, 0, 0, 0, 0);
											if (world instanceof ServerLevel _level) {
												// The afterimage spawns at the entity's current
												// position rather than the captured x, y, z, so it
												// marks where the entity stood before the teleport
												// below.
												Entity entityToSpawn = SonicraftGlimmeringGiftModEntities.HYPER_SONIC_AFTERIMAGE.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
												if (entityToSpawn != null) {
													entityToSpawn.m_146922_(entity.m_146908_());
													entityToSpawn.m_5618_(entity.m_146908_());
													entityToSpawn.m_5616_(entity.m_146908_());
													entityToSpawn.m_146926_(entity.m_146909_());
												}
											}
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:hyper_sonic.dash")), SoundSource.NEUTRAL, (float) 1.3, 1);
												} else {
													_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:hyper_sonic.dash")), SoundSource.NEUTRAL, (float) 1.3, 1, false);
												}
											}
											// Casts a ray 3 blocks from the target's eyes along
											// its look direction, stopping at block outlines and
											// ignoring fluids, and teleports to the integer
											// coordinates of the block it reaches; with nothing in
											// the way it uses the block at the ray's end, up to 3
											// blocks in front of the target.
											entity.m_6021_(
													(entity instanceof Mob _mobTarg105 ? _mobTarg105.m_5448_() : null).m_9236_().m_45547_(new ClipContext((entity instanceof Mob _mobTarg108 ? _mobTarg108.m_5448_() : null).m_20299_(1f),
															(entity instanceof Mob _mobTarg114 ? _mobTarg114.m_5448_() : null).m_20299_(1f).m_82549_((entity instanceof Mob _mobTarg117 ? _mobTarg117.m_5448_() : null).m_20252_(1f).m_82490_(3)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity instanceof Mob _mobTarg120 ? _mobTarg120.m_5448_() : null)).m_82425_().m_123341_(),
													(entity instanceof Mob _mobTarg124 ? _mobTarg124.m_5448_() : null).m_9236_().m_45547_(new ClipContext((entity instanceof Mob _mobTarg127 ? _mobTarg127.m_5448_() : null).m_20299_(1f),
															(entity instanceof Mob _mobTarg133 ? _mobTarg133.m_5448_() : null).m_20299_(1f).m_82549_((entity instanceof Mob _mobTarg136 ? _mobTarg136.m_5448_() : null).m_20252_(1f).m_82490_(3)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity instanceof Mob _mobTarg139 ? _mobTarg139.m_5448_() : null)).m_82425_().m_123342_(),
													(entity instanceof Mob _mobTarg143 ? _mobTarg143.m_5448_() : null).m_9236_().m_45547_(new ClipContext((entity instanceof Mob _mobTarg146 ? _mobTarg146.m_5448_() : null).m_20299_(1f),
															(entity instanceof Mob _mobTarg152 ? _mobTarg152.m_5448_() : null).m_20299_(1f).m_82549_((entity instanceof Mob _mobTarg155 ? _mobTarg155.m_5448_() : null).m_20252_(1f).m_82490_(3)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity instanceof Mob _mobTarg158 ? _mobTarg158.m_5448_() : null)).m_82425_().m_123343_());
											if (entity instanceof ServerPlayer _player) {
												_player.f_8906_.m_9774_((entity instanceof Mob _mobSupTarg172 ? _mobSupTarg172.m_5448_() : null).m_9236_().m_45547_(new ClipContext((entity instanceof Mob _mobSupTarg175 ? _mobSupTarg175.m_5448_() : null).m_20299_(1f),
														(entity instanceof Mob _mobSupTarg181 ? _mobSupTarg181.m_5448_() : null).m_20299_(1f).m_82549_((entity instanceof Mob _mobSupTarg184 ? _mobSupTarg184.m_5448_() : null).m_20252_(1f).m_82490_(3)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity instanceof Mob _mobSupTarg187 ? _mobSupTarg187.m_5448_() : null)).m_82425_().m_123341_(),
														(entity instanceof Mob _mobSupTarg191 ? _mobSupTarg191.m_5448_() : null).m_9236_().m_45547_(new ClipContext((entity instanceof Mob _mobSupTarg194 ? _mobSupTarg194.m_5448_() : null).m_20299_(1f),
																(entity instanceof Mob _mobSupTarg200 ? _mobSupTarg200.m_5448_() : null).m_20299_(1f).m_82549_((entity instanceof Mob _mobSupTarg203 ? _mobSupTarg203.m_5448_() : null).m_20252_(1f).m_82490_(3)),
																ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity instanceof Mob _mobSupTarg206 ? _mobSupTarg206.m_5448_() : null)).m_82425_().m_123342_(),
														(entity instanceof Mob _mobSupTarg210 ? _mobSupTarg210.m_5448_() : null).m_9236_().m_45547_(new ClipContext((entity instanceof Mob _mobSupTarg213 ? _mobSupTarg213.m_5448_() : null).m_20299_(1f),
																(entity instanceof Mob _mobSupTarg219 ? _mobSupTarg219.m_5448_() : null).m_20299_(1f).m_82549_((entity instanceof Mob _mobSupTarg222 ? _mobSupTarg222.m_5448_() : null).m_20252_(1f).m_82490_(3)),
																ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity instanceof Mob _mobSupTarg225 ? _mobSupTarg225.m_5448_() : null)).m_82425_().m_123343_(),
														entity.m_146908_(), entity.m_146909_());
											}
											if (entity instanceof HyperSonicEntity _datEntL)
												_datEntL.setAnimation("empty");
											if (entity instanceof HyperSonicEntity _datEntL)
												_datEntL.setAnimation("grand_slam_hit");
										} else {
											// Target lost before the teleport: spindash, attack
											// and final go back to 0, yet the 30-delay task below
											// is still queued.
											if (entity instanceof HyperSonicEntity _datEntL)
												_datEntL.setAnimation("empty");
											entity.getPersistentData().m_128347_("spindash", 0);
											entity.getPersistentData().m_128347_("attack", 0);
											entity.getPersistentData().m_128347_("final", 0);
										}
										// Queued in both branches, so even after a cancel it later
										// writes final 1 and hit_barrage 0; on the success path
										// this hands control to the final == 1 stage.
										SonicraftGlimmeringGiftMod.queueServerWork(30, () -> {
											entity.getPersistentData().m_128347_("hit_barrage", 0);
											entity.getPersistentData().m_128347_("final", 1);
										});
									});
								});
							} else {
								if (entity instanceof HyperSonicEntity _datEntL)
									_datEntL.setAnimation("empty");
								entity.getPersistentData().m_128347_("spindash", 0);
								entity.getPersistentData().m_128347_("attack", 0);
							}
						});
					} else if (entity.getPersistentData().m_128459_("final") == 1) {
						// Stage 1 repeats on every call until the 60-delay task moves it on, so
						// each call here queues one avatar spawn and one sound; sixty calls during
						// the wait would give sixty avatars.
						if (entity instanceof HyperSonicEntity _datEntL)
							_datEntL.setAnimation("grand_slam_hit");
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTarg242 ? _mobTarg242.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTarg244 ? _mobTarg244.m_5448_() : null).m_20186_(),
								(entity instanceof Mob _mobTarg246 ? _mobTarg246.m_5448_() : null).m_20189_()));
						// Braking by a third on every call keeps the entity nearly still while
						// avatars appear.
						entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 3, entity.m_20184_().m_7098_() / 3, entity.m_20184_().m_7094_() / 3));
						SonicraftGlimmeringGiftMod.queueServerWork(5, () -> {
							if (world instanceof ServerLevel _level) {
								// The avatar lands at the entity's position when the task runs,
								// offset by a separate random amount from -3 to 3 on each axis and
								// floored to a block.
								Entity entityToSpawn = SonicraftGlimmeringGiftModEntities.HYPER_SONIC_AVATAR.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 3), entity.m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 3), entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 3)),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(entity.m_146908_());
									entityToSpawn.m_5618_(entity.m_146908_());
									entityToSpawn.m_5616_(entity.m_146908_());
									entityToSpawn.m_146926_(entity.m_146909_());
								}
							}
						});
						SonicraftGlimmeringGiftMod.queueServerWork(60, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:cross_slash.fire")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:cross_slash.fire")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// Only the first task to fire finds final at 1 and advances it to 2;
							// later ones see another value and leave it.
							if (entity.getPersistentData().m_128459_("final") == 1)
								entity.getPersistentData().m_128347_("final", 2);
						});
					} else if (entity.getPersistentData().m_128459_("final") == 2) {
						if (entity instanceof HyperSonicEntity _datEntL)
							_datEntL.setAnimation("grand_slam_hit");
						if ((entity instanceof Mob _mobTarg296 ? _mobTarg296.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTarg300 ? _mobTarg300.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTarg302 ? _mobTarg302.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobTarg304 ? _mobTarg304.m_5448_() : null).m_20189_()));
						}
						// Charges at 1.1 times the look vector, a little slower than the 1.5
						// launch of state 2.
						entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.1, entity.m_20154_().f_82480_ * 1.1, entity.m_20154_().f_82481_ * 1.1));
						{
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Touching the target inside the 1.5 box lands the finishing hit
								// of 23 to 32 damage.
								if (entityiterator == (entity instanceof Mob _mobTarg319 ? _mobTarg319.m_5448_() : null)) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.HYPER_FORM_SPARK.get(), x, y, z, 8, 1, 1, 1, 0.01);
									(entity instanceof Mob _mobHurt6 ? _mobHurt6.m_5448_() : null).m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), Mth.m_216271_(RandomSource.m_216327_(), 23, 32));
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.grand_slam_finalhit")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.grand_slam_finalhit")), SoundSource.NEUTRAL, 1, 1, false);
										}
									}
									// 0.5 parks the stage so the hit lands once; 30 later every
									// combo key returns to 0 and the animation clears.
									entity.getPersistentData().m_128347_("final", 0.5);
									SonicraftGlimmeringGiftMod.queueServerWork(30, () -> {
										if (entity instanceof HyperSonicEntity _datEntL)
											_datEntL.setAnimation("empty");
										entity.getPersistentData().m_128347_("spindash", 0);
										entity.getPersistentData().m_128347_("attack", 0);
										entity.getPersistentData().m_128347_("final", 0);
									});
								}
							}
						}
					}
				} else {
					// No target in state 3: leave the combo at once.
					if (entity instanceof HyperSonicEntity _datEntL)
						_datEntL.setAnimation("empty");
					entity.getPersistentData().m_128347_("spindash", 0);
					entity.getPersistentData().m_128347_("attack", 0);
				}
			}
		}
	}
}
