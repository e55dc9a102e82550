/*
 * Renders the entity with base EntityRenderer behaviour. Unlike the other renderers, it chooses
 * the texture per entity from the name the entity reports.
 */
package net.mcreator.sonicraftglimmeringgift.client.renderer;

import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicTransformEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class HyperSonicTransformRenderer extends EntityRenderer<HyperSonicTransformEntity> {
	public HyperSonicTransformRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(HyperSonicTransformEntity entity) {
		// The path is rebuilt on each call, so a getTexture value of foo gives
		// sonicraft_glimmering_gift:textures/entities/foo.png. The name must use valid
		// resource-path characters, or parse throws.
		return ResourceLocation.parse("sonicraft_glimmering_gift:textures/entities/" + entity.getTexture() + ".png");
	}
}
