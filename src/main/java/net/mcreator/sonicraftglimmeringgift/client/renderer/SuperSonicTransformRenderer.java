/*
 * Client-side renderer for the super sonic transform entity that supplies only a texture and
 * leaves the rest of drawing to the EntityRenderer base class.
 */
package net.mcreator.sonicraftglimmeringgift.client.renderer;

import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicTransformEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SuperSonicTransformRenderer extends EntityRenderer<SuperSonicTransformEntity> {
	public SuperSonicTransformRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(SuperSonicTransformEntity entity) {
		// A fixed path, so any per-entity texture value the entity holds is not consulted here.
		return ResourceLocation.parse("sonicraft_glimmering_gift:textures/entities/super_sonic_transform.png");
	}
}
