/*
 * Gives the super chained and hyper flash effects by command and checks their results in the log
 * and on the player. Positions are compared as the log prints them, with two decimals.
 */
package net.mcreator.sonicraftglimmeringgift;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.Test;

class EffectsTest {
	static final String NS = "sonicraft_glimmering_gift:";

	@Test
	void superChainSummonsShackleAndSpawners() {
		try (TestGame g = TestGame.start()) {
			g.cmd("summon minecraft:zombie 10 64 10");
			int m = g.mark();
			assertEquals(1, g.cmd("effect give @e[type=minecraft:zombie] " + NS + "super_chained_effect 10"));
			List<String> lines = g.since(m);
			// The zombie stands at 10 64 10, and the chain sound plays at its block centre, 10.50
			// 64.50 10.50.
			assertEquals(1, lines.stream().filter(l -> l.contains("sound " + NS + "super_sonic.chain at 10.50 64.50 10.50")).count(), lines.toString());
			// One shackle, one block above the zombie's feet.
			assertEquals(List.of("10.50 65.00 10.50"), at(lines, "super_chain_shackle"));
			// Eight spawners: 4 blocks off in x or in z, each both 4 below and 4 above y 64.
			assertEquals(Set.of("10.50 60.00 6.50", "10.50 68.00 6.50", "10.50 60.00 14.50", "10.50 68.00 14.50", "6.50 60.00 10.50", "6.50 68.00 10.50", "14.50 60.00 10.50", "14.50 68.00 10.50"),
					Set.copyOf(at(lines, "super_chain_spawner")));
			// The set hides duplicates, so the count of 8 is checked apart from it.
			assertEquals(8, at(lines, "super_chain_spawner").size());
		}
	}

	static List<String> at(List<String> lines, String type) {
		// Returns the text after " at " of each spawn line for that type, in log order.
		return lines.stream().filter(l -> l.contains("spawn " + NS + type + "#")).map(l -> l.substring(l.indexOf(" at ") + 4)).collect(Collectors.toList());
	}

	@Test
	void hyperFlashSparklesGroundsAndWeakens() {
		try (TestGame g = TestGame.start()) {
			int m = g.mark();
			assertEquals(1, g.cmd("effect give Dev " + NS + "hyper_flash 5"));
			// One burst of 5 sparkles is logged at the player's feet when the effect is given.
			assertEquals(1, g.since(m).stream().filter(l -> l.contains("particles " + NS + "hyper_flash_sparkle_particle count 5 at 0.50 64.00 0.50")).count(), g.since(m).toString());
			for (int i = 0; i < 3; i++) {
				// Each round sets the abilities flag and checks it is cleared within 5 ticks, that
				// the two vanilla effects have amplifiers 2 and 4, and that the first still has at
				// least 19 ticks left.
				g.run(() -> g.player.m_150110_().f_35935_ = true);
				g.tick(5);
				assertFalse(g.player.m_150110_().f_35935_);
				assertEquals(2, g.call(() -> g.player.m_21124_(MobEffects.f_19597_).m_19564_()));
				assertEquals(4, g.call(() -> g.player.m_21124_(MobEffects.f_19613_).m_19564_()));
				assertTrue(g.call(() -> g.player.m_21124_(MobEffects.f_19597_).m_19557_()) >= 19);
			}
		}
	}
}
