/*
 * Renders the entity with base EntityRenderer behaviour and always returns one fixed texture in
 * the mod's textures/entities folder.
 */
package net.mcreator.sonicraftglimmeringgift.client.renderer;

import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class HyperSonicRenderer extends EntityRenderer<HyperSonicEntity> {
	public HyperSonicRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(HyperSonicEntity entity) {
		// The namespace and path are split at the colon by parse.
		return ResourceLocation.parse("sonicraft_glimmering_gift:textures/entities/hyper_sonic.png");
	}
}
