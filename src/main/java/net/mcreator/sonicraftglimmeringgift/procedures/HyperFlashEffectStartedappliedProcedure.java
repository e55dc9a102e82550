/*
 * Emits HYPER_FLASH_SPARKLE_PARTICLE at the given point through m_8767_ with arguments 5, 1, 1, 1
 * and 0.01.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class HyperFlashEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Any LevelAccessor that is not a ServerLevel, such as a client level, gets no particles.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.HYPER_FLASH_SPARKLE_PARTICLE.get(), x, y, z, 5, 1, 1, 1, 0.01);
	}
}
