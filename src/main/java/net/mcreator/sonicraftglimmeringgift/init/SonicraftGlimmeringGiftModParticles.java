/*
 * Gives the client a way to draw each of the ten particle types declared in
 * SonicraftGlimmeringGiftModParticleTypes. Forge fires the provider registration event once on the
 * client's mod event bus. For each type, this handler pairs the registered type with a static
 * provider method. That method receives the type's sprite set and returns the factory the game
 * calls each time such a particle spawns.
 */
package net.mcreator.sonicraftglimmeringgift.init;

import net.mcreator.sonicraftglimmeringgift.client.particle.HyperFlashSparkleParticleParticle;
import net.mcreator.sonicraftglimmeringgift.client.particle.HyperFormSparkParticle;
import net.mcreator.sonicraftglimmeringgift.client.particle.HyperQuickCyloopParticle;
import net.mcreator.sonicraftglimmeringgift.client.particle.HyperTransformationExplosionParticleParticle;
import net.mcreator.sonicraftglimmeringgift.client.particle.MasterEmeraldFlashParticleParticle;
import net.mcreator.sonicraftglimmeringgift.client.particle.SuperChainBrokenParticleParticle;
import net.mcreator.sonicraftglimmeringgift.client.particle.SuperChainParticleParticle;
import net.mcreator.sonicraftglimmeringgift.client.particle.SuperFormSparkParticle;
import net.mcreator.sonicraftglimmeringgift.client.particle.SuperQuickCyloopParticle;
import net.mcreator.sonicraftglimmeringgift.client.particle.SuperSonicTeleportParticleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Limited to the client because particle providers and sprites exist only there, while the
 * particle types themselves are registered on both sides.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SonicraftGlimmeringGiftModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet fills the sprite set from the particle definition file that matches
		// the type's id, here
		// assets/sonicraft_glimmering_gift/particles/super_sonic_teleport_particle.json, so each
		// type needs such a file listing its textures. Calling get() works here because the types
		// are registered before this event fires.
		event.registerSpriteSet(SonicraftGlimmeringGiftModParticleTypes.SUPER_SONIC_TELEPORT_PARTICLE.get(), SuperSonicTeleportParticleParticle::provider);
		event.registerSpriteSet(SonicraftGlimmeringGiftModParticleTypes.SUPER_CHAIN_PARTICLE.get(), SuperChainParticleParticle::provider);
		event.registerSpriteSet(SonicraftGlimmeringGiftModParticleTypes.SUPER_CHAIN_BROKEN_PARTICLE.get(), SuperChainBrokenParticleParticle::provider);
		event.registerSpriteSet(SonicraftGlimmeringGiftModParticleTypes.SUPER_QUICK_CYLOOP.get(), SuperQuickCyloopParticle::provider);
		event.registerSpriteSet(SonicraftGlimmeringGiftModParticleTypes.SUPER_FORM_SPARK.get(), SuperFormSparkParticle::provider);
		event.registerSpriteSet(SonicraftGlimmeringGiftModParticleTypes.HYPER_TRANSFORMATION_EXPLOSION_PARTICLE.get(), HyperTransformationExplosionParticleParticle::provider);
		event.registerSpriteSet(SonicraftGlimmeringGiftModParticleTypes.HYPER_FLASH_SPARKLE_PARTICLE.get(), HyperFlashSparkleParticleParticle::provider);
		event.registerSpriteSet(SonicraftGlimmeringGiftModParticleTypes.HYPER_FORM_SPARK.get(), HyperFormSparkParticle::provider);
		event.registerSpriteSet(SonicraftGlimmeringGiftModParticleTypes.HYPER_QUICK_CYLOOP.get(), HyperQuickCyloopParticle::provider);
		event.registerSpriteSet(SonicraftGlimmeringGiftModParticleTypes.MASTER_EMERALD_FLASH_PARTICLE.get(), MasterEmeraldFlashParticleParticle::provider);
	}
}
