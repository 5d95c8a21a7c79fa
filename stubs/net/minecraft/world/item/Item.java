// Stand-in for the host (Minecraft).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final Properties properties;

    /**
     * Accepts properties without an item id, while Minecraft's constructor throws when none was
     * set.
     */
    public Item(Properties properties) {
        this.properties = properties;
    }

    public Item asItem() {
        return this;
    }

    /**
     * Reads the properties object the item keeps, so later changes to it still show; Minecraft's
     * item fixes its components when it is built.
     */
    public int getDefaultMaxStackSize() {
        return properties.maxStackSize;
    }

    public boolean isFireResistant() {
        return properties.fireResistant;
    }

    public static class Properties {
        private int maxStackSize = 64;
        private boolean fireResistant;

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties fireResistant() {
            this.fireResistant = true;
            return this;
        }
    }
}
