/*
 * Client-side renderer for the super sonic entity that supplies only a texture and leaves the rest
 * of drawing to the EntityRenderer base class.
 */
package net.mcreator.sonicraftglimmeringgift.client.renderer;

import net.mcreator.sonicraftglimmeringgift.entity.SuperSonicEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SuperSonicRenderer extends EntityRenderer<SuperSonicEntity> {
	public SuperSonicRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(SuperSonicEntity entity) {
		// Fixed for every instance, because the entity argument is never read.
		return ResourceLocation.parse("sonicraft_glimmering_gift:textures/entities/super_sonic.png");
	}
}
