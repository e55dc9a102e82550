// Stand-in for Minecraft: one part of a mesh.
package net.minecraft.client.model.geom.builders;

public class PartDefinition {
}
