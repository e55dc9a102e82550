/*
 * Decides whether the second fade overlay shows: true only for a LivingEntity with HYPER_FLASH
 * whose m_19557_() value is strictly between 1 and 9, which is 2 through 8 for whole numbers.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HyperFlashFade2OverlayDisplayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// m_21023_ is checked before each m_21124_ call, and a missing effect reads as 0, which
		// fails the lower bound; the values 9 and 10 match neither fade overlay.
		if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SonicraftGlimmeringGiftModMobEffects.HYPER_FLASH.get()) : false))
				&& ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SonicraftGlimmeringGiftModMobEffects.HYPER_FLASH.get()) : false)) ? (entity instanceof LivingEntity _entGetEff
						? _entGetEff.m_21124_(SonicraftGlimmeringGiftModMobEffects.HYPER_FLASH.get()).m_19557_()
						: 0) : 0) < 9))
				&& ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SonicraftGlimmeringGiftModMobEffects.HYPER_FLASH.get()) : false)) ? (entity instanceof LivingEntity _entGetEff
						? _entGetEff.m_21124_(SonicraftGlimmeringGiftModMobEffects.HYPER_FLASH.get()).m_19557_()
						: 0) : 0) > 1))) {
			return true;
		}
		return false;
	}
}
