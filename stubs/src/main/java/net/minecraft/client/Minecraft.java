// Stand-in for Minecraft: the client of a single-player game; its frame makes renderers and particles and runs the GUI event, drawing nothing.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public Player player;
	public ClientLevel level;
	private MinecraftServer server;
	private final Window window = new Window();
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private final Set<Entity> seen = Collections.newSetFromMap(new IdentityHashMap<>());
	private Set<ResourceLocation> shown = Set.of();

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public void join(MinecraftServer server, Player player) {
		this.server = server;
		this.player = player;
		level = new ClientLevel(server.overworld());
		renderers.clear();
		seen.clear();
		shown = Set.of();
		server.clientFrame = this::frame;
	}

	/**
	 * Unlike Minecraft's frame, nothing is drawn here. New entities, newly sent particles and
	 * changes in the GUI textures drawn go to the server log instead.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void frame() {
		ServerLevel world = server.overworld();
		List<Entity> entities = world.getAllEntities();
		seen.retainAll(entities);
		for (Entity entity : entities) {
			EntityType<?> type = entity.getType();
			EntityRendererProvider<?> provider = EntityRenderersEvent.RENDERERS.get(type);
			if (!seen.add(entity) || provider == null)
				continue;
			// Renderers are made on first use for each type, whereas Minecraft builds all of them
			// on resource reload.
			EntityRenderer renderer = renderers.computeIfAbsent(type, t -> provider.create(new EntityRendererProvider.Context()));
			server.log("renderer " + EntityType.getKey(type) + " " + renderer.getClass().getSimpleName() + " texture " + renderer.getTextureLocation(entity));
		}
		for (ServerLevel.SentParticles p : world.sentParticles) {
			ParticleOptions options = p.type();
			ParticleProvider provider = options instanceof ParticleType<?> t ? RegisterParticleProvidersEvent.PROVIDERS.get(t) : null;
			if (provider == null)
				continue;
			// Each particle is made once and never ticked, whereas Minecraft's engine keeps
			// particles and ticks them.
			Particle particle = provider.createParticle(options, level, p.x(), p.y(), p.z(), p.dx(), p.dy(), p.dz());
			server.log("particle " + ForgeRegistries.PARTICLE_TYPES.getKey((ParticleType<?>) options) + " " + particle.getClass().getSimpleName());
		}
		world.sentParticles.clear();
		GuiGraphics graphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, graphics));
		for (ResourceLocation texture : graphics.blits)
			if (!shown.contains(texture))
				server.log("gui shown " + texture);
		for (ResourceLocation texture : shown)
			if (!graphics.blits.contains(texture))
				server.log("gui hidden " + texture);
		shown = graphics.blits;
	}
}
