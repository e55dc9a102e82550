/*
 * Defines a Monster-based entity with two synced strings, an animation name and a texture name,
 * that runs a procedure when its spawn is finalized. setAnimation and setTexture write the entries
 * and the matching getters read them; server-side writes sync to tracking clients.
 * createAttributes gives the base attribute values for the type.
 */
package net.mcreator.sonicraftglimmeringgift.entity;

import javax.annotation.Nullable;

import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModEntities;
import net.mcreator.sonicraftglimmeringgift.procedures.HyperSonicTransformOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class HyperSonicTransformEntity extends Monster {
	/**
	 * Both ids are allocated at class load in declaration order, ANIMATION then TEXTURE, after the
	 * entries of Monster and its parents. Reordering these fields changes which id each one gets.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(HyperSonicTransformEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(HyperSonicTransformEntity.class, EntityDataSerializers.STRING);
	/**
	 * Assigned after the superclass constructor, which has already called defineSynchedData.
	 */
	public String animationprocedure = "empty";

	/**
	 * Constructor used for client spawn packets. The packet is not read, and the type comes from
	 * the HYPER_SONIC_TRANSFORM registry entry.
	 */
	public HyperSonicTransformEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SonicraftGlimmeringGiftModEntities.HYPER_SONIC_TRANSFORM.get(), world);
	}

	public HyperSonicTransformEntity(EntityType<HyperSonicTransformEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		// Both entries follow super so the parent entries exist. Until they are set, the animation
		// reads undefined and the texture reads hyper_sonic_transform.
		this.entityData.define(ANIMATION, "undefined");
		this.entityData.define(TEXTURE, "hyper_sonic_transform");
	}

	/**
	 * A server-side call syncs the new name to tracking clients; a client-side call changes only
	 * the local copy. Nothing here checks the string.
	 */
	public void setTexture(String texture) {
		this.entityData.set(TEXTURE, texture);
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass result is taken first and returned unchanged. The procedure then gets the
		// level accessor, the values of m_20185_, m_20186_ and m_20189_, and this entity, so it
		// can use either synced entry.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata, tag);
		HyperSonicTransformOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	public String getSyncedAnimation() {
		return this.entityData.get(ANIMATION);
	}

	/**
	 * Like setTexture, this propagates only from the server.
	 */
	public void setAnimation(String animation) {
		this.entityData.set(ANIMATION, animation);
	}

	/**
	 * Empty hook with no effect.
	 */
	public static void init() {
	}

	/**
	 * Unbuilt builder from Mob.createMobAttributes with speed 0.3, 10 health, 0 armor, 3 attack
	 * damage and a 16-block follow range; each add replaces any prior value.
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
