/*
 * Starts a timed sequence for a newly spawned entity. For a spin entity it sets "spin" to 0 and
 * chains queued work in which each callback queues the next, so the delays add up: spin 1 after
 * 40, a sound after 70, spin 2 after 80, the "empty" animation and m_20260_(true) after 100, and
 * removal after 120. An eject entity instead plays a disappear sound at once and is removed after
 * 15.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
import net.mcreator.sonicraftglimmeringgift.entity.ChaosEmeraldsEjectEntity;
import net.mcreator.sonicraftglimmeringgift.entity.ChaosEmeraldsSpinEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ChaosEmeraldsSpinOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ChaosEmeraldsSpinEntity) {
			// Stage 0 is what the tick procedure shows as the "empty" animation until the first
			// callback fires.
			entity.getPersistentData().m_128347_("spin", 0);
			SonicraftGlimmeringGiftMod.queueServerWork(40, () -> {
				entity.getPersistentData().m_128347_("spin", 1);
				SonicraftGlimmeringGiftMod.queueServerWork(30, () -> {
					if (entity != null) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The sound goes through m_5594_ or m_7785_ depending on
								// m_5776_(), at the coordinates passed when this method ran, not
								// where the entity is when the callback fires.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_state.activate1")), SoundSource.NEUTRAL, (float) 1.3, 1);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_state.activate1")), SoundSource.NEUTRAL,
										(float) 1.3, 1, false);
							}
						}
						SonicraftGlimmeringGiftMod.queueServerWork(10, () -> {
							entity.getPersistentData().m_128347_("spin", 2);
							SonicraftGlimmeringGiftMod.queueServerWork(20, () -> {
								if ((entity) instanceof ChaosEmeraldsSpinEntity _datEntSetS)
									_datEntSetS.setAnimation("empty");
								entity.m_20260_(true);
								SonicraftGlimmeringGiftMod.queueServerWork(20, () -> {
									// Removal happens only where m_5776_() on the entity's level
									// is false.
									if (!entity.m_9236_().m_5776_())
										entity.m_146870_();
								});
							});
						});
					}
				});
			});
		} else if (entity instanceof ChaosEmeraldsEjectEntity) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:chaos_emerald.disappear")), SoundSource.NEUTRAL, (float) 1.3, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:chaos_emerald.disappear")), SoundSource.NEUTRAL, (float) 1.3, 1, false);
				}
			}
			SonicraftGlimmeringGiftMod.queueServerWork(15, () -> {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			});
		}
	}
}
