// Stand-in for the host (Minecraft).
package net.minecraft.resources;

public record ResourceKey<T>(Identifier location) {
}
