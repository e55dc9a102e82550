/*
 * Renders the entity with base EntityRenderer behaviour and always returns one fixed texture in
 * the mod's textures/entities folder.
 */
package net.mcreator.sonicraftglimmeringgift.client.renderer;

import net.mcreator.sonicraftglimmeringgift.entity.SuperChainSpawnerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SuperChainSpawnerRenderer extends EntityRenderer<SuperChainSpawnerEntity> {
	public SuperChainSpawnerRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(SuperChainSpawnerEntity entity) {
		// parse splits at the colon into namespace sonicraft_glimmering_gift and path
		// textures/entities/super_chain_spawner.png.
		return ResourceLocation.parse("sonicraft_glimmering_gift:textures/entities/super_chain_spawner.png");
	}
}
