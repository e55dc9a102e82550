// Stand-in for Minecraft: the commands the mod and the launcher use (summon, effect, damage, gamerule, stopsound, data get entity, tick).
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	private final MinecraftServer server;

	private static class CommandError extends RuntimeException {
		CommandError(String message) {
			super(message);
		}
	}

	public Commands(MinecraftServer server) {
		this.server = server;
	}

	/**
	 * Unlike Minecraft's Brigadier dispatcher, this splits on whitespace and knows only the
	 * commands below. Every failure, syntax or runtime, is logged to the server and returns 0
	 * instead of being sent to the source.
	 */
	public int m_230957_(CommandSourceStack source, String command) {
		String text = command.startsWith("/") ? command.substring(1) : command;
		if (source.getEntity() != null && !(source.getEntity() instanceof Player))
			server.log("command by " + source.getEntity() + ": " + text);
		try {
			return execute(source, text.trim().split("\\s+"));
		} catch (CommandError | IllegalArgumentException e) {
			server.log("error: " + e.getMessage());
		} catch (RuntimeException e) {
			server.log("error: " + e);
			e.printStackTrace();
		}
		return 0;
	}

	private int execute(CommandSourceStack src, String[] a) {
		ServerLevel level = src.getLevel();
		switch (a[0]) {
			case "summon" -> {
				EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.parse(arg(a, 1, 5)));
				if (type == null)
					throw new CommandError("Unknown entity type " + a[1]);
				Vec3 at = src.getPosition();
				if (a.length > 2)
					at = new Vec3(coord(arg(a, 2, 5), at.f_82479_), coord(arg(a, 3, 5), at.f_82480_), coord(arg(a, 4, 5), at.f_82481_));
				Entity entity = type.create(level);
				if (entity == null)
					throw new CommandError("Unable to summon entity " + a[1]);
				entity.m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
				if (entity instanceof Mob mob)
					mob.finalizeSpawn(level, level.getCurrentDifficultyAt(BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_)), MobSpawnType.COMMAND, null, null);
				level.m_7967_(entity);
			}
			case "effect" -> {
				int done = 0;
				if (arg(a, 1, 7).equals("give")) {
					List<Entity> targets = targets(src, arg(a, 2, 7));
					MobEffect effect = effect(arg(a, 3, 7));
					int duration = a.length <= 4 ? 600 : a[4].equals("infinite") ? -1 : 20 * number(a[4], 1, 1000000);
					int amplifier = a.length <= 5 ? 0 : number(a[5], 0, 255);
					boolean hide = a.length > 6 && bool(a[6]);
					for (Entity e : targets)
						if (e instanceof LivingEntity living && living.m_7292_(new MobEffectInstance(effect, duration, amplifier, false, !hide)))
							done++;
				} else if (a[1].equals("clear")) {
					List<Entity> targets = a.length > 2 ? targets(src, arg(a, 2, 4)) : targets(src, "@s");
					MobEffect effect = a.length > 3 ? effect(a[3]) : null;
					for (Entity e : targets)
						if (e instanceof LivingEntity living && (effect == null ? living.removeAllEffects() : living.m_21195_(effect)))
							done++;
				} else
					throw new CommandError("Unknown effect action " + a[1]);
				if (done == 0)
					throw new CommandError("Nothing changed");
				return done;
			}
			case "damage" -> {
				Entity target = targets(src, arg(a, 1, 6)).get(0);
				float amount = (float) Double.parseDouble(arg(a, 2, 6));
				if (amount < 0)
					throw new CommandError("Amount must not be negative");
				int i = 3;
				// Minecraft also accepts 'at' and 'from' clauses here, but this reads only an
				// optional type and 'by'.
				ResourceKey<DamageType> type = ResourceKey.create(Registries.f_268580_, ResourceLocation.parse(a.length > 3 && !a[3].equals("by") ? a[i++] : "generic"));
				Entity by = null;
				if (a.length > i) {
					if (!a[i].equals("by"))
						throw new CommandError("Expected 'by' at " + a[i]);
					by = targets(src, arg(a, i + 1, i + 2)).get(0);
				}
				Holder<DamageType> holder;
				try {
					holder = level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(type);
				} catch (IllegalStateException e) {
					throw new CommandError("Unknown damage type " + type.location());
				}
				if (!target.m_6469_(by == null ? new DamageSource(holder) : new DamageSource(holder, by), amount))
					throw new CommandError("Target " + target + " is invulnerable");
			}
			case "gamerule" -> {
				GameRules.Key<?> key = GameRules.byName(arg(a, 1, 3));
				if (key == null)
					throw new CommandError("Unknown game rule " + a[1]);
				GameRules.Value<?> value = level.m_6106_().m_5470_().getRule(key);
				if (a.length > 2 && !value.setFrom(a[2]))
					throw new CommandError("Invalid value " + a[2] + " for game rule " + a[1]);
				server.log("gamerule " + key + " is " + value);
			}
			case "stopsound" -> {
				List<Entity> targets = targets(src, arg(a, 1, 4));
				String source = a.length > 2 ? a[2] : "*";
				if (!source.equals("*") && Arrays.stream(SoundSource.values()).noneMatch(s -> s.getName().equals(source)))
					throw new CommandError("Unknown sound source " + source);
				String sound = a.length > 3 ? ResourceLocation.parse(a[3]).toString() : "*";
				for (Entity e : targets)
					if (!(e instanceof ServerPlayer))
						throw new CommandError("Only players may be affected: " + e);
				for (Entity e : targets)
					server.log("stopsound " + e.m_7755_().getString() + " " + source + " " + sound);
			}
			case "data" -> {
				if (!arg(a, 1, 4).equals("get") || !arg(a, 2, 4).equals("entity"))
					throw new CommandError("Only 'data get entity <target>' is known");
				// Logs a one-line summary rather than the entity's full NBT, which is what
				// Minecraft prints.
				server.log(describe(targets(src, arg(a, 3, 4)).get(0)));
			}
			case "tick" -> {
				int n = number(arg(a, 1, 2), 1, 1000000);
				for (int i = 0; i < n; i++)
					server.tickServer();
			}
			default -> throw new CommandError("Unknown command " + a[0]);
		}
		return 1;
	}

	private static String arg(String[] a, int i, int max) {
		if (a.length > max)
			throw new CommandError("Too many arguments: " + String.join(" ", a));
		if (i >= a.length)
			throw new CommandError("Missing argument " + i + " of " + a[0]);
		return a[i];
	}

	private static double coord(String s, double base) {
		return s.startsWith("~") ? base + (s.length() > 1 ? Double.parseDouble(s.substring(1)) : 0) : Double.parseDouble(s);
	}

	private static int number(String s, int min, int max) {
		int n = Integer.parseInt(s);
		if (n < min || n > max)
			throw new CommandError("Number " + n + " out of range " + min + ".." + max);
		return n;
	}

	private static boolean bool(String s) {
		if (!s.equals("true") && !s.equals("false"))
			throw new CommandError("Expected true or false: " + s);
		return s.equals("true");
	}

	private static MobEffect effect(String id) {
		MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(ResourceLocation.parse(id));
		if (effect == null)
			throw new CommandError("Unknown effect " + id);
		return effect;
	}

	private List<Entity> targets(CommandSourceStack src, String s) {
		List<Entity> found = new ArrayList<>();
		if (s.equals("@s")) {
			if (src.getEntity() != null)
				found.add(src.getEntity());
		} else if (s.equals("@p") || s.equals("@e") || s.startsWith("@e[type=") && s.endsWith("]")) {
			EntityType<?> type = null;
			// Of the selector options, only a lone type= is known, whereas Minecraft accepts many
			// more.
			if (s.startsWith("@e[")) {
				type = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.parse(s.substring(8, s.length() - 1)));
				if (type == null)
					throw new CommandError("Unknown entity type in " + s);
			}
			for (Entity e : src.getLevel().getAllEntities())
				if (e.m_6084_() && (type == null || e.m_6095_() == type) && (!s.equals("@p") || e instanceof Player))
					found.add(e);
			// Sorts nearest first for @e too, where Minecraft leaves @e in arbitrary order.
			found.sort(Comparator.comparingDouble(e -> e.m_20238_(src.getPosition())));
			if (s.equals("@p") && found.size() > 1)
				found.subList(1, found.size()).clear();
		} else if (s.startsWith("@")) {
			throw new CommandError("Unknown selector " + s);
		} else {
			// Plain names match players only, whereas Minecraft also accepts an entity UUID here.
			for (ServerPlayer p : src.getLevel().players())
				if (p.m_7755_().getString().equals(s))
					found.add(p);
		}
		if (found.isEmpty())
			throw new CommandError("No entity was found for " + s);
		return found;
	}

	private static String describe(Entity e) {
		StringBuilder b = new StringBuilder(String.format(Locale.ROOT, "data %s pos %s motion %s rotation %.1f %.1f", e, e.m_20182_(), e.m_20184_(), e.m_146908_(), e.m_146909_()));
		if (e instanceof LivingEntity living) {
			b.append(String.format(Locale.ROOT, " health %.1f effects [", living.getHealth()));
			for (MobEffectInstance i : living.getActiveEffects())
				b.append(b.charAt(b.length() - 1) == '[' ? "" : ", ").append(ForgeRegistries.MOB_EFFECTS.getKey(i.getEffect())).append(' ').append(i.m_19557_()).append(' ').append(i.m_19564_());
			b.append(']');
		}
		b.append(" persistent ").append(e.getPersistentData()).append(" synced ").append(e.getEntityData());
		if (e instanceof Mob mob)
			b.append(" target ").append(mob.m_5448_() == null ? "none" : mob.m_5448_());
		return b.toString();
	}
}
