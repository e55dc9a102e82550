/*
 * Registers five custom status effects under the sonicraft_glimmering_gift namespace through a
 * deferred register. Each supplier builds its effect instance when Forge fires effect
 * registration. The RegistryObject fields are the handles other code uses to apply those effects
 * or to test for them.
 */
package net.mcreator.sonicraftglimmeringgift.init;

import net.mcreator.sonicraftglimmeringgift.potion.HyperFlashMobEffect;
import net.mcreator.sonicraftglimmeringgift.potion.HyperImpaledEffectMobEffect;
import net.mcreator.sonicraftglimmeringgift.potion.HyperQuickCyloopEffectMobEffect;
import net.mcreator.sonicraftglimmeringgift.potion.SuperChainedEffectMobEffect;
import net.mcreator.sonicraftglimmeringgift.potion.SuperQuickCyloopEffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SonicraftGlimmeringGiftModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "sonicraft_glimmering_gift");
	/**
	 * The string is the path part of the effect's id, which gives
	 * sonicraft_glimmering_gift:super_chained_effect. Renaming it changes the id that commands and
	 * data files must use to refer to the effect.
	 */
	public static final RegistryObject<MobEffect> SUPER_CHAINED_EFFECT = REGISTRY.register("super_chained_effect", () -> new SuperChainedEffectMobEffect());
	public static final RegistryObject<MobEffect> SUPER_QUICK_CYLOOP_EFFECT = REGISTRY.register("super_quick_cyloop_effect", () -> new SuperQuickCyloopEffectMobEffect());
	public static final RegistryObject<MobEffect> HYPER_FLASH = REGISTRY.register("hyper_flash", () -> new HyperFlashMobEffect());
	public static final RegistryObject<MobEffect> HYPER_QUICK_CYLOOP_EFFECT = REGISTRY.register("hyper_quick_cyloop_effect", () -> new HyperQuickCyloopEffectMobEffect());
	public static final RegistryObject<MobEffect> HYPER_IMPALED_EFFECT = REGISTRY.register("hyper_impaled_effect", () -> new HyperImpaledEffectMobEffect());
}
