// Stand-in for the parent mod: its super form and hyper form effects.
package net.mcreator.sonicraft.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SonicraftModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "sonicraft");
	public static final RegistryObject<MobEffect> SUPER_FORM = REGISTRY.register("super_form", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xFFD700) {
	});
	public static final RegistryObject<MobEffect> HYPER_FORM = REGISTRY.register("hyper_form", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xFFFFFF) {
	});
}
