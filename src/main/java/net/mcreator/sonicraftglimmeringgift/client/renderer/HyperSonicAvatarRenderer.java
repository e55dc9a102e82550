/*
 * Renders the entity with base EntityRenderer behaviour and always returns one fixed texture from
 * the mod's textures/entities folder.
 */
package net.mcreator.sonicraftglimmeringgift.client.renderer;

import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicAvatarEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class HyperSonicAvatarRenderer extends EntityRenderer<HyperSonicAvatarEntity> {
	public HyperSonicAvatarRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(HyperSonicAvatarEntity entity) {
		// parse splits at the colon, giving the namespace sonicraft_glimmering_gift and the path
		// textures/entities/hyper_sonic_avatar.png.
		return ResourceLocation.parse("sonicraft_glimmering_gift:textures/entities/hyper_sonic_avatar.png");
	}
}
