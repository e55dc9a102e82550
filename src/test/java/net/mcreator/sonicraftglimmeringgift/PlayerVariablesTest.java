/*
 * Checks the player variables capability that counts boss-music ticks: the undefeatable counter
 * and its wrap, the stop when the superStateMusic rule is turned off, the reset on login, and the
 * copy sent to the client player.
 */
package net.mcreator.sonicraftglimmeringgift;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.sonicraftglimmeringgift.network.SonicraftGlimmeringGiftModVariables;
import net.mcreator.sonicraftglimmeringgift.network.SonicraftGlimmeringGiftModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

class PlayerVariablesTest {
	static PlayerVariables vars(Entity e) {
		// Returns null when the entity has no such capability, as for the zombie below.
		return e.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void bossMusicCounters() {
		try (TestGame g = TestGame.start()) {
			PlayerVariables v = vars(g.player);
			assertFalse(v.undefeatable_playing);
			assertEquals(0, v.undefeatableTick);
			g.run(() -> v.undefeatable_playing = true);
			g.tick(3);
			// The counter grows by one each tick while playing is true.
			assertEquals(3, v.undefeatableTick);
			// 4609 becomes 4610 with the music still playing; the tick after that sets it to 0 and
			// stops it.
			g.run(() -> v.undefeatableTick = 4609);
			g.tick(1);
			assertEquals(4610, v.undefeatableTick);
			assertTrue(v.undefeatable_playing);
			g.tick(1);
			assertEquals(0, v.undefeatableTick);
			assertFalse(v.undefeatable_playing);
			g.run(() -> v.undefeatable_playing = true);
			int m = g.mark();
			// Turning the rule off stops the loop for player Dev, sets the counter to -20 and
			// clears playing.
			assertEquals(1, g.cmd("gamerule superStateMusic false"));
			g.tick(1);
			assertTrue(g.since(m).stream().anyMatch(l -> l.endsWith("stopsound Dev * sonicraft_glimmering_gift:undefeatable.loop")), g.since(m).toString());
			assertEquals(-20, v.undefeatableTick);
			assertFalse(v.undefeatable_playing);
			// A login with the rule off sets the counter to -1.
			g.run(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(g.player)));
			assertEquals(-1, v.undefeatableTick);
			g.cmd("gamerule superStateMusic true");
			// With the rule on, a login while playing sets the counter to 0 and clears playing.
			g.run(() -> {
				v.undefeatable_playing = true;
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(g.player));
			});
			assertEquals(0, v.undefeatableTick);
			assertFalse(v.undefeatable_playing);
		}
	}

	@Test
	void playersOnlyAndSyncedToTheClient() {
		try (TestGame g = TestGame.start()) {
			g.cmd("summon minecraft:zombie 3 64 3");
			assertNull(vars(g.entities("minecraft:zombie").get(0)));
			PlayerVariables sent = new PlayerVariables();
			sent.hyperPlaying = true;
			sent.hyperTick = 7;
			sent.undefeatableTick = 9;
			// Sync reaches the client player's own instance, which must be a different object
			// holding the same values.
			g.run(() -> sent.syncPlayerVariables(g.player));
			PlayerVariables local = vars(Minecraft.getInstance().player);
			assertNotSame(sent, local);
			assertTrue(local.hyperPlaying);
			assertFalse(local.undefeatable_playing);
			assertEquals(7, local.hyperTick);
			assertEquals(9, local.undefeatableTick);
		}
	}
}
