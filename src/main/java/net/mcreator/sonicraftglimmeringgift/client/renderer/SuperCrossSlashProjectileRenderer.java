/*
 * Client-side renderer for the super cross slash projectile. It bakes a Modelcross_slash from its
 * registered layer when the renderer is built, and it reports one fixed texture for every
 * instance.
 */
package net.mcreator.sonicraftglimmeringgift.client.renderer;

import net.mcreator.sonicraftglimmeringgift.client.model.Modelcross_slash;
import net.mcreator.sonicraftglimmeringgift.entity.SuperCrossSlashProjectileEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SuperCrossSlashProjectileRenderer extends EntityRenderer<SuperCrossSlashProjectileEntity> {
	/**
	 * Baked once for each renderer instance, so the layer under Modelcross_slash.LAYER_LOCATION
	 * must already be registered when the constructor runs.
	 */
	private final Modelcross_slash<SuperCrossSlashProjectileEntity> model;

	public SuperCrossSlashProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelcross_slash<>(context.bakeLayer(Modelcross_slash.LAYER_LOCATION));
	}

	@Override
	public ResourceLocation getTextureLocation(SuperCrossSlashProjectileEntity entity) {
		// The entity argument is not read, so every projectile shares this texture.
		return ResourceLocation.parse("sonicraft_glimmering_gift:textures/entities/super_cross_slash_projectile.png");
	}
}
