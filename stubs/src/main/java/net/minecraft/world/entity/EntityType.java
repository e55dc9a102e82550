// Stand-in for Minecraft: a kind of entity: its factory, size, and tags read from the classpath.
package net.minecraft.world.entity;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	private static final Map<ResourceLocation, Set<String>> TAGS = new ConcurrentHashMap<>();
	public static final EntityType<Player> PLAYER = Builder.<Player>m_20704_((type, level) -> null, MobCategory.MISC).m_20699_(0.6f, 1.8f).m_20712_("player");
	public static final EntityType<Zombie> ZOMBIE = Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6f, 1.95f).m_20712_("zombie");
	private final EntityFactory<T> factory;
	private final MobCategory category;
	final float width, height;
	private final boolean fireImmune;

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, boolean fireImmune) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
		this.fireImmune = fireImmune;
	}

	public static ResourceLocation getKey(EntityType<?> type) {
		return ForgeRegistries.ENTITY_TYPES.getKey(type);
	}

	public MobCategory getCategory() {
		return category;
	}

	public boolean fireImmune() {
		return fireImmune;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public T create(Level level) {
		return factory.create(this, level);
	}

	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = create(level);
		if (entity == null)
			return null;
		// Unlike Minecraft, which also gives a freshly spawned entity a random yaw, this stub only
		// centres it on the block.
		entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		if (entity instanceof Mob mob)
			mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), reason, null, null);
		level.m_7967_(entity);
		return entity;
	}

	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		return tagValues(tag.location()).contains(String.valueOf(getKey(this)));
	}

	public boolean is(TagKey<EntityType<?>> tag) {
		return m_204039_(tag);
	}

	private static Set<String> tagValues(ResourceLocation tag) {
		Set<String> ids = TAGS.get(tag);
		if (ids != null)
			return ids;
		ids = new HashSet<>();
		try {
			// Tag members come from every matching JSON file on the classpath, parsed once and
			// then cached for good, unlike Minecraft, which binds tags from loaded data packs on
			// each reload.
			Enumeration<URL> files = EntityType.class.getClassLoader().getResources("data/" + tag.getNamespace() + "/tags/entity_types/" + tag.getPath() + ".json");
			while (files.hasMoreElements()) {
				String json;
				try (InputStream in = files.nextElement().openStream()) {
					json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
				int start = json.indexOf('[', json.indexOf("\"values\"")), end = json.indexOf(']', start);
				if (start < 0 || end < 0)
					continue;
				for (String value : json.substring(start + 1, end).split(",")) {
					value = value.replace("\"", "").trim();
					if (value.startsWith("#"))
						ids.addAll(tagValues(ResourceLocation.parse(value.substring(1))));
					else if (!value.isEmpty())
						ids.add(ResourceLocation.parse(value).toString());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		TAGS.put(tag, ids);
		return ids;
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6f, height = 1.8f;
		private boolean fireImmune;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		/**
		 * These Forge builder settings are accepted but ignored in this stub, whereas Forge stores
		 * them.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		public Builder<T> m_20719_() {
			fireImmune = true;
			return this;
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> m_20712_(String name) {
			return new EntityType<>(factory, category, width, height, fireImmune);
		}
	}
}
