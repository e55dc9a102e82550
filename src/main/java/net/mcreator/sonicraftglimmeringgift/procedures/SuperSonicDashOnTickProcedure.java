/*
 * Runs one tick of a SuperSonicEntity's dash, keyed on its "dash" value. At 1.0 it plays the
 * flying animation, sets attack, emits particles and searches nearby entities for its Mob target,
 * switching dash to 2.0 and applying a quick-cyloop effect on contact. At 2.0 it queues a reset of
 * dash, attack and boost_noise to 0.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicEntity;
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

public class SuperSonicDashOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof SuperSonicEntity)) {
			if (entity.getPersistentData().m_128459_("dash") == 1.0) {
				if (entity instanceof SuperSonicEntity _ent) {
					_ent.setAnimation("superfly_no_boost");
				}
				entity.getPersistentData().m_128347_("attack", 1.0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.SUPER_SONIC_TELEPORT_PARTICLE.get(), x, y, z, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SonicraftGlimmeringGiftModParticleTypes.SUPER_FORM_SPARK.get(), x, y, z, 5, 1, 1, 1, 0.01);
				Vec3 _center = new Vec3(x, y, z);
				// A zero-size box at the point grown by 1.5 each way gives a 3x3x3 cube, sorted
				// nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Reference comparison: only the Mob's current target matches, and a non-Mob's
					// null target matches nothing.
					if (entityiterator == new Object() {
						public LivingEntity getTarget() {
							if (entity instanceof Mob _mob)
								return _mob.m_5448_();
							return null;
						}
					}.getTarget()) {
						// Passes unless the target has both effects; with only quick-cyloop, the
						// first operand is already true.
						if (!(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SonicraftGlimmeringGiftModMobEffects.SUPER_CHAINED_EFFECT.get()) : false)
								|| !(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SonicraftGlimmeringGiftModMobEffects.SUPER_QUICK_CYLOOP_EFFECT.get()) : false)) {
							entity.getPersistentData().m_128347_("dash", 2.0);
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(SonicraftGlimmeringGiftModMobEffects.SUPER_QUICK_CYLOOP_EFFECT.get(), 100, 0, false, false));
						}
					}
				}
			} else if (entity.getPersistentData().m_128459_("dash") == 2.0) {
				// Queued each tick dash stays 2.0; the first copy to run ends the dash.
				SonicraftGlimmeringGiftMod.queueServerWork(200, () -> {
					entity.getPersistentData().m_128347_("dash", 0.0);
					entity.getPersistentData().m_128347_("attack", 0.0);
					entity.getPersistentData().m_128347_("boost_noise", 0.0);
				});
			}
		}
	}
}
