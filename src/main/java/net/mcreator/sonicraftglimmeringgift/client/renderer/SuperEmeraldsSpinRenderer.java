/*
 * Client-side renderer for the super emeralds spin entity that supplies only a texture and leaves
 * the rest of drawing to the EntityRenderer base class.
 */
package net.mcreator.sonicraftglimmeringgift.client.renderer;

import net.mcreator.sonicraftglimmeringgift.entity.SuperEmeraldsSpinEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SuperEmeraldsSpinRenderer extends EntityRenderer<SuperEmeraldsSpinEntity> {
	public SuperEmeraldsSpinRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(SuperEmeraldsSpinEntity entity) {
		// A fixed path with no dependence on the entity, so every instance looks the same.
		return ResourceLocation.parse("sonicraft_glimmering_gift:textures/entities/super_emeralds_spin.png");
	}
}
