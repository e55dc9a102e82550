/*
 * Binds each of the mod's custom entity types to the client renderer that draws it. Forge calls
 * registerEntityRenderers once on the client's mod event bus. For each entity type fetched from
 * SonicraftGlimmeringGiftModEntities, the handler stores a factory given as a constructor
 * reference, and the game later calls that factory with a renderer context to build the renderer.
 * The twenty pairings are independent of one another, so their order carries no meaning.
 */
package net.mcreator.sonicraftglimmeringgift.init;

import net.mcreator.sonicraftglimmeringgift.client.renderer.ChaosEmeraldsEjectRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.ChaosEmeraldsSpinRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.HyperCrossSlashProjectileRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.HyperGiantSpearRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.HyperSonicAfterimageRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.HyperSonicAvatarRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.HyperSonicFallRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.HyperSonicIntroRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.HyperSonicRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.HyperSonicTransformRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.SuperChainShackleRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.SuperChainSpawnerRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.SuperCrossSlashProjectileRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.SuperEmeraldsEjectRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.SuperEmeraldsSpinRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.SuperSonicAvatarRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.SuperSonicFallRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.SuperSonicIntroRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.SuperSonicRenderer;
import net.mcreator.sonicraftglimmeringgift.client.renderer.SuperSonicTransformRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The CLIENT value keeps this class from being subscribed on a dedicated server, where the client
 * rendering event and its types do not exist. The MOD bus is the bus on which Forge fires renderer
 * registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SonicraftGlimmeringGiftModEntityRenderers {
	/**
	 * Forge finds this handler through the class annotation, and it must stay static because the
	 * class itself, not an instance, is what gets registered on the bus.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call needs its entity type to be registered already, because get() on an unfilled
		// RegistryObject throws; this event runs after registries are built. An entity type left
		// out here has no renderer on the client, so any new entity type needs a matching line.
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.SUPER_SONIC.get(), SuperSonicRenderer::new);
		// Each constructor reference relies on the renderer class having a constructor that takes
		// only the renderer context, which is the shape the provider interface expects.
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.SUPER_CROSS_SLASH_PROJECTILE.get(), SuperCrossSlashProjectileRenderer::new);
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.SUPER_CHAIN_SPAWNER.get(), SuperChainSpawnerRenderer::new);
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.SUPER_CHAIN_SHACKLE.get(), SuperChainShackleRenderer::new);
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.SUPER_SONIC_AVATAR.get(), SuperSonicAvatarRenderer::new);
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.SUPER_SONIC_INTRO.get(), SuperSonicIntroRenderer::new);
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.CHAOS_EMERALDS_SPIN.get(), ChaosEmeraldsSpinRenderer::new);
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.CHAOS_EMERALDS_EJECT.get(), ChaosEmeraldsEjectRenderer::new);
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.HYPER_SONIC.get(), HyperSonicRenderer::new);
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.HYPER_CROSS_SLASH_PROJECTILE.get(), HyperCrossSlashProjectileRenderer::new);
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.HYPER_SONIC_AFTERIMAGE.get(), HyperSonicAfterimageRenderer::new);
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.HYPER_SONIC_AVATAR.get(), HyperSonicAvatarRenderer::new);
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.SUPER_SONIC_FALL.get(), SuperSonicFallRenderer::new);
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.SUPER_SONIC_TRANSFORM.get(), SuperSonicTransformRenderer::new);
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.HYPER_GIANT_SPEAR.get(), HyperGiantSpearRenderer::new);
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.HYPER_SONIC_FALL.get(), HyperSonicFallRenderer::new);
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.HYPER_SONIC_TRANSFORM.get(), HyperSonicTransformRenderer::new);
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.HYPER_SONIC_INTRO.get(), HyperSonicIntroRenderer::new);
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.SUPER_EMERALDS_SPIN.get(), SuperEmeraldsSpinRenderer::new);
		event.registerEntityRenderer(SonicraftGlimmeringGiftModEntities.SUPER_EMERALDS_EJECT.get(), SuperEmeraldsEjectRenderer::new);
	}
}
