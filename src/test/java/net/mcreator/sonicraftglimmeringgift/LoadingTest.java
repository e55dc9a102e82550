/*
 * Starts a game and counts the mod's registry entries by namespace, checks that both of its game
 * rules start true, and summons every entity type but the two cross-slash projectiles to check
 * each is living with 10 health.
 */
package net.mcreator.sonicraftglimmeringgift;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModGameRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class LoadingTest {
	static final String NS = "sonicraft_glimmering_gift";

	static long count(IForgeRegistry<?> registry) {
		// Counts only keys in the mod's namespace.
		return registry.getKeys().stream().filter(k -> k.getNamespace().equals(NS)).count();
	}

	@Test
	void registriesRulesAndAttributes() {
		try (TestGame game = TestGame.start()) {
			assertEquals(20, count(ForgeRegistries.ENTITY_TYPES));
			assertEquals(2, count(ForgeRegistries.ITEMS));
			assertEquals(5, count(ForgeRegistries.MOB_EFFECTS));
			assertEquals(10, count(ForgeRegistries.PARTICLE_TYPES));
			assertEquals(32, count(ForgeRegistries.SOUND_EVENTS));
			game.run(() -> {
				// Both rules read true in a fresh world.
				assertTrue(game.level.m_6106_().m_5470_().m_46207_(SonicraftGlimmeringGiftModGameRules.CHAOS_IS_POWER));
				assertTrue(game.level.m_6106_().m_5470_().m_46207_(SonicraftGlimmeringGiftModGameRules.SUPER_STATE_MUSIC));
			});
			List<String> projectiles = List.of(NS + ":super_cross_slash_projectile", NS + ":hyper_cross_slash_projectile");
			int living = 0;
			for (var key : ForgeRegistries.ENTITY_TYPES.getKeys()) {
				String id = key.toString();
				// Of the 20 entity types, the two projectiles are skipped, which leaves the 18
				// counted below.
				if (!key.getNamespace().equals(NS) || projectiles.contains(id))
					continue;
				living++;
				assertEquals(1, game.cmd("summon " + id + " 20 64 20"), id);
				Entity e = game.entities(id).get(0);
				LivingEntity l = assertInstanceOf(LivingEntity.class, e, id);
				// Maximum and current health must both be 10.
				assertEquals(10f, l.getMaxHealth(), id);
				assertEquals(10f, l.getHealth(), id);
			}
			assertEquals(18, living);
		}
	}
}
