// Stand-in for Minecraft: the server's flat overworld, holding and ticking its entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public record SentParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
	}

	public final List<SentParticles> sentParticles = Collections.synchronizedList(new ArrayList<>());
	private final List<Entity> entities = new ArrayList<>();

	public ServerLevel(MinecraftServer server, LevelData levelData, RegistryAccess registryAccess) {
		super(server, false, levelData, registryAccess);
	}

	@Override
	protected List<Entity> entityList() {
		return entities;
	}

	public List<Entity> getAllEntities() {
		return new ArrayList<>(entities);
	}

	public List<ServerPlayer> players() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof ServerPlayer p)
				players.add(p);
		return players;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		// The position is ignored and the returned difficulty holds no values.
		return new DifficultyInstance();
	}

	@Override
	public boolean m_7967_(Entity entity) {
		// Refuses only a removed or already held entity; Forge's join event is not posted here.
		if (entity.isRemoved() || entities.contains(entity))
			return false;
		entities.add(entity);
		log("spawn " + entity + " at " + entity.m_20182_());
		return true;
	}

	public void removeEntity(Entity entity) {
		if (entities.remove(entity))
			log("remove " + entity);
	}

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		sentParticles.add(new SentParticles(type, x, y, z, count, dx, dy, dz, speed));
		log(String.format(Locale.ROOT, "particles %s count %d at %.2f %.2f %.2f", ForgeRegistries.PARTICLE_TYPES.getKey(type.getType()), count, x, y, z));
		// Counts every player, with no distance check, where Minecraft counts only players near
		// enough to be sent the particles.
		return players().size();
	}

	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return m_8767_(type, x, y, z, count, dx, dy, dz, speed);
	}

	public void tick() {
		for (Entity e : getAllEntities()) {
			if (e.isRemoved())
				continue;
			if (e instanceof Player p)
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
			if (e.getVehicle() != null)
				e.rideTick();
			else
				e.tick();
			if (e instanceof Player p)
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
		}
	}
}
