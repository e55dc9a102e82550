/*
 * Declares the mod's ten particle types in a deferred register under the sonicraft_glimmering_gift
 * namespace. The register has no client restriction, so the types exist on both sides. The
 * client-only SonicraftGlimmeringGiftModParticles class then attaches a provider to each type
 * through these same RegistryObject fields.
 */
package net.mcreator.sonicraftglimmeringgift.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SonicraftGlimmeringGiftModParticleTypes {
	/**
	 * Entries are created only once REGISTRY is attached to the mod event bus; calling get() on
	 * any field before then throws.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "sonicraft_glimmering_gift");
	/**
	 * Every entry passes true as the override-limiter flag. The vanilla client therefore treats
	 * spawns of these types as forced, so they skip the 32-block distance cutoff and the Minimal
	 * particle setting that would otherwise drop them.
	 */
	public static final RegistryObject<SimpleParticleType> SUPER_SONIC_TELEPORT_PARTICLE = REGISTRY.register("super_sonic_teleport_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SUPER_CHAIN_PARTICLE = REGISTRY.register("super_chain_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SUPER_CHAIN_BROKEN_PARTICLE = REGISTRY.register("super_chain_broken_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SUPER_QUICK_CYLOOP = REGISTRY.register("super_quick_cyloop", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SUPER_FORM_SPARK = REGISTRY.register("super_form_spark", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> HYPER_TRANSFORMATION_EXPLOSION_PARTICLE = REGISTRY.register("hyper_transformation_explosion_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> HYPER_FLASH_SPARKLE_PARTICLE = REGISTRY.register("hyper_flash_sparkle_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> HYPER_FORM_SPARK = REGISTRY.register("hyper_form_spark", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> HYPER_QUICK_CYLOOP = REGISTRY.register("hyper_quick_cyloop", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> MASTER_EMERALD_FLASH_PARTICLE = REGISTRY.register("master_emerald_flash_particle", () -> new SimpleParticleType(true));
}
