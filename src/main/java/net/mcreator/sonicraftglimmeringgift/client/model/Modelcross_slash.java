/*
 * Holds the baked root part of the model layer registered under LAYER_LOCATION. createBodyLayer
 * defines that layer with an empty mesh, so the baked root has no child parts.
 */
package net.mcreator.sonicraftglimmeringgift.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelcross_slash<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "modelcross_slash"), "main");
	public final ModelPart root;

	public Modelcross_slash(ModelPart root) {
		this.root = root;
	}

	/**
	 * 64 by 64 is the texture size used to map UVs for any boxes added to the mesh.
	 */
	public static LayerDefinition createBodyLayer() {
		return LayerDefinition.create(new MeshDefinition(), 64, 64);
	}
}
