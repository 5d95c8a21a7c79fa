// Stand-in for the host (Minecraft).
package net.minecraft.world.level.storage;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public record TagValueInput(CompoundTag tag) implements ValueInput {
    /**
     * Ignores the reporter and registries, which Minecraft's uses to report read problems and
     * resolve registry-bound values.
     */
    public static ValueInput create(ProblemReporter reporter, RegistryAccess registries, CompoundTag tag) {
        return new TagValueInput(tag);
    }

    public double getDoubleOr(String key, double defaultValue) {
        return tag.getDouble(key).orElse(defaultValue);
    }
}
