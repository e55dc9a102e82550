/*
 * Renders the entity with base EntityRenderer behaviour and always returns one fixed texture in
 * the mod's textures/entities folder.
 */
package net.mcreator.sonicraftglimmeringgift.client.renderer;

import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicAfterimageEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class HyperSonicAfterimageRenderer extends EntityRenderer<HyperSonicAfterimageEntity> {
	public HyperSonicAfterimageRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(HyperSonicAfterimageEntity entity) {
		// parse splits at the colon into namespace sonicraft_glimmering_gift and path
		// textures/entities/hyper_sonic_afterimage.png.
		return ResourceLocation.parse("sonicraft_glimmering_gift:textures/entities/hyper_sonic_afterimage.png");
	}
}
