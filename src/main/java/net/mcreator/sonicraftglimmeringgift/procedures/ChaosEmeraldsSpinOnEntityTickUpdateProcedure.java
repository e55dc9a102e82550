/*
 * Runs once per tick for a spin entity: it re-adds an effect, emits SUPER_FORM_SPARK particles at
 * the given coordinates and picks an animation from the "spin" value, which the spawn procedure
 * moves through 0, 1 and 2 over time. Spin 0 gives "empty", 1 gives "rotate_accel", and 2 gives
 * "rotate_accel_fast" unless m_6144_() is true.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.mcreator.sonicraftglimmeringgift.entity.ChaosEmeraldsSpinEntity;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ChaosEmeraldsSpinOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ChaosEmeraldsSpinEntity) {
			// The effect has duration -1 and amplifier 255 and is re-added on every tick, but only
			// when m_5776_() on the entity's level is false.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 255, false, false));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.SUPER_FORM_SPARK.get(), x, y, z, 14, 1, 1, 1, 0.01);
			// animation follows the "spin" stage set by the spawn procedure
			if (entity.getPersistentData().m_128459_("spin") == 1) {
				if ((entity) instanceof ChaosEmeraldsSpinEntity _datEntSetS)
					_datEntSetS.setAnimation("rotate_accel");
			} else if (entity.getPersistentData().m_128459_("spin") == 2) {
				// In stage 2 a true m_6144_() sets "empty" and then "absorb" in the same tick, and
				// a spin value other than 0, 1 or 2 leaves the animation as it was.
				if (!entity.m_6144_()) {
					if ((entity) instanceof ChaosEmeraldsSpinEntity _datEntSetS)
						_datEntSetS.setAnimation("rotate_accel_fast");
				} else {
					if ((entity) instanceof ChaosEmeraldsSpinEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
					if ((entity) instanceof ChaosEmeraldsSpinEntity _datEntSetS)
						_datEntSetS.setAnimation("absorb");
				}
			} else if (entity.getPersistentData().m_128459_("spin") == 0) {
				if ((entity) instanceof ChaosEmeraldsSpinEntity _datEntSetS)
					_datEntSetS.setAnimation("empty");
			}
		}
	}
}
