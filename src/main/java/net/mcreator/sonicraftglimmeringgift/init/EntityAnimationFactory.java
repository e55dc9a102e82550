/*
 * Runs on every living-entity tick and, for fifteen entity types, moves a pending animation name
 * from getSyncedAnimation into the entity's animationprocedure field. Each type gets the same
 * block: read the name, skip it when it is the literal "undefined", otherwise call
 * setAnimation("undefined") and store the name. The blocks are separate ifs, not an else-if chain,
 * so a class that is a subtype of more than one listed type would go through each matching block
 * in order.
 */
package net.mcreator.sonicraftglimmeringgift.init;

import net.mcreator.sonicraftglimmeringgift.entity.ChaosEmeraldsEjectEntity;
import net.mcreator.sonicraftglimmeringgift.entity.ChaosEmeraldsSpinEntity;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicAfterimageEntity;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicAvatarEntity;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicEntity;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicFallEntity;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicIntroEntity;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicTransformEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperEmeraldsEjectEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperEmeraldsSpinEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicAvatarEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicFallEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicIntroEntity;
import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicTransformEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus given, the annotation subscribes the static handler on the Forge game event bus, not
 * the mod bus; LivingTickEvent is posted on the game bus.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Returns early when there is no event or entity, so none of the type checks below run.
		if (event == null || event.getEntity() == null)
			return;
		// The pattern variable binds the entity as SuperSonicEntity, so its animation members can
		// be reached without a separate cast.
		if (event.getEntity() instanceof SuperSonicEntity animatable) {
			// The name is copied into a local before the reset below, so it survives the
			// setAnimation call. getSyncedAnimation must not return null, because equals is then
			// called on the result.
			String animation = animatable.getSyncedAnimation();
			// "undefined" marks that no animation is pending. For a pending name such as "spin",
			// the block stores "spin" in animationprocedure and calls setAnimation("undefined").
			// On the next tick the check sees "undefined" and does nothing, so each request is
			// used once.
			if (!animation.equals("undefined")) {
				animatable.setAnimation("undefined");
				// animationprocedure keeps the handed-off name for the entity's own code to read;
				// this handler only writes it and never clears it.
				animatable.animationprocedure = animation;
			}
		}
		// Same read, reset and store steps for the avatar type. A new animated entity type needs
		// another block of this shape here.
		if (event.getEntity() instanceof SuperSonicAvatarEntity animatable) {
			String animation = animatable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatable.setAnimation("undefined");
				animatable.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof SuperSonicIntroEntity animatable) {
			String animation = animatable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatable.setAnimation("undefined");
				animatable.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof ChaosEmeraldsSpinEntity animatable) {
			String animation = animatable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatable.setAnimation("undefined");
				animatable.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof ChaosEmeraldsEjectEntity animatable) {
			String animation = animatable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatable.setAnimation("undefined");
				animatable.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof HyperSonicEntity animatable) {
			String animation = animatable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatable.setAnimation("undefined");
				animatable.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof HyperSonicAfterimageEntity animatable) {
			String animation = animatable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatable.setAnimation("undefined");
				animatable.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof HyperSonicAvatarEntity animatable) {
			String animation = animatable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatable.setAnimation("undefined");
				animatable.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof SuperSonicFallEntity animatable) {
			String animation = animatable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatable.setAnimation("undefined");
				animatable.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof SuperSonicTransformEntity animatable) {
			String animation = animatable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatable.setAnimation("undefined");
				animatable.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof HyperSonicFallEntity animatable) {
			String animation = animatable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatable.setAnimation("undefined");
				animatable.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof HyperSonicTransformEntity animatable) {
			String animation = animatable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatable.setAnimation("undefined");
				animatable.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof HyperSonicIntroEntity animatable) {
			String animation = animatable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatable.setAnimation("undefined");
				animatable.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof SuperEmeraldsSpinEntity animatable) {
			String animation = animatable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatable.setAnimation("undefined");
				animatable.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof SuperEmeraldsEjectEntity animatable) {
			String animation = animatable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatable.setAnimation("undefined");
				animatable.animationprocedure = animation;
			}
		}
	}
}
