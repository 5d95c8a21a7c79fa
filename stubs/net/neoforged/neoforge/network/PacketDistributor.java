// Stand-in for the host (NeoForge).
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        // Only records the payload; NeoForge sends it to the client.
        player.connection.sent.add(payload);
    }
}
