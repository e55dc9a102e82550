/*
 * Client-side renderer for the super emeralds eject entity that adds only a texture lookup and
 * takes all other drawing behaviour from the EntityRenderer base class.
 */
package net.mcreator.sonicraftglimmeringgift.client.renderer;

import net.mcreator.sonicraftglimmeringgift.entity.SuperEmeraldsEjectEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SuperEmeraldsEjectRenderer extends EntityRenderer<SuperEmeraldsEjectEntity> {
	public SuperEmeraldsEjectRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(SuperEmeraldsEjectEntity entity) {
		// Parsed again on each call and never read from the entity, so all instances share one
		// texture.
		return ResourceLocation.parse("sonicraft_glimmering_gift:textures/entities/super_emeralds_eject.png");
	}
}
