/*
 * Plays a scripted super transformation when the transform entity first spawns, then replaces it
 * with an intro entity. If the SUPER_STATE_MUSIC game rule is on, it first cues a start track for
 * each player within 250 blocks and resets their hyperTick when hyperPlaying is false. The rest is
 * a chain of nested queueServerWork calls, each scheduled only after the previous one runs:
 * lift-off at 20 ticks, the second animation at 120, the super state at 140 and the replacement at
 * 248 ticks after spawn. No state passes between the steps except the captured entity, world and
 * spawn coordinates.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicTransformEntity;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModEntities;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModGameRules;
import net.mcreator.sonicraftglimmeringgift.network.SonicraftGlimmeringGiftModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HyperSonicTransformOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Everything below, including every queued step, runs only for a
		// HyperSonicTransformEntity.
		if (entity instanceof HyperSonicTransformEntity) {
			if (world.m_6106_().m_5470_().m_46207_(SonicraftGlimmeringGiftModGameRules.SUPER_STATE_MUSIC)) {
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The search cube reaches 250 blocks on each axis from the spawn point, making
					// it 500 blocks wide, and only Player entities inside it are acted on.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(250), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Player) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The start sound is placed at each player's own position
									// rather than at the spawn point, so every player in range
									// hears it where they stand.
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:solaris_p2.start")), SoundSource.NEUTRAL, (float) 1.5, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:solaris_p2.start")), SoundSource.NEUTRAL, (float) 1.5, 1, false);
								}
							}
							// Players whose hyperPlaying flag is false get hyperTick reset to 0
							// and synced, while players already flagged keep their count. For a
							// player without the capability, the check reads a fresh
							// PlayerVariables and the ifPresent write does nothing.
							if (!((entityiterator.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicraftGlimmeringGiftModVariables.PlayerVariables())).hyperPlaying)) {
								{
									double _setval = 0;
									entityiterator.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.hyperTick = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
				}
			}
			// Step 1, 20 ticks after spawn: the entity gets a steady upward motion of 0.2 and the
			// transform animation, and a CHAOS_EMERALDS_SPIN entity appears at the spawn x and z,
			// half a block above the entity's current height.
			SonicraftGlimmeringGiftMod.queueServerWork(20, () -> {
				entity.m_20242_(true);
				entity.m_20256_(new Vec3(0, 0.2, 0));
				if (entity instanceof HyperSonicTransformEntity) {
					((HyperSonicTransformEntity) entity).setAnimation("transform");
				}
				if ((world instanceof ServerLevel _level))
					SonicraftGlimmeringGiftModEntities.CHAOS_EMERALDS_SPIN.get().m_262496_(_level, BlockPos.m_274561_(x, entity.m_20186_() + 0.5, z), MobSpawnType.MOB_SUMMONED);
				// Step 2, 100 ticks later (120 after spawn): the animation is set to "empty" and
				// then to "transform2" within the same tick.
				SonicraftGlimmeringGiftMod.queueServerWork(100, () -> {
					if (entity instanceof HyperSonicTransformEntity) {
						((HyperSonicTransformEntity) entity).setAnimation("empty");
					}
					if (entity instanceof HyperSonicTransformEntity) {
						((HyperSonicTransformEntity) entity).setAnimation("transform2");
					}
					// Step 3, 20 ticks later (140 after spawn): the third animation and the
					// super_sonic texture are applied, the super_form effect is granted and both
					// super-state sounds play.
					SonicraftGlimmeringGiftMod.queueServerWork(20, () -> {
						if (entity instanceof HyperSonicTransformEntity) {
							((HyperSonicTransformEntity) entity).setAnimation("empty");
						}
						if (entity instanceof HyperSonicTransformEntity) {
							((HyperSonicTransformEntity) entity).setAnimation("transform3");
						}
						if (entity instanceof HyperSonicTransformEntity) {
							((HyperSonicTransformEntity) entity).setTexture("super_sonic");
						}
						{
							Entity _ent = entity;
							// The command runs only on the server and only when the entity has a
							// server. Its source sits at the entity's position and rotation with
							// permission level 4, so @s resolves to the entity, which gets the
							// effect for 400 seconds at amplifier 1 with particles hidden.
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"effect give @s sonicraft:super_form 400 1 true");
						}
						// The transformation and ambience sounds both play at the original spawn
						// coordinates, not at the risen entity's position.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_state.transform")), SoundSource.NEUTRAL, (float) 1.2, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_state.transform")), SoundSource.NEUTRAL, (float) 1.2, 1,
										false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_state.ambience")), SoundSource.NEUTRAL, (float) 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_state.ambience")), SoundSource.NEUTRAL, (float) 1, 1, false);
							}
						}
						// Step 4, 108 ticks later (248 after spawn): the transform entity is
						// removed on the server, and a HYPER_SONIC_INTRO entity is spawned at its
						// last position, facing the same way.
						SonicraftGlimmeringGiftMod.queueServerWork(108, () -> {
							if (!entity.m_9236_().m_5776_())
								entity.m_146870_();
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = SonicraftGlimmeringGiftModEntities.HYPER_SONIC_INTRO.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(entity.m_146908_());
									entityToSpawn.m_5618_(entity.m_146908_());
									entityToSpawn.m_5616_(entity.m_146908_());
									entityToSpawn.m_146926_(entity.m_146909_());
								}
							}
						});
					});
				});
			});
		}
	}
}
