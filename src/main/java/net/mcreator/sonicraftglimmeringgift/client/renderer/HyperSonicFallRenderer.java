/*
 * Renders the entity with base EntityRenderer behaviour and always resolves its texture to one
 * fixed file under the mod's textures/entities folder.
 */
package net.mcreator.sonicraftglimmeringgift.client.renderer;

import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicFallEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class HyperSonicFallRenderer extends EntityRenderer<HyperSonicFallEntity> {
	public HyperSonicFallRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(HyperSonicFallEntity entity) {
		// parse splits at the colon into namespace sonicraft_glimmering_gift and path
		// textures/entities/hyper_sonic_fall.png.
		return ResourceLocation.parse("sonicraft_glimmering_gift:textures/entities/hyper_sonic_fall.png");
	}
}
