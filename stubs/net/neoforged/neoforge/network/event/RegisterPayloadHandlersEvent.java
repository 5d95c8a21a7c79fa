// Stand-in for the host (NeoForge).
package net.neoforged.neoforge.network.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RegisterPayloadHandlersEvent extends Event {
    public final Map<CustomPacketPayload.Type<?>, PayloadRegistrar.Registration<?>> registrations = new HashMap<>();

    public PayloadRegistrar registrar(String modId) {
        // Ignores its argument; NeoForge uses it as the payload version.
        return new PayloadRegistrar(registrations);
    }
}
