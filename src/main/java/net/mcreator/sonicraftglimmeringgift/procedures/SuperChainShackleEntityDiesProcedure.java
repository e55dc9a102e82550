/*
 * Reacts to a chain-shackle entity's death: on a ServerLevel it emits SUPER_CHAIN_BROKEN_PARTICLE
 * at the given position, then calls m_6842_(true) on the entity.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SuperChainShackleEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.SUPER_CHAIN_BROKEN_PARTICLE.get(), x, y, z, 10, 3, 3, 3, 0.01);
		entity.m_6842_(true);
		// m_146870_ is deferred through queueServerWork with 10, and runs only where the entity's
		// level reports m_5776_() as false.
		SonicraftGlimmeringGiftMod.queueServerWork(10, () -> {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
	}
}
