// Stand-in for Minecraft: a map of named values (entity persistent data).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag {
	/**
	 * Only doubles and strings are stored here; Minecraft's tag also holds ints, bytes, lists and
	 * nested tags.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public void putDouble(String key, double value) {
		m_128347_(key, value);
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Double d ? d : 0;
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public void putString(String key, String value) {
		m_128359_(key, value);
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public String getString(String key) {
		return m_128461_(key);
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public Set<String> getAllKeys() {
		return values.keySet();
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("{");
		values.forEach((k, v) -> b.append(b.length() > 1 ? ", " : "").append(k).append(": ").append(v instanceof String ? "\"" + v + "\"" : v + "d"));
		return b.append("}").toString();
	}
}
