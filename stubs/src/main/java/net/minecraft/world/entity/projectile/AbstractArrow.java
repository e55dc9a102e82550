// Stand-in for Minecraft: an arrow-like projectile: flies, hurts the first living entity it meets, sticks in the ground.
package net.minecraft.world.entity.projectile;

import java.util.Comparator;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean inGround;
	private double baseDamage = 2;
	private int knockback;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected abstract ItemStack getPickupItem();

	public void m_36781_(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public double getBaseDamage() {
		return baseDamage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	@Override
	public void tick() {
		baseTick();
		if (inGround || isRemoved())
			return;
		Vec3 from = m_20182_(), motion = m_20184_();
		BlockHitResult block = m_9236_().m_45547_(new ClipContext(from, from.m_82549_(motion), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		Vec3 to = block.getLocation();
		LivingEntity hit = m_9236_().m_6443_(LivingEntity.class, getBoundingBox().expandTowards(to.subtract(from)), e -> e != getOwner() && e.m_6084_()).stream()
				.min(Comparator.comparingDouble(e -> e.m_20238_(from))).orElse(null);
		if (hit != null) {
			DamageSource source = new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), this, getOwner() != null ? getOwner() : this);
			// Damage is the flat base value here, whereas Minecraft multiplies it by the arrow's
			// speed and rounds up, so a faster arrow hits harder there.
			if (hit.m_6469_(source, (float) baseDamage) && knockback > 0) {
				Vec3 push = motion.multiply(1, 0, 1).normalize().m_82490_(knockback * 0.6);
				hit.m_20256_(hit.m_20184_().add(push.f_82479_, 0.1, push.f_82481_));
			}
			m_146870_();
			return;
		}
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		if (block.getType() == HitResult.Type.BLOCK) {
			inGround = true;
			m_20256_(Vec3.ZERO);
			return;
		}
		m_20256_(motion.m_82490_(0.99).add(0, m_20068_() ? 0 : -0.05, 0));
	}
}
