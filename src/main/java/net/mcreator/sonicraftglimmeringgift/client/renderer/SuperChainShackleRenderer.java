/*
 * Renders the entity as a mob, using a model baked from the Modelsuper_shackles layer and one
 * fixed texture file.
 */
package net.mcreator.sonicraftglimmeringgift.client.renderer;

import net.mcreator.sonicraftglimmeringgift.client.model.Modelsuper_shackles;
import net.mcreator.sonicraftglimmeringgift.entity.SuperChainShackleEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SuperChainShackleRenderer extends MobRenderer<SuperChainShackleEntity, Modelsuper_shackles<SuperChainShackleEntity>> {
	public SuperChainShackleRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius. bakeLayer needs the Modelsuper_shackles layer to be
		// registered under LAYER_LOCATION first.
		super(context, new Modelsuper_shackles<>(context.bakeLayer(Modelsuper_shackles.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(SuperChainShackleEntity entity) {
		// parse splits at the colon into namespace and path
		// textures/entities/super_chain_shackle.png.
		return ResourceLocation.parse("sonicraft_glimmering_gift:textures/entities/super_chain_shackle.png");
	}
}
