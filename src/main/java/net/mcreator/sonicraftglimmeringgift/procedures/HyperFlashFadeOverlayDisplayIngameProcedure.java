/*
 * Decides whether the first fade overlay shows: true only for a LivingEntity with HYPER_FLASH
 * whose m_19557_() value is strictly between 10 and 14, which is 11, 12 or 13 for whole numbers.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HyperFlashFadeOverlayDisplayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// This window sits above the other fade overlay's 2 to 8, so the two never show together,
		// and a missing effect reads as 0 and returns false.
		if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SonicraftGlimmeringGiftModMobEffects.HYPER_FLASH.get()) : false))
				&& ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SonicraftGlimmeringGiftModMobEffects.HYPER_FLASH.get()) : false)) ? (entity instanceof LivingEntity _entGetEff
						? _entGetEff.m_21124_(SonicraftGlimmeringGiftModMobEffects.HYPER_FLASH.get()).m_19557_()
						: 0) : 0) < 14))
				&& ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SonicraftGlimmeringGiftModMobEffects.HYPER_FLASH.get()) : false)) ? (entity instanceof LivingEntity _entGetEff
						? _entGetEff.m_21124_(SonicraftGlimmeringGiftModMobEffects.HYPER_FLASH.get()).m_19557_()
						: 0) : 0) > 10))) {
			return true;
		}
		return false;
	}
}
