// Stand-in for Minecraft: the launcher; a single-player game run by commands read from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

public class Main {
	public static MinecraftServer startGame() {
		ModLoader.loadMods();
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.call(() -> server.addPlayer("Dev", 0.5, 64, 0.5));
		Minecraft.getInstance().join(server, player);
		server.run(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player)));
		return server;
	}

	public static int command(MinecraftServer server, String line) {
		ServerPlayer player = (ServerPlayer) Minecraft.getInstance().player;
		return server.call(() -> server.m_129892_().m_230957_(player.createCommandSourceStack(), line));
	}

	/**
	 * Unlike Minecraft's launcher, which parses launch options and opens a window, this runs one
	 * command per input line until standard input ends.
	 */
	public static void main(String[] args) throws IOException {
		MinecraftServer server = startGame();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
			for (String line; (line = in.readLine()) != null;) {
				if (line.isBlank())
					continue;
				try {
					command(server, line.strip());
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		} finally {
			server.stop();
		}
	}
}
