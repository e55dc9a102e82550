/*
 * Defines two boolean world-rule keys, chaosIsPower and superStateMusic, each grouped under
 * Category.MOBS and given the argument true; both keys are built once, when the class's static
 * fields initialize.
 */
package net.mcreator.sonicraftglimmeringgift.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SonicraftGlimmeringGiftModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> CHAOS_IS_POWER = GameRules.m_46189_("chaosIsPower", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> SUPER_STATE_MUSIC = GameRules.m_46189_("superStateMusic", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(true));
}
