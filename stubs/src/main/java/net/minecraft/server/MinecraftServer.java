// Stand-in for Minecraft: the single-player server, with one flat overworld and one server thread.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

public class MinecraftServer {
	public final List<String> events = Collections.synchronizedList(new ArrayList<>());
	public Runnable clientFrame;
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final ServerLevel overworld = new ServerLevel(this, new LevelData(), registryAccess);
	private final Commands commands = new Commands(this);
	private final ExecutorService executor;
	private Thread thread;
	private volatile int tickCount;

	public MinecraftServer() {
		// Unlike Minecraft's own tick loop, work runs here only when run, call or tickServer is
		// invoked, on one daemon thread.
		executor = Executors.newSingleThreadExecutor(r -> {
			thread = new Thread(SidedThreadGroups.SERVER, r, "Server thread");
			thread.setDaemon(true);
			return thread;
		});
		run(() -> {
		});
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public Commands m_129892_() {
		return commands;
	}

	public int getTickCount() {
		return tickCount;
	}

	public void log(String event) {
		String line = "[" + tickCount + "] " + event;
		events.add(line);
		System.out.println(line);
	}

	public void run(Runnable task) {
		call(() -> {
			task.run();
			return null;
		});
	}

	public <T> T call(Callable<T> task) {
		try {
			if (Thread.currentThread() == thread)
				return task.call();
			Future<T> future = executor.submit(task);
			return future.get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof RuntimeException r)
				throw r;
			if (e.getCause() instanceof Error r)
				throw r;
			throw new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public ServerPlayer addPlayer(String name, double x, double y, double z) {
		return call(() -> {
			ServerPlayer player = new ServerPlayer(this, overworld, name);
			player.m_6034_(x, y, z);
			overworld.m_7967_(player);
			return player;
		});
	}

	public void tickServer() {
		run(() -> {
			// A tick here is only the start event, the level tick, the end event and the client
			// frame hook.
			tickCount++;
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
			overworld.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
			if (clientFrame != null)
				clientFrame.run();
		});
	}

	public void stop() {
		executor.shutdown();
	}
}
