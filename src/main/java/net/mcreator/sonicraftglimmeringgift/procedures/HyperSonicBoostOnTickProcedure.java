/*
 * Per-tick boost for HyperSonicEntity while its persistent "flying_speed" is 1: it drives the
 * entity along m_20154_, turns it toward its m_5448_ target, lifts it off solid ground, and while
 * "attack" is 0 during "superfly" sets off explosions for nearby living entities.
 * HyperSonicCrossSlashOnTickProcedure writes 0 to "flying_speed" and 1 to "attack", switching both
 * parts off.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HyperSonicBoostOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof HyperSonicEntity && entity.getPersistentData().m_128459_("flying_speed") == 1) {
			// Replaces the motion with m_20154_ scaled by 1.2 on each axis, e.g. (0.6, -0.8, 0)
			// becomes (0.72, -0.96, 0).
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 1.2), (entity.m_20154_().f_82480_ * 1.2), (entity.m_20154_().f_82481_ * 1.2)));
			if ((entity instanceof Mob _mobEnt0 ? _mobEnt0.m_5448_() : null) != null)
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt28 ? _mobEnt28.m_5448_() : null).m_20185_(),
						(entity instanceof Mob _mobEnt29 ? _mobEnt29.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt30 ? _mobEnt30.m_5448_() : null).m_20189_()));
			// When the blocks one and two below both pass m_60783_ for the UP face, the first and
			// last components are kept from m_20184_ and the middle one is forced to 0.5.
			if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60783_(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
					&& world.m_8055_(BlockPos.m_274561_(x, y - 2, z)).m_60783_(world, BlockPos.m_274561_(x, y - 2, z), Direction.UP))
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0.5, entity.m_20184_().m_7094_()));
			if (entity.getPersistentData().m_128459_("attack") == 0 && ((HyperSonicEntity) entity).animationprocedure.equals("superfly")) {
				Vec3 _center = new Vec3(x, y, z);
				// Gathers every entity in a box grown by 1.5 around the point, nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Each living entity outside the unchained entity-type tag adds one explosion,
					// power argument 5 with ExplosionInteraction NONE, at the boost point itself
					// rather than at that entity; three such entities mean three explosions in one
					// tick.
					if (entityiterator instanceof LivingEntity && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, ResourceLocation.parse("sonicraft_glimmering_gift:unchained"))))) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_254849_(null, x, y, z, 5, Level.ExplosionInteraction.NONE);
						}
					}
				}
			}
		}
	}
}
