// Stand-in for the host (NeoForge).
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.neoforged.neoforge.common.util.ValueIOSerializable;

/**
 * Keeps only the default supplier; the serializer that NeoForge's serializable builder adds, and
 * options such as copyOnDeath, do not exist in this stub.
 */
public record AttachmentType<T>(Supplier<T> defaultValue) {
    public static <S extends ValueIOSerializable> Builder<S> serializable(Supplier<S> defaultValue) {
        return new Builder<>(defaultValue);
    }

    public record Builder<T>(Supplier<T> defaultValue) {
        public AttachmentType<T> build() {
            return new AttachmentType<>(defaultValue);
        }
    }
}
