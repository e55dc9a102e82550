/*
 * Plain item with default properties; SuperCrossSlashProjectileEntity returns one on pickup.
 */
package net.mcreator.sonicraftglimmeringgift.item;

import net.minecraft.world.item.Item;

public class SuperCrossSlashItemItem extends Item {
	public SuperCrossSlashItemItem() {
		super(new Item.Properties());
	}
}
