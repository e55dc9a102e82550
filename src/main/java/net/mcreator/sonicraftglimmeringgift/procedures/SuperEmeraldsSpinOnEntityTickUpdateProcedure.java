/*
 * Runs on each tick of a SuperEmeraldsSpinEntity. It re-applies a MobEffects.f_19606_ instance,
 * emits HYPER_FORM_SPARK particles in a ServerLevel, and picks an animation from the persistent
 * "spin" value. The spawn procedure moves that value from 0 to 1 to 2 over time, so the animation
 * follows that timeline.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.mcreator.sonicraftglimmeringgift.entity.SuperEmeraldsSpinEntity;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SuperEmeraldsSpinOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof SuperEmeraldsSpinEntity) {
			if (entity instanceof LivingEntity _livEnt) {
				if (!_livEnt.m_9236_().m_5776_())
					(_livEnt).m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 255, false, false));
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.HYPER_FORM_SPARK.get(), x, y, z, 14, 1, 1, 1, 0.01);
			// Only 0, 1 and 2 are matched; any other value leaves the animation untouched.
			if ((entity.getPersistentData().m_128459_("spin")) == 1) {
				if (entity instanceof SuperEmeraldsSpinEntity) {
					((SuperEmeraldsSpinEntity) entity).setAnimation("rotate_accel");
				}
			} else if ((entity.getPersistentData().m_128459_("spin")) == 2) {
				// At spin 2, m_6144_() decides between rotate_accel_fast and the other branch,
				// which sets "empty" and then "absorb" in the same call.
				if (!(entity.m_6144_())) {
					if (entity instanceof SuperEmeraldsSpinEntity) {
						((SuperEmeraldsSpinEntity) entity).setAnimation("rotate_accel_fast");
					}
				} else {
					if (entity instanceof SuperEmeraldsSpinEntity) {
						((SuperEmeraldsSpinEntity) entity).setAnimation("empty");
					}
					if (entity instanceof SuperEmeraldsSpinEntity) {
						((SuperEmeraldsSpinEntity) entity).setAnimation("absorb");
					}
				}
			} else if ((entity.getPersistentData().m_128459_("spin")) == 0) {
				if (entity instanceof SuperEmeraldsSpinEntity) {
					((SuperEmeraldsSpinEntity) entity).setAnimation("empty");
				}
			}
		}
	}
}
