/*
 * Registers the two cross-slash items under the sonicraft_glimmering_gift namespace through a
 * deferred register, so each item object is constructed only when Forge fires item registration.
 */
package net.mcreator.sonicraftglimmeringgift.init;

import net.mcreator.sonicraftglimmeringgift.item.HyperCrossSlashItemItem;
import net.mcreator.sonicraftglimmeringgift.item.SuperCrossSlashItemItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SonicraftGlimmeringGiftModItems {
	/**
	 * Entries appear only after REGISTRY is attached to the mod event bus; before that, get() on
	 * either field throws.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "sonicraft_glimmering_gift");
	public static final RegistryObject<Item> SUPER_CROSS_SLASH_ITEM = REGISTRY.register("super_cross_slash_item", () -> new SuperCrossSlashItemItem());
	public static final RegistryObject<Item> HYPER_CROSS_SLASH_ITEM = REGISTRY.register("hyper_cross_slash_item", () -> new HyperCrossSlashItemItem());
}
