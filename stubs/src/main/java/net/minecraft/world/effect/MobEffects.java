// Stand-in for Minecraft: the vanilla effects the mod names (their work is done by LivingEntity, e.g. resistance).
package net.minecraft.world.effect;

public final class MobEffects {
	public static final MobEffect f_19606_ = new MobEffect(MobEffectCategory.BENEFICIAL, 10044730);
	public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 5926017);
	public static final MobEffect f_19613_ = new MobEffect(MobEffectCategory.HARMFUL, 4738376);
}
