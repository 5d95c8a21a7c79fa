// Stand-in for the host (Minecraft).
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/**
 * The sent list and disconnectReason exist only in this stub; disconnect just records the reason,
 * where Minecraft's Connection closes the channel.
 */
public class Connection {
    public final List<CustomPacketPayload> sent = new ArrayList<>();
    public Component disconnectReason;

    public void disconnect(Component reason) {
        disconnectReason = reason;
    }
}
