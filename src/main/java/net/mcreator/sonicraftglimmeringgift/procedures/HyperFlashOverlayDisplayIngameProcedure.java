/*
 * Returns true exactly when the entity is a LivingEntity that has HYPER_FLASH, with no bound on
 * its value, unlike the two fade checks.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HyperFlashOverlayDisplayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SonicraftGlimmeringGiftModMobEffects.HYPER_FLASH.get()) : false))) {
			return true;
		}
		return false;
	}
}
