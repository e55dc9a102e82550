/*
 * Gives every Player a PlayerVariables object through a Forge capability and copies its four
 * values from server to client with a network message. At common setup init registers
 * PlayerVariablesSyncMessage with its encoder, decoder and handler; onAttachCapabilities attaches
 * one PlayerVariablesProvider per player, each owning one PlayerVariables. Server code changes the
 * fields and then calls syncPlayerVariables, which sends the whole object to that player only, and
 * the client handler copies the values into its local player's capability.
 */
package net.mcreator.sonicraftglimmeringgift.network;

import java.util.function.Supplier;

import net.mcreator.sonicraftglimmeringgift.SonicraftGlimmeringGiftMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SonicraftGlimmeringGiftModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The encoder and decoder passed here must keep the same field order; see buffer and the
		// FriendlyByteBuf constructor.
		SonicraftGlimmeringGiftMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Non-player entities get no provider, so asking them for this capability yields an
			// empty optional.
			if (event.getObject() instanceof Player)
				event.addCapability(ResourceLocation.fromNamespaceAndPath("sonicraft_glimmering_gift", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Lazy wrapper around the one PlayerVariables, so every lookup on the same player returns
		 * the same mutable object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public boolean hyperPlaying = false;
		public boolean undefeatable_playing = false;
		public double hyperTick = 0;
		public double undefeatableTick = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer triggers a send, to that player alone; for any other entity,
			// including a client-side player, the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				SonicraftGlimmeringGiftMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decodes in write order: two booleans then two doubles, 1 + 1 + 8 + 8 = 18 bytes;
		 * reordering either side corrupts every field after the change.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.hyperPlaying = buffer.readBoolean();
			this.data.undefeatable_playing = buffer.readBoolean();
			this.data.hyperTick = buffer.readDouble();
			this.data.undefeatableTick = buffer.readDouble();
		}

		/**
		 * Keeps the caller's object itself, not a copy; buffer reads its fields when the message
		 * is encoded.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.hyperPlaying);
			buffer.writeBoolean(message.data.undefeatable_playing);
			buffer.writeDouble(message.data.hyperTick);
			buffer.writeDouble(message.data.undefeatableTick);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only a receiving client applies the values; a server-side receipt does nothing.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player lacks the capability, the values go into a fresh object
					// that nothing keeps.
					PlayerVariables variables = Minecraft.getInstance().player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.hyperPlaying = message.data.hyperPlaying;
					variables.undefeatable_playing = message.data.undefeatable_playing;
					variables.hyperTick = message.data.hyperTick;
					variables.undefeatableTick = message.data.undefeatableTick;
				}
			});
			// Marked handled at once; the copy itself runs later as queued work.
			context.setPacketHandled(true);
		}
	}
}
