/*
 * Clears each player's boss-music state on login, whatever the SUPER_STATE_MUSIC game rule says.
 * The playing flag is always set to false. The tick counter becomes 0 when the rule is on and -1
 * when it is off. The per-tick handler only advances counters above -1, so -1 leaves the counter
 * parked.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import javax.annotation.Nullable;

import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModGameRules;
import net.mcreator.sonicraftglimmeringgift.network.SonicraftGlimmeringGiftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SuperSonicBossMusicResetProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The event itself is not null-checked here; the private routine only guards the entity.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(SonicraftGlimmeringGiftModGameRules.SUPER_STATE_MUSIC) == true) {
			{
				boolean _setval = false;
				// Every write goes through ifPresent and is followed by a sync. A player without
				// the capability is left unchanged, and each field change sends its own update.
				entity.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.undefeatable_playing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.undefeatableTick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (world.m_6106_().m_5470_().m_46207_(SonicraftGlimmeringGiftModGameRules.SUPER_STATE_MUSIC) == false) {
			{
				boolean _setval = false;
				entity.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.undefeatable_playing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = -1;
				entity.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.undefeatableTick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
