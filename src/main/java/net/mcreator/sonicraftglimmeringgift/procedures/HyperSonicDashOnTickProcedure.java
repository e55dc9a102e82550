/*
 * Drives a HyperSonicEntity's dash through a numeric "dash" value kept in its persistent data. At
 * 1 it plays the no-boost flight animation, raises "attack", emits particles and looks for its
 * current target in a small box around (x, y, z). Finding that target without one of the two
 * effects moves the state to 2 and tags the target. At 2 it queues a delayed reset of the dash
 * keys to 0.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicEntity;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModMobEffects;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HyperSonicDashOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof HyperSonicEntity)) {
			if (entity.getPersistentData().m_128459_("dash") == 1.0) {
				if (entity instanceof HyperSonicEntity _ent) {
					_ent.setAnimation("superfly_no_boost");
				}
				entity.getPersistentData().m_128347_("attack", 1.0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.HYPER_FLASH_SPARKLE_PARTICLE.get(), x, y, z, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.HYPER_FORM_SPARK.get(), x, y, z, 5, 1, 1, 1, 0.01);
				Vec3 _center = new Vec3(x, y, z);
				// The box reaches 1.5 in every direction from (x, y, z), so the target must be
				// within that distance on each axis; results come back nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// The anonymous object returns the mob's target, or null when the entity is
					// not a Mob, so a non-Mob never matches any found entity.
					if (entityiterator == new Object() {
						public LivingEntity getTarget() {
							if (entity instanceof Mob _mob)
								return _mob.m_5448_();
							return null;
						}
					}.getTarget()) {
						// True unless the target already has both the chained and the quick cyloop
						// effect; either one missing is enough to start the hit.
						if (!(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SonicraftGlimmeringGiftModMobEffects.SUPER_CHAINED_EFFECT.get()) : false)
								|| !(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SonicraftGlimmeringGiftModMobEffects.HYPER_QUICK_CYLOOP_EFFECT.get()) : false)) {
							entity.getPersistentData().m_128347_("dash", 2.0);
							// Duration 100 at amplifier 0 with the ambient and visible flags off,
							// added only when the target's level is not client side.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(SonicraftGlimmeringGiftModMobEffects.HYPER_QUICK_CYLOOP_EFFECT.get(), 100, 0, false, false));
						}
					}
				}
			} else if (entity.getPersistentData().m_128459_("dash") == 2.0) {
				// This runs on every call while dash is 2, so each call queues another reset; the
				// first to fire after its 200 delay returns dash, attack and boost_noise to 0,
				// which ends this branch.
				SonicraftGlimmeringGiftMod.queueServerWork(200, () -> {
					entity.getPersistentData().m_128347_("dash", 0.0);
					entity.getPersistentData().m_128347_("attack", 0.0);
					entity.getPersistentData().m_128347_("boost_noise", 0.0);
				});
			}
		}
	}
}
