// Stand-in for Forge: a capability, named by its type.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
	private final String name;

	Capability(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
