/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.sonicraftglimmeringgift.item;

import net.minecraft.world.item.Item;

public class HyperCrossSlashItemItem extends Item {
	public HyperCrossSlashItemItem() {
		super(new Item.Properties());
	}
}
