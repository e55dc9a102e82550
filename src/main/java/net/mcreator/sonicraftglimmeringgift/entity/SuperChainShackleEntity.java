/*
 * Defines a Monster-based entity without synced data that runs one procedure from every base tick
 * and another after it dies. createAttributes supplies its base attribute values.
 */
package net.mcreator.sonicraftglimmeringgift.entity;

import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModEntities;
import net.mcreator.sonicraftglimmeringgift.procedures.SuperChainShackleEntityDiesProcedure;
import net.mcreator.sonicraftglimmeringgift.procedures.SuperChainShackleOnEntityTickUpdateProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SuperChainShackleEntity extends Monster {
	/**
	 * Constructor used for client spawn packets. The packet is unused, and the type comes from the
	 * SUPER_CHAIN_SHACKLE registry entry.
	 */
	public SuperChainShackleEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SonicraftGlimmeringGiftModEntities.SUPER_CHAIN_SHACKLE.get(), world);
	}

	public SuperChainShackleEntity(EntityType<SuperChainShackleEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void die(DamageSource source) {
		// super.die runs first, so the vanilla death handling is done before the procedure gets
		// the value of m_9236_, the values of m_20185_, m_20186_ and m_20189_, and this entity.
		super.die(source);
		SuperChainShackleEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void baseTick() {
		// Runs after the base tick on both client and server, with the same arguments as the death
		// procedure.
		super.baseTick();
		SuperChainShackleOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * Empty hook; it has no effect.
	 */
	public static void init() {
	}

	/**
	 * Unbuilt builder from Mob.createMobAttributes with speed 0.3, 10 health, 0 armor, 3 attack
	 * damage and a 16-block follow range; later adds override earlier ones.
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
