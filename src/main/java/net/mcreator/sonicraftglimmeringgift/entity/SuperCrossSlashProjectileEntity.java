/*
 * An arrow-type projectile that runs the normal arrow tick, then hands
 * SuperCrossSlashProjectileWhileProjectileFlyingTickProcedure the results of m_9236_, m_20185_,
 * m_20186_ and m_20189_ plus its owner and itself, and calls m_146870_ once inGround is set.
 * Picking it up yields one SuperCrossSlashItem.
 */
package net.mcreator.sonicraftglimmeringgift.entity;

import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModEntities;
import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModItems;
import net.mcreator.sonicraftglimmeringgift.procedures.SuperCrossSlashProjectileWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SuperCrossSlashProjectileEntity extends AbstractArrow {
	/**
	 * The spawn packet is not read; the type always comes from the SUPER_CROSS_SLASH_PROJECTILE
	 * registry entry.
	 */
	public SuperCrossSlashProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SonicraftGlimmeringGiftModEntities.SUPER_CROSS_SLASH_PROJECTILE.get(), world);
	}

	public SuperCrossSlashProjectileEntity(EntityType<? extends SuperCrossSlashProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack getPickupItem() {
		return new ItemStack(SonicraftGlimmeringGiftModItems.SUPER_CROSS_SLASH_ITEM.get());
	}

	@Override
	public void tick() {
		super.tick();
		SuperCrossSlashProjectileWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.getOwner(), this);
		// Tested after the procedure, so the procedure still runs on the tick the projectile
		// lands.
		if (this.inGround)
			this.m_146870_();
	}
}
