// Stand-in for Forge: a registry of named game objects.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

/**
 * Two-way key/value map rejecting repeated keys or values; a concrete class here, whereas Forge's
 * IForgeRegistry is an interface.
 */
public class IForgeRegistry<V> {
	private final String name;
	private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	public IForgeRegistry(String name) {
		this.name = name;
	}

	public synchronized void register(ResourceLocation key, V value) {
		if (byKey.containsKey(key) || keys.containsKey(value))
			throw new IllegalStateException("registered twice in " + name + ": " + key);
		byKey.put(key, value);
		keys.put(value, key);
	}

	public synchronized V getValue(ResourceLocation key) {
		return byKey.get(key);
	}

	public synchronized ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	public synchronized boolean containsKey(ResourceLocation key) {
		return byKey.containsKey(key);
	}

	public synchronized Collection<V> getValues() {
		return List.copyOf(byKey.values());
	}

	public synchronized Set<ResourceLocation> getKeys() {
		return new LinkedHashSet<>(byKey.keySet());
	}
}
