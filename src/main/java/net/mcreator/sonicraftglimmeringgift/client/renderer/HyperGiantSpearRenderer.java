/*
 * Renders the entity as a mob, using a model baked from the Modelhyper_spear layer and one fixed
 * texture file.
 */
package net.mcreator.sonicraftglimmeringgift.client.renderer;

import net.mcreator.sonicraftglimmeringgift.client.model.Modelhyper_spear;
import net.mcreator.sonicraftglimmeringgift.entity.HyperGiantSpearEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HyperGiantSpearRenderer extends MobRenderer<HyperGiantSpearEntity, Modelhyper_spear<HyperGiantSpearEntity>> {
	public HyperGiantSpearRenderer(EntityRendererProvider.Context context) {
		// The 0.5f passed to MobRenderer is the shadow radius. The baked layer must already be
		// registered under LAYER_LOCATION.
		super(context, new Modelhyper_spear<>(context.bakeLayer(Modelhyper_spear.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(HyperGiantSpearEntity entity) {
		return ResourceLocation.parse("sonicraft_glimmering_gift:textures/entities/hyper_giant_spear.png");
	}
}
