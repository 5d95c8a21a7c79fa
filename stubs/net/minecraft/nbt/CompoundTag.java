// Stand-in for the host (Minecraft).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Holds only double values, while Minecraft's CompoundTag holds any tag type; toString prints the
 * map as Java does, not in Minecraft's SNBT text form.
 */
public class CompoundTag {
    private final Map<String, Double> values = new LinkedHashMap<>();

    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    public Optional<Double> getDouble(String key) {
        return Optional.ofNullable(values.get(key));
    }

    public Set<String> keySet() {
        return values.keySet();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
