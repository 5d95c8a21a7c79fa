// Stand-in for the host (Minecraft).
package net.minecraft.world.level.storage;

public interface ValueOutput {
    void putDouble(String key, double value);
}
