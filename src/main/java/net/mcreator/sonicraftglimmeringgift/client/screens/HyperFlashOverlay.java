/*
 * Draws up to three full-screen flash images each frame before the game's own HUD. Each image has
 * its own procedure that decides from the local player whether it shows. The three checks are
 * independent, so several images can appear together, and later ones are drawn over earlier ones.
 */
package net.mcreator.sonicraftglimmeringgift.client.screens;

import net.mcreator.sonicraftglimmeringgift.procedures.HyperFlashFade2OverlayDisplayIngameProcedure;
import net.mcreator.sonicraftglimmeringgift.procedures.HyperFlashFadeOverlayDisplayIngameProcedure;
import net.mcreator.sonicraftglimmeringgift.procedures.HyperFlashOverlayDisplayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handler on the Forge event bus for the client dist only, so the overlay is
 * never subscribed on a dedicated server.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class HyperFlashOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// The sizes come from the GUI-scaled window, so the images fill the screen at any GUI
		// scale setting.
		int w = event.getWindow().getGuiScaledWidth();
		int h = event.getWindow().getGuiScaledHeight();
		// Null while no world is joined; the value is passed unchanged to each of the three
		// procedures.
		Player entity = Minecraft.getInstance().player;
		if (HyperFlashOverlayDisplayIngameProcedure.execute(entity)) {
			// The texture size passed equals the draw size, so u and v of 0 map the whole image
			// onto the screen. For a scaled window of 480 by 270, the image is treated as 480 by
			// 270 and stretched from 0,0 to 480,270.
			event.getGuiGraphics().blit(ResourceLocation.parse("sonicraft_glimmering_gift:textures/screens/hyper_flash.png"), 0, 0, 0, 0, w, h, w, h);
		}
		if (HyperFlashFadeOverlayDisplayIngameProcedure.execute(entity)) {
			event.getGuiGraphics().blit(ResourceLocation.parse("sonicraft_glimmering_gift:textures/screens/hyper_flash_fade.png"), 0, 0, 0, 0, w, h, w, h);
		}
		if (HyperFlashFade2OverlayDisplayIngameProcedure.execute(entity)) {
			event.getGuiGraphics().blit(ResourceLocation.parse("sonicraft_glimmering_gift:textures/screens/hyper_flash_fade2.png"), 0, 0, 0, 0, w, h, w, h);
		}
	}
}
