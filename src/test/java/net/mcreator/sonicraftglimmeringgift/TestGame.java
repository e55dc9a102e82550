/*
 * Gives tests one handle on a running single-player game. Commands, ticks and other work are
 * handed to the server's run and call, and the server's event log is read back as a copy. A test
 * takes mark before an action and since after it, so it sees only the events that the action
 * logged.
 */
package net.mcreator.sonicraftglimmeringgift;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/** A game started the launcher's way: mods loaded, a flat world, the player Dev; commands and ticks run on the server thread. */
public final class TestGame implements AutoCloseable {
	public final MinecraftServer server;
	public final ServerLevel level;
	public final ServerPlayer player;

	private TestGame(MinecraftServer server) {
		this.server = server;
		this.level = server.overworld();
		// This is set by Main.startGame, which joins the client to the server before it returns.
		this.player = (ServerPlayer) Minecraft.getInstance().player;
	}

	public static TestGame start() {
		return new TestGame(Main.startGame());
	}

	public int cmd(String command) {
		return Main.command(server, command);
	}

	public void tick(int n) {
		server.run(() -> {
			for (int i = 0; i < n; i++)
				server.tickServer();
		});
	}

	public void run(Runnable r) {
		server.run(r);
	}

	public <T> T call(Callable<T> c) {
		return server.call(c);
	}

	public List<String> events() {
		return call(() -> List.copyOf(server.events));
	}

	public int mark() {
		return events().size();
	}

	/**
	 * With mark 3 and 5 events now, this gives the last 2.
	 */
	public List<String> since(int mark) {
		List<String> all = events();
		return all.subList(mark, all.size());
	}

	/**
	 * Matches the full registry key text, namespace included, and sorts ascending by m_20238_
	 * against the player's m_20182_.
	 */
	public List<Entity> entities(String typeId) {
		return call(() -> level.getAllEntities().stream().filter(e -> EntityType.getKey(e.getType()).toString().equals(typeId))
				.sorted(Comparator.comparingDouble(e -> e.m_20238_(player.m_20182_()))).toList());
	}

	public void close() {
		server.stop();
	}
}
