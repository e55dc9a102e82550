// Stand-in for Minecraft: a registry of holders by key.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
	private final Map<ResourceKey<T>, Holder<T>> holders = new LinkedHashMap<>();

	public Holder<T> register(ResourceKey<T> key, T value) {
		Holder<T> holder = new Holder<>(key, value);
		// A repeated key replaces the holder, whereas Minecraft rejects duplicate keys.
		holders.put(key, holder);
		return holder;
	}

	public Holder<T> m_246971_(ResourceKey<T> key) {
		Holder<T> holder = holders.get(key);
		if (holder == null)
			throw new IllegalStateException("Missing key in registry: " + key.location());
		return holder;
	}
}
