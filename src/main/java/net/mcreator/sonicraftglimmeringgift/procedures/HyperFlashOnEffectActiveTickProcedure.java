/*
 * For a player it sets f_35935_ on m_150110_() to false and calls m_6885_(), and for any living
 * entity it adds two short effects.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class HyperFlashOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			_player.m_150110_().f_35935_ = (false);
			_player.m_6885_();
		}
		// Both effects last 20, with amplifiers 2 and 4, so repeated calls keep refreshing them;
		// they are added only when m_5776_() is false.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 2, false, false));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, 4, false, false));
	}
}
