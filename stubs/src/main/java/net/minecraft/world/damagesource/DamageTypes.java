// Stand-in for Minecraft: keys of the damage types the mod names.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class DamageTypes {
	public static final ResourceKey<DamageType> f_268566_ = ResourceKey.create(Registries.f_268580_, ResourceLocation.parse("generic"));
	public static final ResourceKey<DamageType> f_268724_ = ResourceKey.create(Registries.f_268580_, ResourceLocation.parse("generic_kill"));
}
