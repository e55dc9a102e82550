/*
 * Listens for Forge's LivingAttackEvent and passes the victim and m_7639_() of the damage source
 * to a shared routine; the public two-argument overload reaches the same routine with no event.
 * When a HyperSonicEntity whose "parry" is 0 is attacked by a living entity that has HYPER_FORM,
 * the victim's own HYPER_FORM is removed and added again with a shorter duration.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import javax.annotation.Nullable;

import net.mcreator.sonicraft.init.SonicraftModMobEffects;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HyperSonicAttackedProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	/**
	 * A null entity or source ends the call, so an attack with no source entity changes nothing.
	 */
	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double supertimer = 0;
		double superlevel = 0;
		if ((entity instanceof HyperSonicEntity)) {
			if (entity.getPersistentData().m_128459_("parry") == 0) {
				if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SonicraftModMobEffects.HYPER_FORM.get()) : false))) {
					// re-apply the hyper form effect with 20 ticks less remaining
					supertimer = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SonicraftModMobEffects.HYPER_FORM.get()) : false) ? (entity instanceof LivingEntity _entGetEff ? _entGetEff
							.m_21124_(SonicraftModMobEffects.HYPER_FORM.get()).m_19557_() : 0) : 0;
					// Example: 300 remaining at amplifier 1 comes back as 280 at amplifier 1; if
					// the victim has no HYPER_FORM, both reads give 0 and the effect is added with
					// -20 and amplifier 0.
					superlevel = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SonicraftModMobEffects.HYPER_FORM.get()) ? _livEnt.m_21124_(SonicraftModMobEffects.HYPER_FORM.get()).m_19564_() : 0;
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(SonicraftModMobEffects.HYPER_FORM.get());
					if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(SonicraftModMobEffects.HYPER_FORM.get(), (int) (supertimer - 20), (int) superlevel, false, false));
				}
			}
		}
	}
}
