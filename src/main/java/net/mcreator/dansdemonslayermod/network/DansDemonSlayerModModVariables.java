/*
 * Keeps ten numeric selected-form values per player as a NeoForge data attachment and mirrors them
 * from the server to that player's client. The attachment is saved with the player through
 * serialize and deserialize, and it is copied onto the new player object on clone. The server
 * sends it whole in a sync packet on login, respawn and dimension change, and after any server
 * tick where it was flagged dirty. The client handler copies the packet's values into its own
 * attachment instance.
 */
package net.mcreator.dansdemonslayermod.network;

import java.util.function.Supplier;

import net.mcreator.dansdemonslayermod.DansDemonSlayerModMod;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class DansDemonSlayerModModVariables {
    /**
     * Attachment types for the mod namespace. This register must be attached to the mod event bus
     * before PLAYER_VARIABLES can be used with getData.
     */
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "dans_demon_slayer_mod");
    /**
     * serializable makes the attachment persist through PlayerVariables' serialize and
     * deserialize. The no-argument constructor supplies a fresh instance, with every value at 1,
     * the first time a player's data is read.
     */
    public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
            () -> AttachmentType.serializable(PlayerVariables::new).build());

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // Registers the sync payload with its codec and handler so the packets sent below can be
        // encoded and received.
        DansDemonSlayerModMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
    }

    @SubscribeEvent
    public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player)
            PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
    }

    @SubscribeEvent
    public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player)
            PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
    }

    @SubscribeEvent
    public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer player)
            PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
    }

    @SubscribeEvent
    public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
        // Sends at most one packet per player per tick, and only after markSyncDirty has been
        // called, so several changes in one tick cause a single send. A field changed without
        // markSyncDirty leaves the client stale until the next login, respawn or dimension change.
        if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
            PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
            player.getData(PLAYER_VARIABLES)._syncDirty = false;
        }
    }

    @SubscribeEvent
    public static void clonePlayer(PlayerEvent.Clone event) {
        // Builds a fresh object so the old and new player never share an instance. Every persisted
        // field has to be copied here by hand, or it resets to 1 on the new player.
        PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
        PlayerVariables clone = new PlayerVariables();
        clone.YorichiSelectedForm = original.YorichiSelectedForm;
        clone.GiyuSelectedForm = original.GiyuSelectedForm;
        clone.SanemiSelectedForm = original.SanemiSelectedForm;
        clone.RengokuSelectedForm = original.RengokuSelectedForm;
        clone.ZenistuSelectedForm = original.ZenistuSelectedForm;
        clone.MuichiroSelectedFrom = original.MuichiroSelectedFrom;
        clone.InosukeSelectedForm = original.InosukeSelectedForm;
        clone.ObaniSelectedForm = original.ObaniSelectedForm;
        clone.UzuiSelectedForm = original.UzuiSelectedForm;
        clone.TanjirouSelectedForm = original.TanjirouSelectedForm;
        if (!event.isWasDeath()) {
        }
        // All ten values carry over whether or not the clone came from a death, since the copies
        // happen before the death check.
        event.getEntity().setData(PLAYER_VARIABLES, clone);
    }

    public static class PlayerVariables implements ValueIOSerializable {
        /**
         * Set only through markSyncDirty and cleared by the tick handler after a send. It is not
         * serialized, so it is never saved or transmitted.
         */
        boolean _syncDirty = false;
        /**
         * Each value starts at 1 for a new player. The values are doubles and nothing here checks
         * their range.
         */
        public double YorichiSelectedForm = 1;
        public double GiyuSelectedForm = 1;
        public double SanemiSelectedForm = 1;
        public double RengokuSelectedForm = 1;
        public double ZenistuSelectedForm = 1;
        public double MuichiroSelectedFrom = 1;
        public double InosukeSelectedForm = 1;
        public double ObaniSelectedForm = 1;
        public double UzuiSelectedForm = 1;
        public double TanjirouSelectedForm = 1;

        /**
         * Each key matches its field name, including MuichiroSelectedFrom. deserialize must read
         * the same keys, or values are lost across saves and sync packets.
         */
        public void serialize(ValueOutput output) {
            output.putDouble("YorichiSelectedForm", YorichiSelectedForm);
            output.putDouble("GiyuSelectedForm", GiyuSelectedForm);
            output.putDouble("SanemiSelectedForm", SanemiSelectedForm);
            output.putDouble("RengokuSelectedForm", RengokuSelectedForm);
            output.putDouble("ZenistuSelectedForm", ZenistuSelectedForm);
            output.putDouble("MuichiroSelectedFrom", MuichiroSelectedFrom);
            output.putDouble("InosukeSelectedForm", InosukeSelectedForm);
            output.putDouble("ObaniSelectedForm", ObaniSelectedForm);
            output.putDouble("UzuiSelectedForm", UzuiSelectedForm);
            output.putDouble("TanjirouSelectedForm", TanjirouSelectedForm);
        }

        /**
         * A key missing from the input reads as 0.0, not the initial 1, so data saved without a
         * given key loads that field as 0.
         */
        public void deserialize(ValueInput input) {
            YorichiSelectedForm = input.getDoubleOr("YorichiSelectedForm", 0.0);
            GiyuSelectedForm = input.getDoubleOr("GiyuSelectedForm", 0.0);
            SanemiSelectedForm = input.getDoubleOr("SanemiSelectedForm", 0.0);
            RengokuSelectedForm = input.getDoubleOr("RengokuSelectedForm", 0.0);
            ZenistuSelectedForm = input.getDoubleOr("ZenistuSelectedForm", 0.0);
            MuichiroSelectedFrom = input.getDoubleOr("MuichiroSelectedFrom", 0.0);
            InosukeSelectedForm = input.getDoubleOr("InosukeSelectedForm", 0.0);
            ObaniSelectedForm = input.getDoubleOr("ObaniSelectedForm", 0.0);
            UzuiSelectedForm = input.getDoubleOr("UzuiSelectedForm", 0.0);
            TanjirouSelectedForm = input.getDoubleOr("TanjirouSelectedForm", 0.0);
        }

        public void markSyncDirty() {
            this._syncDirty = true;
        }
    }

    public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
        public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("dans_demon_slayer_mod", "player_variables_sync"));
        /**
         * The encoder writes the whole attachment as one NBT compound using the buffer's registry
         * access. The decoder deserializes that compound into a new PlayerVariables.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
            TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, buffer.registryAccess());
            message.data.serialize(output);
            buffer.writeNbt(output.buildResult());
        }, (RegistryFriendlyByteBuf buffer) -> {
            PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
            message.data.deserialize(TagValueInput.create(ProblemReporter.DISCARDING, buffer.registryAccess(), buffer.readNbt()));
            return message;
        });

        @Override
        public Type<PlayerVariablesSyncMessage> type() {
            return TYPE;
        }

        /**
         * Acts only on packets travelling to the client. The work is enqueued onto the main
         * thread, and the values are copied into the local player's existing attachment through a
         * serialize and deserialize round trip rather than replacing that attachment.
         */
        public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
            if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
                context.enqueueWork(() -> {
                    TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, context.player().registryAccess());
                    message.data.serialize(output);
                    context.player().getData(PLAYER_VARIABLES).deserialize(TagValueInput.create(ProblemReporter.DISCARDING, context.player().registryAccess(), output.buildResult()));
                }).exceptionally(e -> {
                    context.connection().disconnect(Component.literal(e.getMessage()));
                    return null;
                });
            }
        }
    }
}
