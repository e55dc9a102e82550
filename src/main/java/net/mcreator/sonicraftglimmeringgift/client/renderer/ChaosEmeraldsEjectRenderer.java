/*
 * Renders the entity with base EntityRenderer behaviour and always resolves its texture to one
 * fixed file in the mod's textures/entities folder.
 */
package net.mcreator.sonicraftglimmeringgift.client.renderer;

import net.mcreator.sonicraftglimmeringgift.entity.ChaosEmeraldsEjectEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ChaosEmeraldsEjectRenderer extends EntityRenderer<ChaosEmeraldsEjectEntity> {
	public ChaosEmeraldsEjectRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(ChaosEmeraldsEjectEntity entity) {
		// parse splits the string at the colon, giving namespace sonicraft_glimmering_gift and
		// path textures/entities/chaos_emeralds_eject.png.
		return ResourceLocation.parse("sonicraft_glimmering_gift:textures/entities/chaos_emeralds_eject.png");
	}
}
