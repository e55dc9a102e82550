/*
 * Client-side renderer for the super sonic avatar entity that supplies only a texture and leaves
 * the rest of drawing to the EntityRenderer base class.
 */
package net.mcreator.sonicraftglimmeringgift.client.renderer;

import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicAvatarEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SuperSonicAvatarRenderer extends EntityRenderer<SuperSonicAvatarEntity> {
	public SuperSonicAvatarRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(SuperSonicAvatarEntity entity) {
		// The entity argument is ignored, so this path is shared by all instances.
		return ResourceLocation.parse("sonicraft_glimmering_gift:textures/entities/super_sonic_avatar.png");
	}
}
