// Stand-in for Minecraft: a player: a name and abilities; flying turns gravity off; death does not remove it.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();
	private final String name;

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	/**
	 * Empty here; Minecraft sends the abilities to the client.
	 */
	public void m_6885_() {
	}

	@Override
	public Component m_7755_() {
		return Component.literal(name);
	}

	@Override
	public float getEyeHeight() {
		return 1.62f;
	}

	@Override
	protected double getGravity() {
		return abilities.f_35935_ ? 0 : super.getGravity();
	}

	@Override
	protected void tickDeath() {
		deathTime++;
	}
}
