/*
 * Checks the client side inside a TestGame: the renderers, model layers and particle providers
 * registered for the mod, the renderer and texture every entity gets when summoned, and the hyper
 * flash screen overlays tick by tick. Expected class names and texture paths are built from
 * registry paths with camel, so a class or id renamed on one side only breaks the match.
 */
package net.mcreator.sonicraftglimmeringgift;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.mcreator.sonicraftglimmeringgift.entity.HyperSonicTransformEntity;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ClientRegistrationTest {
	static final String NS = "sonicraft_glimmering_gift";

	/**
	 * Upper-cases the first letter of each underscore part, so "hyper_flash_sparkle" becomes
	 * "HyperFlashSparkle". An empty part, as from a double underscore, throws at charAt(0).
	 */
	static String camel(String path) {
		StringBuilder b = new StringBuilder();
		for (String part : path.split("_"))
			b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
		return b.toString();
	}

	static String body(String line) {
		// Keeps the text after the first "] " of a log line. With no "] ", indexOf gives -1 and
		// only the first character is dropped.
		return line.substring(line.indexOf("] ") + 2);
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void renderersLayersAndParticles() {
		try (TestGame game = TestGame.start()) {
			// 20 renderers and 4 model layers belong to the mod's namespace.
			assertEquals(20, EntityRenderersEvent.RENDERERS.keySet().stream().filter(t -> EntityType.getKey(t).getNamespace().equals(NS)).count());
			assertEquals(4, EntityRenderersEvent.LAYERS.keySet().stream().filter(l -> l.model().getNamespace().equals(NS)).count());
			EntityRendererProvider.Context context = new EntityRendererProvider.Context();
			// Every registered layer is baked, including those of other namespaces.
			EntityRenderersEvent.LAYERS.keySet().forEach(l -> assertNotNull(context.bakeLayer(l)));
			int providers = 0;
			for (var e : RegisterParticleProvidersEvent.PROVIDERS.entrySet()) {
				var key = ForgeRegistries.PARTICLE_TYPES.getKey(e.getKey());
				if (!key.getNamespace().equals(NS))
					continue;
				providers++;
				ParticleProvider provider = e.getValue();
				// Each of the mod's providers makes a particle at 0, 65, 0 with no speed on the
				// game thread; the particle's class name must be camel(path) + "Particle".
				var particle = game.call(() -> provider.createParticle((SimpleParticleType) e.getKey(), Minecraft.getInstance().level, 0, 65, 0, 0, 0, 0));
				assertEquals(camel(key.getPath()) + "Particle", particle.getClass().getSimpleName());
			}
			assertEquals(10, providers);
			int mark = game.mark(), x = 0;
			for (var key : ForgeRegistries.ENTITY_TYPES.getKeys())
				if (key.getNamespace().equals(NS))
					assertEquals(1, game.cmd("summon " + key + " " + (x += 12) + " 64 40"), key.toString());
			// The two bosses get their form effects before the tick; powersDownWithoutForm shows
			// that without the form a boss is removed on its next tick.
			game.cmd("effect give @e[type=" + NS + ":super_sonic] sonicraft:super_form 100");
			game.cmd("effect give @e[type=" + NS + ":hyper_sonic] sonicraft:hyper_form 100");
			game.tick(1);
			List<String> lines = game.since(mark).stream().map(ClientRegistrationTest::body).filter(l -> l.startsWith("renderer " + NS)).toList();
			for (var key : ForgeRegistries.ENTITY_TYPES.getKeys())
				if (key.getNamespace().equals(NS))
					assertTrue(lines.contains("renderer " + key + " " + camel(key.getPath()) + "Renderer texture " + NS + ":textures/entities/" + key.getPath() + ".png"), key.toString());
			HyperSonicTransformEntity transform = (HyperSonicTransformEntity) game.entities(NS + ":hyper_sonic_transform").get(0);
			EntityRenderer renderer = EntityRenderersEvent.RENDERERS.get(transform.getType()).create(context);
			// After the texture is switched, the renderer must return the new texture, not the
			// entity's own.
			game.run(() -> transform.setTexture("super_sonic"));
			assertEquals(NS + ":textures/entities/super_sonic.png", renderer.getTextureLocation(transform).toString());
			mark = game.mark();
			assertEquals(1, game.cmd("effect give Dev " + NS + ":hyper_flash 1"));
			game.tick(1);
			// The particle path already ends in "_particle", so camel adds "Particle" a second
			// time.
			assertTrue(game.since(mark).stream().map(ClientRegistrationTest::body).anyMatch(l -> l.equals("particle " + NS + ":hyper_flash_sparkle_particle HyperFlashSparkleParticleParticle")));
		}
	}

	@Test
	void hyperFlashOverlayByRemainingTicks() {
		try (TestGame game = TestGame.start()) {
			MobEffect flash = SonicraftGlimmeringGiftModMobEffects.HYPER_FLASH.get();
			// 30 ticks at amplifier 0, with the ambient and visible flags both false.
			game.run(() -> game.player.m_7292_(new MobEffectInstance(flash, 30, 0, false, false)));
			String screens = NS + ":textures/screens/";
			Set<String> shown = new HashSet<>();
			// Runs two ticks past the effect's end so the overlays are also checked once it is
			// gone.
			for (int t = 1; t <= 32; t++) {
				int mark = game.mark();
				game.tick(1);
				for (String l : game.since(mark).stream().map(ClientRegistrationTest::body).toList()) {
					// shown follows the "gui shown " and "gui hidden " lines; 10 and 11 are those
					// prefixes' lengths.
					if (l.startsWith("gui shown "))
						shown.add(l.substring(10));
					if (l.startsWith("gui hidden "))
						shown.remove(l.substring(11));
				}
				int left = game.call(() -> game.player.m_21023_(flash) ? game.player.m_21124_(flash).m_19557_() : 0);
				// One tick is lost per tick, and a removed effect reads 0.
				assertEquals(Math.max(0, 30 - t), left);
				Set<String> expected = new HashSet<>();
				// The base overlay shows while ticks remain, the first fade at 11 to 13 ticks left
				// and the second at 2 to 8. At t 18, 12 are left, so the base and first fade show.
				if (left > 0)
					expected.add(screens + "hyper_flash.png");
				if (left >= 11 && left <= 13)
					expected.add(screens + "hyper_flash_fade.png");
				if (left >= 2 && left <= 8)
					expected.add(screens + "hyper_flash_fade2.png");
				assertEquals(expected, shown, "ticks left " + left);
			}
		}
	}
}
