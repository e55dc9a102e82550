// Stand-in for Minecraft: a living entity: health from its type's attributes, effects, hurt and death.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final AttributeMap attributes;
	private float health;
	protected boolean dead;
	public int deathTime;
	public float yBodyRot, yHeadRot;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
		if (supplier == null)
			throw new IllegalStateException("No attributes registered for entity type " + EntityType.getKey(type));
		attributes = new AttributeMap(supplier);
		health = getMaxHealth();
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public float getHealth() {
		return health;
	}

	public float getMaxHealth() {
		return (float) attributes.getValue(Attributes.MAX_HEALTH);
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	@Override
	public boolean m_6084_() {
		return !isRemoved() && health > 0;
	}

	@Override
	public void m_5618_(float yBodyRot) {
		this.yBodyRot = yBodyRot;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}

	public float getYHeadRot() {
		return yHeadRot;
	}

	@Override
	public void tick() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		baseTick();
		if (!isRemoved())
			applyMotion();
	}

	@Override
	public void baseTick() {
		super.baseTick();
		for (MobEffectInstance effect : new ArrayList<>(activeEffects.values()))
			if (activeEffects.get(effect.getEffect()) == effect && !effect.tick(this) && activeEffects.get(effect.getEffect()) == effect)
				m_21195_(effect.getEffect());
		if (health <= 0 && !isRemoved())
			tickDeath();
	}

	protected void tickDeath() {
		if (++deathTime >= 20)
			m_146870_();
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().m_5776_() || !m_6084_() || MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		// Only the resistance effect cuts damage in this stub; Minecraft also applies armor,
		// enchantments, absorption and the short invulnerability window after a hit.
		MobEffectInstance resistance = m_21124_(MobEffects.f_19606_);
		if (resistance != null && !source.is(DamageTypes.f_268724_))
			amount *= Math.max(0, 5 - (resistance.m_19564_() + 1)) / 5f;
		amount = Math.max(0, amount);
		setHealth(health - amount);
		Entity by = source.m_7639_();
		log(String.format(Locale.ROOT, "hurt %s amount %.1f type %s by %s health %.1f", this, amount, source.typeHolder().key().location(), by == null ? "none" : by, health));
		if (health <= 0)
			die(source);
		return true;
	}

	/**
	 * Dying here only sets the flag and logs, while Minecraft also posts a death event and drops
	 * loot and experience.
	 */
	public void die(DamageSource source) {
		if (dead || isRemoved())
			return;
		dead = true;
		log("death " + this);
	}

	public boolean m_7292_(MobEffectInstance effect) {
		MobEffectInstance old = activeEffects.get(effect.getEffect());
		if (old != null && effect.m_19564_() < old.m_19564_())
			return false;
		if (old != null && effect.m_19564_() == old.m_19564_() && (old.m_19557_() == -1 || effect.m_19557_() != -1 && effect.m_19557_() <= old.m_19557_()))
			return false;
		// A stronger or longer effect replaces the stored instance whole here, whereas Minecraft
		// updates the existing instance in place.
		activeEffects.put(effect.getEffect(), effect);
		log("effect added " + ForgeRegistries.MOB_EFFECTS.getKey(effect.getEffect()) + " to " + this + " duration " + effect.m_19557_() + " amplifier " + effect.m_19564_());
		effect.getEffect().m_6385_(this, attributes, effect.m_19564_());
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		if (activeEffects.remove(effect) == null)
			return false;
		log("effect removed " + ForgeRegistries.MOB_EFFECTS.getKey(effect) + " from " + this);
		return true;
	}

	public boolean removeAllEffects() {
		boolean any = false;
		for (MobEffect effect : new ArrayList<>(activeEffects.keySet()))
			any |= m_21195_(effect);
		return any;
	}

	/**
	 * Returns a copy, unlike Minecraft, which hands back a live view of the effect map.
	 */
	public Collection<MobEffectInstance> getActiveEffects() {
		return new ArrayList<>(activeEffects.values());
	}

	private void log(String event) {
		m_9236_().log(event);
	}
}
