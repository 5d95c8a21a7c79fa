package net.mcreator.dansdemonslayermod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.mcreator.dansdemonslayermod.init.DansDemonSlayerModModItems;
import net.mcreator.dansdemonslayermod.init.DansDemonSlayerModModTabs;
import net.mcreator.dansdemonslayermod.network.DansDemonSlayerModModVariables;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * The mod's main class: attaches the item, tab and player data registers to the mod event bus and
 * registers the network messages kept by addNetworkMessage when payload handlers are collected.
 */
@Mod("dans_demon_slayer_mod")
public class DansDemonSlayerModMod {
    /**
     * Static, so messages can be added before the mod is constructed; each is applied when payload
     * handlers are registered.
     */
    private static final List<Consumer<PayloadRegistrar>> MESSAGES = new ArrayList<>();

    /**
     * The registers go on the bus here, before the host posts the events that fill them.
     */
    public DansDemonSlayerModMod(IEventBus modEventBus) {
        DansDemonSlayerModModItems.REGISTRY.register(modEventBus);
        DansDemonSlayerModModTabs.REGISTRY.register(modEventBus);
        DansDemonSlayerModModVariables.ATTACHMENT_TYPES.register(modEventBus);
        modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
    }

    /**
     * Only keeps the message; one added after payload handlers were collected is not registered by
     * that event.
     */
    public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        // Both directions are registered; the handler itself decides which flow it applies.
        MESSAGES.add(registrar -> registrar.playBidirectional(type, codec, handler));
    }

    private void registerNetworking(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("dans_demon_slayer_mod");
        MESSAGES.forEach(message -> message.accept(registrar));
    }
}
