// Stand-in for Minecraft: a player on the server, with its connection.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection, f_8906_;
	private final MinecraftServer server;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.server = server;
		// The connection exists from construction here, not from login.
		connection = f_8906_ = new ServerGamePacketListenerImpl(this);
	}

	@Override
	public MinecraftServer m_20194_() {
		return server;
	}
}
