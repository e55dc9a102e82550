// Stand-in for the parent mod: its main class, registering the effects the add-on names.
package net.mcreator.sonicraft;

import net.mcreator.sonicraft.init.SonicraftModMobEffects;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("sonicraft")
public class SonicraftMod {
	public SonicraftMod() {
		SonicraftModMobEffects.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
