// Stand-in for Minecraft: the client's view of the server level (one process: it reads the same entities).
package net.minecraft.client.multiplayer;

import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final ServerLevel mirror;

	public ClientLevel(ServerLevel mirror) {
		super(mirror.m_7654_(), true, mirror.m_6106_(), mirror.m_9598_());
		this.mirror = mirror;
	}

	@Override
	protected List<Entity> entityList() {
		// Reads the server level's own entities here; Minecraft's client keeps a separate copy.
		return mirror.getAllEntities();
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		return false;
	}
}
