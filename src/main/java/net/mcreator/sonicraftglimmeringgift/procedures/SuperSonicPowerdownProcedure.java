/*
 * Replaces a SuperSonicEntity once it no longer has the SUPER_FORM effect: on the server it spawns
 * a SUPER_SONIC_FALL entity and a CHAOS_EMERALDS_EJECT entity at the block holding (x, y, z), then
 * removes the original.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.mcreator.sonicraft.init.SonicraftModMobEffects;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicEntity;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class SuperSonicPowerdownProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The effect is checked on this same entity; while it still has SUPER_FORM nothing
		// happens.
		if (entity instanceof SuperSonicEntity && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SonicraftModMobEffects.SUPER_FORM.get()))) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = SonicraftGlimmeringGiftModEntities.SUPER_SONIC_FALL.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// The new entity takes the old one's yaw for its facing, body and head, and
					// its pitch, so it faces the same way.
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.m_5618_(entity.m_146908_());
					entityToSpawn.m_5616_(entity.m_146908_());
					entityToSpawn.m_146926_(entity.m_146909_());
				}
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = SonicraftGlimmeringGiftModEntities.CHAOS_EMERALDS_EJECT.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.m_5618_(entity.m_146908_());
					entityToSpawn.m_5616_(entity.m_146908_());
					entityToSpawn.m_146926_(entity.m_146909_());
				}
			}
			// Removal happens only when the level is not client side, matching the server-only
			// spawns above.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
