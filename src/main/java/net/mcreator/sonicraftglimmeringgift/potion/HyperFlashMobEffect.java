/*
 * Defines a neutral mob effect whose behaviour comes from two procedures. The first override runs
 * the base class's work and then one procedure. The second override passes only the entity to the
 * other procedure.
 */
package net.mcreator.sonicraftglimmeringgift.potion;

import net.mcreator.sonicraftglimmeringgift.procedures.HyperFlashEffectStartedappliedProcedure;
import net.mcreator.sonicraftglimmeringgift.procedures.HyperFlashOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class HyperFlashMobEffect extends MobEffect {
	public HyperFlashMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		// This runs after the call to super, so the base behaviour still happens first. It passes
		// four values read from the entity, not the entity itself.
		HyperFlashEffectStartedappliedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		HyperFlashOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// This returns true for every duration and amplifier, so this check filters nothing out.
		return true;
	}
}
