/*
 * Shortens a Super Sonic entity's own super form when an attacker in super or hyper form strikes
 * it, unless the entity's persistent "parry" value is nonzero. The Forge attack event passes the
 * attacked entity and the damage source's credited entity into a shared private routine. The
 * public two-argument overload enters the same routine with no event. The routine reads the
 * current effect's duration and amplifier, removes the effect, and re-adds it 20 ticks shorter for
 * a super attacker or 100 ticks shorter for a hyper one.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import javax.annotation.Nullable;

import net.mcreator.sonicraft.init.SonicraftModMobEffects;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SuperSonicAttackedProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker is the entity the damage source reports, so a hit with no such entity
			// arrives as null and the guard below drops it.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double supertimer = 0;
		double superlevel = 0;
		if (entity instanceof SuperSonicEntity && entity.getPersistentData().m_128459_("parry") == 0) {
			// Super form is tested first, so an attacker holding both forms only costs the entity
			// 20 ticks.
			if ((sourceentity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(SonicraftModMobEffects.SUPER_FORM.get()))) {
				// Duration and amplifier must be read before the removal below, because once the
				// effect is gone both reads give 0.
				supertimer = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SonicraftModMobEffects.SUPER_FORM.get()) ? _livEnt.m_21124_(SonicraftModMobEffects.SUPER_FORM.get()).m_19557_() : 0;
				superlevel = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SonicraftModMobEffects.SUPER_FORM.get()) ? _livEnt.m_21124_(SonicraftModMobEffects.SUPER_FORM.get()).m_19564_() : 0;
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(SonicraftModMobEffects.SUPER_FORM.get());
				// The effect is re-added only on the logical server, with the ambient and particle
				// flags off. For example, duration 600 at amplifier 1 comes back as 580 at
				// amplifier 1.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(SonicraftModMobEffects.SUPER_FORM.get(), (int) (supertimer - 20),
							(int) superlevel, false, false));
			} else if ((sourceentity instanceof LivingEntity _livEnt30 && _livEnt30.m_21023_(SonicraftModMobEffects.HYPER_FORM.get()))) {
				supertimer = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SonicraftModMobEffects.SUPER_FORM.get()) ? _livEnt.m_21124_(SonicraftModMobEffects.SUPER_FORM.get()).m_19557_() : 0;
				superlevel = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SonicraftModMobEffects.SUPER_FORM.get()) ? _livEnt.m_21124_(SonicraftModMobEffects.SUPER_FORM.get()).m_19564_() : 0;
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(SonicraftModMobEffects.SUPER_FORM.get());
				// This is the same rebuild with a larger cut, so a duration of 600 becomes 500 at
				// an unchanged amplifier.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(SonicraftModMobEffects.SUPER_FORM.get(), (int) (supertimer - 100),
							(int) superlevel, false, false));
			}
		}
	}
}
