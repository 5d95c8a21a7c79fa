// Stand-in for the host (NeoForge).
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final Identifier id;
    private final Supplier<? extends T> factory;
    private T value;

    DeferredHolder(Identifier id, Supplier<? extends T> factory) {
        this.id = id;
        this.factory = factory;
    }

    void bind() {
        // Runs the factory directly, with no registry lookup as NeoForge does.
        value = factory.get();
    }

    public Identifier getId() {
        return id;
    }

    @Override
    public T get() {
        if (value == null)
            throw new IllegalStateException("Registry entry not present: " + id);
        return value;
    }
}
