/*
 * Runs a SuperSonicEntity's stomp through the "stomp" value in its persistent data. State 1 zeroes
 * "flying_speed", raises "attack" and brakes. State 2 drives straight down and strikes living
 * entities in a small box, moving to 4 on a hit or to 3 on landing. State 3 freezes the entity
 * and, after a delay, may teleport it near its target; state 4 holds the stomp animation briefly.
 * Queued delayed tasks return stomp, attack, boost_noise and stomp_tp to 0.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicAvatarEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicEntity;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SuperSonicStompOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof SuperSonicEntity) {
			if ((entity.getPersistentData().m_128459_("stomp")) == 1) {
				entity.getPersistentData().m_128347_("attack", 1);
				entity.getPersistentData().m_128347_("flying_speed", 0);
				// Dividing by 3 on every call: a speed of 0.6 becomes 0.2, then about 0.067.
				entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 3), (entity.m_20184_().m_7098_() / 3), (entity.m_20184_().m_7094_() / 3)));
			} else if ((entity.getPersistentData().m_128459_("stomp")) == 2) {
				if (entity instanceof SuperSonicEntity) {
					((SuperSonicEntity) entity).setAnimation("stomp");
				}
				// Horizontal motion keeps braking by a third while vertical speed is forced to
				// -3.6 on each call, so the dive runs at a fixed speed.
				entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 3), (-3.6), (entity.m_20184_().m_7094_() / 3)));
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Any living entity counts, not only the target, except SuperSonicEntity
						// and SuperSonicAvatarEntity, so the entity never strikes itself.
						if (entityiterator instanceof LivingEntity && !(entityiterator instanceof SuperSonicEntity) && !(entityiterator instanceof SuperSonicAvatarEntity)) {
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
							// Keeps the victim's horizontal motion and sets its vertical speed to
							// -2, driving it down with the stomp.
							entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_()), (-2), (entityiterator.m_20184_().m_7094_())));
							// While dash is 2 the stomp deals 1 damage with no sparks instead of
							// 34.
							if ((entity.getPersistentData().m_128459_("dash")) != 2) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.SUPER_FORM_SPARK.get(), x, y, z, 8, 1, 1, 1, 0.01);
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), 34);
							} else {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), 1);
							}
							// Each victim writes 4, but the ground check below runs afterwards, so
							// a hit and a landing on the same call leave stomp at 3.
							entity.getPersistentData().m_128347_("stomp", 4);
						}
					}
				}
				if (entity.m_20096_()) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.SUPER_FORM_SPARK.get(), x, y, z, 8, 1, 1, 1, 0.01);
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
				// State 3 repeats on every call until the first queued task sets stomp to 0 after
				// 40, so several tasks can be queued; stomp_tp lets only the first one teleport.
				entity.m_20256_(new Vec3(0, 0, 0));
				if (entity instanceof SuperSonicEntity) {
					((SuperSonicEntity) entity).setAnimation("stomp_land");
				}
				SonicraftGlimmeringGiftMod.queueServerWork(40, () -> {
					if (entity instanceof SuperSonicEntity) {
						((SuperSonicEntity) entity).setAnimation("empty");
					}
					if ((entity.getPersistentData().m_128459_("stomp_tp")) == 0) {
						entity.getPersistentData().m_128347_("stomp_tp", 1);
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
							if (entity instanceof SuperSonicEntity) {
								((SuperSonicEntity) entity).setAnimation("teleport");
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.SUPER_SONIC_TELEPORT_PARTICLE.get(), entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 1, 0, 0, 0, 0);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.teleport")), SoundSource.NEUTRAL, (float) 1.3, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.teleport")), SoundSource.NEUTRAL, (float) 1.3, 1, false);
								}
							}
							{
								Entity _ent = entity;
								// Each axis gets its own random offset from -6 to 6; a target at
								// (10, 64, 10) can send the entity anywhere from (4, 58, 4) to
								// (16, 70, 16).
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
					// Written inside the task, so stomp stays 3 for the whole 40 delay.
					entity.getPersistentData().m_128347_("stomp", 0);
					// stomp_tp stays 1 for 50 more, which blocks the other queued state-3 tasks
					// from teleporting again.
					SonicraftGlimmeringGiftMod.queueServerWork(50, () -> {
						entity.getPersistentData().m_128347_("stomp_tp", 0);
						entity.getPersistentData().m_128347_("boost_noise", 0);
						entity.getPersistentData().m_128347_("attack", 0);
					});
				});
			} else if ((entity.getPersistentData().m_128459_("stomp")) == 4) {
				if (entity instanceof SuperSonicEntity) {
					((SuperSonicEntity) entity).setAnimation("stomp");
				}
				// State 4 also repeats until its first 5-delay task fires, and each call queues
				// one more reset of stomp, attack and boost_noise.
				SonicraftGlimmeringGiftMod.queueServerWork(5, () -> {
					if (entity instanceof SuperSonicEntity) {
						((SuperSonicEntity) entity).setAnimation("empty");
					}
					entity.getPersistentData().m_128347_("stomp", 0);
					entity.getPersistentData().m_128347_("attack", 0);
					entity.getPersistentData().m_128347_("boost_noise", 0);
				});
			}
		}
	}
}
