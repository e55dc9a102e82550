/*
 * A neutral mob effect, color argument -1, with no behaviour of its own.
 */
package net.mcreator.sonicraftglimmeringgift.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HyperQuickCyloopEffectMobEffect extends MobEffect {
	public HyperQuickCyloopEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
