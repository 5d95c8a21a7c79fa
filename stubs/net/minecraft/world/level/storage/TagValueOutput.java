// Stand-in for the host (Minecraft).
package net.minecraft.world.level.storage;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public class TagValueOutput implements ValueOutput {
    private final CompoundTag tag = new CompoundTag();

    /**
     * Ignores both arguments here, while Minecraft's passes problems to the reporter and encodes
     * registry-bound values with the registries.
     */
    public static TagValueOutput createWithContext(ProblemReporter reporter, RegistryAccess registries) {
        return new TagValueOutput();
    }

    public void putDouble(String key, double value) {
        tag.putDouble(key, value);
    }

    public CompoundTag buildResult() {
        return tag;
    }
}
