/*
 * A monster whose per-tick behaviour lives in SuperSonicOnEntityTickUpdateProcedure: baseTick runs
 * the normal base tick and then that procedure with the results of m_9236_, m_20185_, m_20186_,
 * m_20189_ and the entity. The animation name sits in synced data behind ANIMATION, so a value
 * written through setAnimation on the server reaches clients through getSyncedAnimation.
 */
package net.mcreator.sonicraftglimmeringgift.entity;

import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModEntities;
import net.mcreator.sonicraftglimmeringgift.procedures.SuperSonicOnEntityTickUpdateProcedure;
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

public class SuperSonicEntity extends Monster {
	/**
	 * Starts as "undefined" from defineSynchedData; animationprocedure below is an unrelated
	 * unsynced field starting at "empty".
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(SuperSonicEntity.class, EntityDataSerializers.STRING);
	public String animationprocedure = "empty";

	public SuperSonicEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SonicraftGlimmeringGiftModEntities.SUPER_SONIC.get(), world);
	}

	public SuperSonicEntity(EntityType<SuperSonicEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		this.entityData.define(ANIMATION, "undefined");
	}

	@Override
	public void baseTick() {
		// The base tick finishes before the procedure runs, so whatever the procedure changes
		// stands until the next tick.
		super.baseTick();
		SuperSonicOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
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
