// Stand-in for the host (Minecraft).
package net.minecraft.resources;

public final class ResourceKey<T> {
}
