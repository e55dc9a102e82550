// Stand-in for Minecraft: a level of the flat world (blocks below y 64 solid); sounds and explosions are only logged.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

	protected final MinecraftServer server;
	private final boolean clientSide;
	private final LevelData levelData;
	private final RegistryAccess registryAccess;

	protected Level(MinecraftServer server, boolean clientSide, LevelData levelData, RegistryAccess registryAccess) {
		this.server = server;
		this.clientSide = clientSide;
		this.levelData = levelData;
		this.registryAccess = registryAccess;
	}

	protected abstract List<Entity> entityList();

	public void log(String event) {
		server.log(event);
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public boolean isClientSide() {
		return m_5776_();
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public MinecraftServer getServer() {
		return m_7654_();
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return pos.m_123342_() < 64 ? BlockState.STONE : BlockState.AIR;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> test) {
		List<T> found = new ArrayList<>();
		for (Entity e : new ArrayList<>(entityList()))
			if (type.isInstance(e) && e.getBoundingBox().intersects(box) && test.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	/**
	 * Minecraft walks the ray block by block against real shapes; this stub samples about twenty
	 * points per block, treats any non-air as solid and reports the last air sample before it,
	 * e.g. straight down from y 65 to 63 gives 41 steps, a first solid sample near y 63.98 and a
	 * hit near y 64.02.
	 */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.getFrom(), to = context.getTo();
		int steps = (int) Math.ceil(to.subtract(from).length() * 20) + 1;
		for (int i = 0; i <= steps; i++) {
			Vec3 at = from.m_82549_(to.subtract(from).m_82490_((double) i / steps));
			BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
			if (!m_8055_(pos).isAir())
				return new BlockHitResult(i == 0 ? at : from.m_82549_(to.subtract(from).m_82490_((i - 1.0) / steps)), pos, false);
		}
		return new BlockHitResult(to, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_), true);
	}

	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_7785_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch, false);
	}

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(except, pos, sound, source, volume, pitch);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		log(String.format(Locale.ROOT, "sound %s at %.2f %.2f %.2f volume %.1f pitch %.1f", sound.getLocation(), x, y, z, volume, pitch));
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay);
	}

	/**
	 * Returns nothing here, while Minecraft's explode returns the Explosion it made.
	 */
	public void m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		log(String.format(Locale.ROOT, "explosion at %.2f %.2f %.2f radius %.1f", x, y, z, radius));
	}
}
