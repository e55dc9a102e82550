/*
 * Renders the entity with base EntityRenderer behaviour and always resolves its texture to one
 * fixed image in the mod's textures/entities folder.
 */
package net.mcreator.sonicraftglimmeringgift.client.renderer;

import net.mcreator.sonicraftglimmeringgift.entity.ChaosEmeraldsSpinEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ChaosEmeraldsSpinRenderer extends EntityRenderer<ChaosEmeraldsSpinEntity> {
	public ChaosEmeraldsSpinRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(ChaosEmeraldsSpinEntity entity) {
		// parse splits the string at the colon into namespace sonicraft_glimmering_gift and path
		// textures/entities/chaos_emeralds_spin.png.
		return ResourceLocation.parse("sonicraft_glimmering_gift:textures/entities/chaos_emeralds_spin.png");
	}
}
