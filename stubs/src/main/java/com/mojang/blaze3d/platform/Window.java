// Stand-in for Minecraft: the game window, of the default size at GUI scale 2.
package com.mojang.blaze3d.platform;

public class Window {
	/**
	 * A fixed size here; Minecraft works it out from the window and GUI scale.
	 */
	public int getGuiScaledWidth() {
		return 427;
	}

	public int getGuiScaledHeight() {
		return 240;
	}
}
