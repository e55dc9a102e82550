/*
 * Runs scripted timelines for two spawned entities through nested queueServerWork calls, each
 * delay counted from the step before. A SuperEmeraldsSpinEntity starts with "spin" 0 and moves to
 * 1 at 40. It gets the super_state.activate1 sound at 90 and moves to 2 at 100. At 120 its
 * animation is set to "empty" and m_20260_(true) is called, and at 140 it gets m_146870_. The tick
 * procedure reads "spin" in between. A SuperEmeraldsEjectEntity plays two sounds at once and gets
 * m_146870_ after 15.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
import net.mcreator.sonicraftglimmeringgift.entity.SuperEmeraldsEjectEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperEmeraldsSpinEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SuperEmeraldsSpinOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// "spin" starts at 0, so the tick procedure shows "empty" until the first step.
		if (entity instanceof SuperEmeraldsSpinEntity) {
			(entity.getPersistentData()).m_128347_("spin", 0);
			SonicraftGlimmeringGiftMod.queueServerWork(40, () -> {
				(entity.getPersistentData()).m_128347_("spin", 1);
				SonicraftGlimmeringGiftMod.queueServerWork(50, () -> {
					if (entity != null) {
						if (world instanceof Level _level) {
							// m_5776_() picks m_5594_ or m_7785_; both use the captured spawn x,
							// y, z, not where the entity is now.
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_state.activate1")), SoundSource.NEUTRAL, 1.3f, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_state.activate1")), SoundSource.NEUTRAL,
										1.3f, 1, false);
							}
						}
						SonicraftGlimmeringGiftMod.queueServerWork(10, () -> {
							(entity.getPersistentData()).m_128347_("spin", 2);
							SonicraftGlimmeringGiftMod.queueServerWork(20, () -> {
								if (entity instanceof SuperEmeraldsSpinEntity) {
									((SuperEmeraldsSpinEntity) entity).setAnimation("empty");
								}
								// "spin" is still 2 here, so for the last 20 the tick procedure
								// keeps choosing its animation by m_6144_().
								entity.m_20260_(true);
								SonicraftGlimmeringGiftMod.queueServerWork(20, () -> {
									if (!entity.m_9236_().m_5776_())
										entity.m_146870_();
								});
							});
						});
					}
				});
			});
		} else if (entity instanceof SuperEmeraldsEjectEntity) {
			// Both sounds start in the same call; they differ only in resource and in the 1.3f
			// versus 1.6f argument.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_emerald.ambience")), SoundSource.NEUTRAL, 1.3f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_emerald.ambience")), SoundSource.NEUTRAL, 1.3f, 1,
							false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:chaos_emerald.disappear")), SoundSource.NEUTRAL, 1.6f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:chaos_emerald.disappear")), SoundSource.NEUTRAL, 1.6f, 1,
							false);
				}
			}
			SonicraftGlimmeringGiftMod.queueServerWork(15, () -> {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			});
		}
	}
}
