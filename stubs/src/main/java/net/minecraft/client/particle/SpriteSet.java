// Stand-in for Minecraft: the sprites of a particle type.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	TextureAtlasSprite get(int age, int lifetime);

	TextureAtlasSprite get(RandomSource random);

	record Of(ResourceLocation particle) implements SpriteSet {
		public TextureAtlasSprite get(int age, int lifetime) {
			// Always the same sprite, whereas Minecraft picks one by age.
			return new TextureAtlasSprite(particle);
		}

		public TextureAtlasSprite get(RandomSource random) {
			return new TextureAtlasSprite(particle);
		}
	}
}
