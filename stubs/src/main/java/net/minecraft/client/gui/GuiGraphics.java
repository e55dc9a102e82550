// Stand-in for Minecraft: GUI drawing; it records what would be drawn.
package net.minecraft.client.gui;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final Set<ResourceLocation> blits = new LinkedHashSet<>();

	/**
	 * Only records the texture here; Minecraft draws it.
	 */
	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		blits.add(texture);
	}
}
