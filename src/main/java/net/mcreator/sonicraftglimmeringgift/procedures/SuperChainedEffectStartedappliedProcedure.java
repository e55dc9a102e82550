/*
 * When the entity passed in has SUPER_CHAINED_EFFECT, plays the super_sonic.chain sound and builds
 * a chain trap around it: one SUPER_CHAIN_SHACKLE just above it and eight SUPER_CHAIN_SPAWNER
 * entities around it. The shackle's tick procedure damages the shackle once no spawner is near, so
 * the spawners placed here keep it in the world. Entities are created only in a ServerLevel.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModEntities;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SuperChainedEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Entities without the effect, or ones that are not a LivingEntity, get no sound and no
		// spawns.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(SonicraftGlimmeringGiftModMobEffects.SUPER_CHAINED_EFFECT.get())) {
			// Both branches play the same sound at the passed x, y, z with SoundSource.NEUTRAL and
			// the same 1.5f and 1 arguments; m_5776_() only picks m_5594_ or m_7785_.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.chain")), SoundSource.NEUTRAL, 1.5f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:super_sonic.chain")), SoundSource.NEUTRAL, 1.5f, 1,
							false);
				}
			}
			// Spawn positions use coordinates read from the entity through m_20185_, m_20186_ and
			// m_20189_, not the x, y, z parameters; the shackle is raised 1.1 on the second
			// coordinate.
			if (world instanceof ServerLevel _level)
				SonicraftGlimmeringGiftModEntities.SUPER_CHAIN_SHACKLE.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.1, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			// As (dx, dy, dz), the eight spawners sit at (0,-4,-4), (0,4,-4), (0,-4,4), (0,4,4),
			// (-4,-4,0), (-4,4,0), (4,-4,0), (4,4,0), so every one is 4 above or below the entity.
			if (world instanceof ServerLevel _level)
				SonicraftGlimmeringGiftModEntities.SUPER_CHAIN_SPAWNER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 4, entity.m_20189_() - 4), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				SonicraftGlimmeringGiftModEntities.SUPER_CHAIN_SPAWNER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 4, entity.m_20189_() - 4), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				SonicraftGlimmeringGiftModEntities.SUPER_CHAIN_SPAWNER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 4, entity.m_20189_() + 4), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				SonicraftGlimmeringGiftModEntities.SUPER_CHAIN_SPAWNER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 4, entity.m_20189_() + 4), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				SonicraftGlimmeringGiftModEntities.SUPER_CHAIN_SPAWNER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_() - 4, entity.m_20186_() - 4, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				SonicraftGlimmeringGiftModEntities.SUPER_CHAIN_SPAWNER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_() - 4, entity.m_20186_() + 4, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				SonicraftGlimmeringGiftModEntities.SUPER_CHAIN_SPAWNER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_() + 4, entity.m_20186_() - 4, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				SonicraftGlimmeringGiftModEntities.SUPER_CHAIN_SPAWNER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_() + 4, entity.m_20186_() + 4, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
		}
	}
}
