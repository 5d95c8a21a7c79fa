/*
 * Drives the player variables through the events and payload registration that the example host
 * started: saving and loading, copying on clone, when server players are sent syncs, and how a
 * client applies them. Fields are filled through reflection with distinct values, so a value
 * stored or read under the wrong key or field shows as a mismatch.
 */
package net.mcreator.dansdemonslayermod.network;

import static net.mcreator.dansdemonslayermod.example.DansDemonSlayerModModExample.PAYLOADS;
import static net.mcreator.dansdemonslayermod.network.DansDemonSlayerModModVariables.PLAYER_VARIABLES;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.mcreator.dansdemonslayermod.example.DansDemonSlayerModModExample;
import net.mcreator.dansdemonslayermod.example.DansDemonSlayerModModExample.PayloadContext;
import net.mcreator.dansdemonslayermod.network.DansDemonSlayerModModVariables.PlayerVariables;
import net.mcreator.dansdemonslayermod.network.DansDemonSlayerModModVariables.PlayerVariablesSyncMessage;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Runs the selected-form jobs through the mod as the example host joins it.
 */
class DansDemonSlayerModModVariablesTest {
    /** Loading the example host starts the mod, once per test run. */
    private static final IEventBus MOD_BUS = DansDemonSlayerModModExample.MOD_BUS;

    /** Values in field order, so a value read into the wrong field shows. */
    private static PlayerVariables values(double first, double step) throws IllegalAccessException {
        PlayerVariables variables = new PlayerVariables();
        // getFields returns public fields only, and each must be a double or setDouble throws;
        // values(2, 1) gives 2, 3, up to 11 in that order, and values(1, 0) sets every field to 1.
        for (Field field : PlayerVariables.class.getFields()) {
            field.setDouble(variables, first);
            first += step;
        }
        return variables;
    }

    private static void assertValues(PlayerVariables expected, PlayerVariables actual) throws IllegalAccessException {
        // Fixes the public field count at ten, so adding a field fails every comparison until the
        // tests are updated.
        assertEquals(10, PlayerVariables.class.getFields().length);
        for (Field field : PlayerVariables.class.getFields())
            assertEquals(field.getDouble(expected), field.getDouble(actual), field.getName());
    }

    @Test
    void savedValuesLoadBackAndMissingKeysReadAsZero() throws IllegalAccessException {
        // A new player's attachment starts with every value at 1.
        assertValues(values(1, 0), new ServerPlayer().getData(PLAYER_VARIABLES));
        TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, RegistryAccess.EMPTY);
        values(2, 1).serialize(output);
        // Pins the stored key as it is spelled, so renaming it fails here.
        assertTrue(output.buildResult().getDouble("MuichiroSelectedFrom").isPresent());
        PlayerVariables loaded = new PlayerVariables();
        loaded.deserialize(TagValueInput.create(ProblemReporter.DISCARDING, RegistryAccess.EMPTY, output.buildResult()));
        assertValues(values(2, 1), loaded);
        // An empty tag sets every field to 0, not back to the default of 1, because each missing
        // key reads as 0.
        loaded.deserialize(TagValueInput.create(ProblemReporter.DISCARDING, RegistryAccess.EMPTY, new CompoundTag()));
        assertValues(values(0, 0), loaded);
    }

    @Test
    void cloneCopiesEveryValueIntoANewCleanObjectAfterDeathAndReturnFromTheEnd() throws IllegalAccessException {
        // Covers both a death and a non-death clone; both must copy.
        for (boolean wasDeath : new boolean[] {true, false}) {
            ServerPlayer original = new ServerPlayer();
            original.setData(PLAYER_VARIABLES, values(2, 1));
            original.getData(PLAYER_VARIABLES).markSyncDirty();
            ServerPlayer clone = new ServerPlayer();
            MOD_BUS.post(new PlayerEvent.Clone(clone, original, wasDeath));
            // The clone gets its own object, so later changes to one player do not show in the
            // other.
            assertNotSame(original.getData(PLAYER_VARIABLES), clone.getData(PLAYER_VARIABLES));
            assertValues(values(2, 1), clone.getData(PLAYER_VARIABLES));
            // The original was marked dirty, yet the copy starts unmarked.
            assertFalse(clone.getData(PLAYER_VARIABLES)._syncDirty);
        }
    }

    @Test
    void serverPlayersAreSentTheirValuesOnJoinRespawnDimensionChangeAndOnceAfterMarkSyncDirty() throws IllegalAccessException {
        ServerPlayer player = new ServerPlayer();
        player.setData(PLAYER_VARIABLES, values(2, 1));
        MOD_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        MOD_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        MOD_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
        MOD_BUS.post(new PlayerTickEvent.Post(player));
        // One sync each for login, respawn and dimension change; the tick sends none while nothing
        // is marked dirty.
        assertEquals(3, player.connection.sent.size());
        player.getData(PLAYER_VARIABLES).markSyncDirty();
        MOD_BUS.post(new PlayerTickEvent.Post(player));
        MOD_BUS.post(new PlayerTickEvent.Post(player));
        // Two ticks after one mark add only one sync, 3 + 1 = 4, so sending clears the mark.
        assertEquals(4, player.connection.sent.size());
        // Each sent payload must be a sync message, or the cast throws, and must carry the values
        // 2 to 11.
        for (var sent : player.connection.sent)
            assertValues(values(2, 1), ((PlayerVariablesSyncMessage) sent).data());
        // A player that is not a ServerPlayer is skipped, so its dirty mark stays.
        Player client = new Player();
        client.getData(PLAYER_VARIABLES).markSyncDirty();
        MOD_BUS.post(new PlayerTickEvent.Post(client));
        assertTrue(client.getData(PLAYER_VARIABLES)._syncDirty);
    }

    @Test
    void clientAppliesOnlyClientboundSyncsIntoItsAttachmentAndDisconnectsOnFailure() throws IllegalAccessException {
        var registration = PAYLOADS.registrations.get(PlayerVariablesSyncMessage.TYPE);
        PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(values(2, 1));
        Player client = new Player();
        PlayerVariables attached = client.getData(PLAYER_VARIABLES);
        Connection connection = new Connection();
        // A serverbound delivery changes nothing; the attachment keeps its default of 1
        // everywhere.
        registration.deliver(message, new PayloadContext(PacketFlow.SERVERBOUND, client, connection));
        assertValues(values(1, 0), attached);
        registration.deliver(message, new PayloadContext(PacketFlow.CLIENTBOUND, client, connection));
        // The sync is copied into the existing attachment object, not swapped in as a new one.
        assertSame(attached, client.getData(PLAYER_VARIABLES));
        assertValues(values(2, 1), attached);
        assertNull(connection.disconnectReason);
        // A player whose registry access throws, so applying the sync fails.
        Player unready = new Player() {
            @Override
            public RegistryAccess registryAccess() {
                throw new IllegalStateException("no level loaded");
            }
        };
        // The same connection had no reason before, so the reason checked below can only come from
        // this failed delivery.
        registration.deliver(message, new PayloadContext(PacketFlow.CLIENTBOUND, unready, connection));
        assertTrue(connection.disconnectReason.text().contains("no level loaded"));
    }
}
