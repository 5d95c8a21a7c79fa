// Stand-in for the host (Minecraft).
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;

/**
 * Unlike Minecraft's growable Netty buffer, this stub has a fixed 65536 bytes and throws
 * BufferOverflowException past them, and registryAccess is always EMPTY.
 */
public class RegistryFriendlyByteBuf {
    private final ByteBuffer written = ByteBuffer.allocate(1 << 16);
    private final ByteBuffer reader = written.asReadOnlyBuffer();

    public RegistryAccess registryAccess() {
        return RegistryAccess.EMPTY;
    }

    /**
     * Stores a key count, then each key's byte length, bytes and double, not the NBT format;
     * readNbt takes them back through a read-only view with its own position, so reads follow the
     * writes in order.
     */
    public void writeNbt(CompoundTag tag) {
        written.putInt(tag.keySet().size());
        for (String key : tag.keySet()) {
            byte[] name = key.getBytes(StandardCharsets.UTF_8);
            written.putInt(name.length).put(name).putDouble(tag.getDouble(key).orElseThrow());
        }
    }

    public CompoundTag readNbt() {
        CompoundTag tag = new CompoundTag();
        for (int i = reader.getInt(); i > 0; i--) {
            byte[] name = new byte[reader.getInt()];
            reader.get(name);
            tag.putDouble(new String(name, StandardCharsets.UTF_8), reader.getDouble());
        }
        return tag;
    }
}
