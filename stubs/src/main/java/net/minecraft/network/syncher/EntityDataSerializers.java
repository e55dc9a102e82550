// Stand-in for Minecraft: the kinds of synced entity values.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
	/**
	 * Serializers here cannot read or write values.
	 */
	public static final EntityDataSerializer<String> STRING = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Float> FLOAT = new EntityDataSerializer<>() {};
}
