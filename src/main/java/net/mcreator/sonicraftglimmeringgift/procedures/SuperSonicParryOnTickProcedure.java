/*
 * Drives a SuperSonicEntity's parry behaviour from its stored "parry" value on each call, skipping
 * it while "dash" is 2. Value 1 shows "parry_start" and sets "attack" to 1, and value 2 shows
 * "parry". Both values zero the flying speed, damp the motion and face the current target.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class SuperSonicParryOnTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof SuperSonicEntity && entity.getPersistentData().m_128459_("dash") != 2) {
			if (entity.getPersistentData().m_128459_("parry") == 1) {
				if (entity instanceof SuperSonicEntity _datEntSetS) {
					_datEntSetS.setAnimation("parry_start");
				}
				entity.getPersistentData().m_128347_("flying_speed", 0);
				entity.getPersistentData().m_128347_("attack", 1);
				// Each call scales velocity to a fifth on every axis, so (1.0, -0.5, 0.25) becomes
				// (0.2, -0.1, 0.05), and repeated calls bring the entity nearly to rest.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 5, entity.m_20184_().m_7098_() / 5, entity.m_20184_().m_7094_() / 5));
				// Only a Mob with a target turns its eyes toward the target's position; without
				// one the facing is left unchanged.
				if ((entity instanceof Mob _mobTgt2 ? _mobTgt2.m_5448_() : null) != null)
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt3 ? _mobTgt3.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTgt4 ? _mobTgt4.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20189_()));
			} else if (entity.getPersistentData().m_128459_("parry") == 2) {
				if (entity instanceof SuperSonicEntity _datEntSetS) {
					_datEntSetS.setAnimation("parry");
				}
				entity.getPersistentData().m_128347_("flying_speed", 0);
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 5, entity.m_20184_().m_7098_() / 5, entity.m_20184_().m_7094_() / 5));
				if ((entity instanceof Mob _mobTgt16 ? _mobTgt16.m_5448_() : null) != null)
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _mobTgt17 ? _mobTgt17.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTgt19 ? _mobTgt19.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobTgt18 ? _mobTgt18.m_5448_() : null).m_20189_()));
			}
		}
	}
}
