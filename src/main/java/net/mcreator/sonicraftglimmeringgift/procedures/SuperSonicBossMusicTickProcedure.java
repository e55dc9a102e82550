/*
 * Advances and ends each player's looping boss-music counter once per player tick, on whichever
 * side the tick event fires. With the SUPER_STATE_MUSIC rule on and the playing flag set, the
 * counter climbs by one per tick until it reaches 4610, then resets to 0 and clears the flag. With
 * the rule off and the flag still set, the loop sound is stopped by command, the counter is set to
 * -20 and the flag is cleared. Nothing in this class sets the flag to true, so playback only
 * continues while some other caller keeps it set.
 */
package net.mcreator.sonicraftglimmeringgift.procedures;

import javax.annotation.Nullable;

import net.mcreator.sonicraftglimmeringgift.init.SonicraftGlimmeringGiftModGameRules;
import net.mcreator.sonicraftglimmeringgift.network.SonicraftGlimmeringGiftModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SuperSonicBossMusicTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both a start and an end phase, and filtering to END keeps the
		// counter at one step per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			if (world.m_6106_().m_5470_().m_46207_(SonicraftGlimmeringGiftModGameRules.SUPER_STATE_MUSIC) == true) {
				// Reads fall back to a fresh PlayerVariables when the capability is absent, so a
				// missing capability reads as that class's default values.
				if ((entity.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicraftGlimmeringGiftModVariables.PlayerVariables())).undefeatable_playing == true) {
					// 4610 ticks is about 230 seconds at 20 ticks per second. For example, a
					// counter of 4609 becomes 4610 on the next tick, and the tick after that
					// resets it to 0 and clears the flag.
					if ((entity.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicraftGlimmeringGiftModVariables.PlayerVariables())).undefeatableTick >= 4610) {
						{
							double _setval = 0;
							entity.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.undefeatableTick = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = false;
							entity.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.undefeatable_playing = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (world.m_6106_().m_5470_().m_46207_(SonicraftGlimmeringGiftModGameRules.SUPER_STATE_MUSIC) == true
							&& (entity.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicraftGlimmeringGiftModVariables.PlayerVariables())).undefeatableTick < 4610
							&& (entity.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicraftGlimmeringGiftModVariables.PlayerVariables())).undefeatableTick > -1) {
						{
							double _setval = (entity.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicraftGlimmeringGiftModVariables.PlayerVariables())).undefeatableTick + 1;
							entity.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.undefeatableTick = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (world.m_6106_().m_5470_().m_46207_(SonicraftGlimmeringGiftModGameRules.SUPER_STATE_MUSIC) == false) {
						{
							double _setval = -20;
							entity.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.undefeatableTick = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			} else if (world.m_6106_().m_5470_().m_46207_(SonicraftGlimmeringGiftModGameRules.SUPER_STATE_MUSIC) == false) {
				if ((entity.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicraftGlimmeringGiftModVariables.PlayerVariables())).undefeatable_playing == true) {
					{
						Entity _ent = entity;
						// The command runs only on the logical server, as this player at
						// permission level 4. That makes @s resolve to the player and * stop the
						// loop sound in every sound category.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("stopsound @s * sonicraft_glimmering_gift:undefeatable.loop"));
					}
					{
						// -20 lies below the -1 floor, so this handler will not advance the
						// counter again until something else rewrites it.
						double _setval = -20;
						entity.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.undefeatableTick = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The flag is cleared last, and each of the two writes syncs the player on
						// its own.
						boolean _setval = false;
						entity.getCapability(SonicraftGlimmeringGiftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.undefeatable_playing = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
