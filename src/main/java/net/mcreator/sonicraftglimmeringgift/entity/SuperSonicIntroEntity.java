/*
 * A monster holding only an animation name in synced data: defineSynchedData registers ANIMATION
 * with "undefined", setAnimation writes it and getSyncedAnimation reads it back on either side. It
 * overrides no tick or spawn hooks, and createAttributes supplies its stats.
 */
package net.mcreator.sonicraftglimmeringgift.entity;

import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModEntities;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SuperSonicIntroEntity extends Monster {
	/**
	 * Key created against this class, so it applies only to SuperSonicIntroEntity data.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(SuperSonicIntroEntity.class, EntityDataSerializers.STRING);
	/**
	 * Plain field starting at "empty", kept apart from the synced ANIMATION value.
	 */
	public String animationprocedure = "empty";

	public SuperSonicIntroEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SonicraftGlimmeringGiftModEntities.SUPER_SONIC_INTRO.get(), world);
	}

	public SuperSonicIntroEntity(EntityType<SuperSonicIntroEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		this.entityData.define(ANIMATION, "undefined");
	}

	public String getSyncedAnimation() {
		return this.entityData.get(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.entityData.set(ANIMATION, animation);
	}

	public static void init() {
	}

	/**
	 * Mob defaults plus speed 0.3, health 10, armor 0, attack 3 and follow range 16.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
