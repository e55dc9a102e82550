/*
 * Runs on each tick of a chain-shackle entity and decides when it takes 999 damage from a source
 * built on DamageTypes.f_268724_. Each call passes a zero Vec3 to m_20256_ and re-applies a
 * MobEffects.f_19606_ instance. It then damages the shackle at once if no SuperChainSpawnerEntity
 * is found near it, or if "chained" is set while m_20160_() is false. Every call also queues a
 * further hit.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
import net.mcreator.sonicraftglimmeringgift.entity.SuperChainShackleEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperChainSpawnerEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SuperChainShackleOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof SuperChainShackleEntity) {
			(entity).m_20256_(new Vec3(0, 0, 0));
			if (entity instanceof LivingEntity _livEnt) {
				if (!_livEnt.m_9236_().m_5776_())
					(_livEnt).m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 255, false, false));
			}
			// The spawners placed by the chained-effect procedure are what this looks for; once
			// none is inside the AABB built from (x, y, z) and 100, 100, 100, the shackle is hit
			// on every call.
			if (world.m_6443_(SuperChainSpawnerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 100, 100, 100), e -> true).isEmpty()) {
				{
					Entity _ent = entity;
					_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)), 999);
				}
			}
			// "chained" must be exactly 1; any other stored value leaves this check inactive.
			if (!(entity.m_20160_()) && ((entity).getPersistentData().m_128459_("chained") == 1)) {
				{
					Entity _ent = entity;
					_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)), 999);
				}
			}
			// A new task with 200 is queued on every call, so one more hit follows each call, not
			// just the first.
			SonicraftGlimmeringGiftMod.queueServerWork(200, () -> {
				{
					Entity _ent = entity;
					_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)), 999);
				}
			});
		}
	}
}
