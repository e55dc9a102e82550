/*
 * Turns an attack on a SuperSonicEntity during its parry window into a parry. The Forge attack
 * event passes the attacked entity, its level, its position and the causing entity into execute.
 * When the stored "parry" value is 1, execute plays the parry animation, sound and particles and
 * moves "parry" to 2. If there is an attacker, it also applies two effects and damage to it. A
 * queued task later resets "parry" and "attack" to 0.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import javax.annotation.Nullable;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Listens for every living entity being attacked; only a SuperSonicEntity whose "parry" value is 1
 * reacts, with or without a causing entity.
 */
@Mod.EventBusSubscriber
public class SuperSonicParryActivateProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The causing entity may be null, and execute handles that case in its second branch;
			// the event itself is handed on so the private overload receives it.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers without an event; it delegates with a null event, and the parry
	 * logic does not read the event either way.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null)
			return;
		if (entity instanceof SuperSonicEntity) {
			if (sourceentity != null) {
				// Only a stored "parry" of exactly 1 opens the parry; once it becomes 2 below,
				// further hits in the same window fall through until the queued reset.
				if (entity.getPersistentData().m_128459_("parry") == 1) {
					if (entity instanceof SuperSonicEntity _datEntSetS) {
						_datEntSetS.setAnimation("parry");
					}
					if (world instanceof Level _level) {
						// On the server the sound is broadcast to nearby players with no player
						// excluded; on the client it is played only locally, at volume 1.3 and
						// pitch 1.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.parry")), SoundSource.NEUTRAL, (float) 1.3, (float) 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.parry")), SoundSource.NEUTRAL, (float) 1.3, (float) 1, false);
						}
					}
					// Five particles, spread by 1 on each axis with speed 0, are spawned only
					// through a server level.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 5, 1, 1, 1, 0);
					// Moving to 2 closes the window so a second hit before the reset cannot
					// trigger another counter; the tick procedure shows the "parry" animation for
					// this value.
					entity.getPersistentData().m_128347_("parry", 2);
					// Both effects last 100 and are applied only on the attacker's server side,
					// with amplifiers 3 and 6 respectively.
					if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 3, false, true));
					if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 6, false, true));
					// sourceentity is known to be non-null in this branch; the counter deals a
					// flat 13 damage using a damage type looked up from the level's registry.
					sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), (float) 13);
					// After a delay of 40, the animation returns to "empty" and both "parry" and
					// "attack" go back to 0, ending the state set here and by the tick procedure.
					SonicraftGlimmeringGiftMod.queueServerWork(40, () -> {
						if (entity instanceof SuperSonicEntity _datEntSetS) {
							_datEntSetS.setAnimation("empty");
						}
						entity.getPersistentData().m_128347_("parry", 0);
						entity.getPersistentData().m_128347_("attack", 0);
					});
				}
			} else if (sourceentity == null) {
				if (entity.getPersistentData().m_128459_("parry") == 1) {
					if (entity instanceof SuperSonicEntity _datEntSetS) {
						_datEntSetS.setAnimation("parry");
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 5, 1, 1, 1, 0);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.parry")), SoundSource.NEUTRAL, (float) 1.3, (float) 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("sonicraft_glimmering_gift:sonic.parry")), SoundSource.NEUTRAL, (float) 1.3, (float) 1, false);
						}
					}
					entity.getPersistentData().m_128347_("parry", 2);
					SonicraftGlimmeringGiftMod.queueServerWork(40, () -> {
						if (entity instanceof SuperSonicEntity _datEntSetS) {
							_datEntSetS.setAnimation("empty");
						}
						entity.getPersistentData().m_128347_("parry", 0);
						entity.getPersistentData().m_128347_("attack", 0);
					});
				}
			}
		}
	}
}
