/*
 * Renders the projectile entity. The constructor bakes the layer declared by Modelcross_slash and
 * keeps it in the model field, and the texture always resolves to one fixed file.
 */
package net.mcreator.sonicraftglimmeringgift.client.renderer;

import net.mcreator.sonicraftglimmeringgift.client.model.Modelcross_slash;
import net.mcreator.sonicraftglimmeringgift.entity.HyperCrossSlashProjectileEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class HyperCrossSlashProjectileRenderer extends EntityRenderer<HyperCrossSlashProjectileEntity> {
	private final Modelcross_slash<HyperCrossSlashProjectileEntity> model;

	public HyperCrossSlashProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		// bakeLayer needs a layer definition registered under Modelcross_slash.LAYER_LOCATION
		// before renderers are built; without one, baking fails.
		model = new Modelcross_slash<>(context.bakeLayer(Modelcross_slash.LAYER_LOCATION));
	}

	@Override
	public ResourceLocation getTextureLocation(HyperCrossSlashProjectileEntity entity) {
		// Namespace and path are split at the colon by parse.
		return ResourceLocation.parse("sonicraft_glimmering_gift:textures/entities/hyper_cross_slash_projectile.png");
	}
}
