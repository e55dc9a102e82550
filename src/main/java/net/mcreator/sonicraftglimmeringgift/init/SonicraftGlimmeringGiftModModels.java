/*
 * Tells the client how to build the geometry of four entity models. Each model class supplies a
 * layer location and a createBodyLayer factory, and Forge stores each pairing so that renderers
 * can later bake the model by that location.
 */
package net.mcreator.sonicraftglimmeringgift.init;

import net.mcreator.sonicraftglimmeringgift.client.model.Modelcross_slash;
import net.mcreator.sonicraftglimmeringgift.client.model.Modelhyper_spear;
import net.mcreator.sonicraftglimmeringgift.client.model.Modelsonic_boost;
import net.mcreator.sonicraftglimmeringgift.client.model.Modelsuper_shackles;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SonicraftGlimmeringGiftModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Baking a model from a layer location that is not registered here fails, so any new model
		// class needs its own line.
		event.registerLayerDefinition(Modelsonic_boost.LAYER_LOCATION, Modelsonic_boost::createBodyLayer);
		event.registerLayerDefinition(Modelcross_slash.LAYER_LOCATION, Modelcross_slash::createBodyLayer);
		event.registerLayerDefinition(Modelsuper_shackles.LAYER_LOCATION, Modelsuper_shackles::createBodyLayer);
		event.registerLayerDefinition(Modelhyper_spear.LAYER_LOCATION, Modelhyper_spear::createBodyLayer);
	}
}
