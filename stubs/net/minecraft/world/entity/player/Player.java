// Stand-in for the host (Minecraft).
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.RegistryAccess;
import net.neoforged.neoforge.attachment.AttachmentType;

/**
 * Unlike Minecraft's abstract Player, this stub can be created directly and keeps only a map of
 * data attachments.
 */
public class Player {
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getData(Supplier<AttachmentType<T>> type) {
        return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValue().get());
    }

    public <T> void setData(Supplier<AttachmentType<T>> type, T data) {
        attachments.put(type.get(), data);
    }

    /**
     * Always EMPTY here; Minecraft's player returns its level's registries.
     */
    public RegistryAccess registryAccess() {
        return RegistryAccess.EMPTY;
    }
}
