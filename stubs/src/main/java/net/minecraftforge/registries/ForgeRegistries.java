// Stand-in for Forge: the game's registries, holding the vanilla entries the mods name.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>("sound_event");
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new IForgeRegistry<>("mob_effect");
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new IForgeRegistry<>("particle_type");
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>("entity_type");
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>("item");
	public static final IForgeRegistry<?>[] ALL = {SOUND_EVENTS, MOB_EFFECTS, PARTICLE_TYPES, ENTITY_TYPES, ITEMS};

	static {
		// Only these six vanilla entries are preloaded, where the game's registries hold all
		// vanilla content.
		ENTITY_TYPES.register(mc("player"), EntityType.PLAYER);
		ENTITY_TYPES.register(mc("zombie"), EntityType.ZOMBIE);
		MOB_EFFECTS.register(mc("resistance"), MobEffects.f_19606_);
		MOB_EFFECTS.register(mc("slowness"), MobEffects.f_19597_);
		MOB_EFFECTS.register(mc("weakness"), MobEffects.f_19613_);
		PARTICLE_TYPES.register(mc("crit"), ParticleTypes.f_123797_);
	}

	private static ResourceLocation mc(String path) {
		return ResourceLocation.fromNamespaceAndPath("minecraft", path);
	}
}
