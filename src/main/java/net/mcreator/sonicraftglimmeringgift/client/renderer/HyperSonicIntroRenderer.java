/*
 * Renders the entity with base EntityRenderer behaviour and always resolves its texture to one
 * fixed image under the mod's textures/entities folder.
 */
package net.mcreator.sonicraftglimmeringgift.client.renderer;

import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicIntroEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class HyperSonicIntroRenderer extends EntityRenderer<HyperSonicIntroEntity> {
	public HyperSonicIntroRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(HyperSonicIntroEntity entity) {
		// parse splits at the colon into namespace sonicraft_glimmering_gift and path
		// textures/entities/hyper_sonic_intro.png.
		return ResourceLocation.parse("sonicraft_glimmering_gift:textures/entities/hyper_sonic_intro.png");
	}
}
