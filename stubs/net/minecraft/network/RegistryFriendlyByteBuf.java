// Stand-in for the host (Minecraft).
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;

public class RegistryFriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private DataInputStream reader;

    public RegistryAccess registryAccess() {
        return RegistryAccess.EMPTY;
    }

    public void writeNbt(CompoundTag tag) {
        try {
            DataOutputStream out = new DataOutputStream(written);
            out.writeInt(tag.keySet().size());
            for (String key : tag.keySet()) {
                out.writeUTF(key);
                out.writeDouble(tag.getDouble(key).orElseThrow());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public CompoundTag readNbt() {
        if (reader == null)
            reader = new DataInputStream(new ByteArrayInputStream(written.toByteArray()));
        try {
            CompoundTag tag = new CompoundTag();
            for (int i = reader.readInt(); i > 0; i--)
                tag.putDouble(reader.readUTF(), reader.readDouble());
            return tag;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
