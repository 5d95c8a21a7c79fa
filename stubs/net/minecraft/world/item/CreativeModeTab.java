// Stand-in for the host (Minecraft).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public record CreativeModeTab(Component title, Supplier<ItemStack> icon, DisplayItemsGenerator displayItems) {
    public static Builder builder() {
        return new Builder(null, null, null);
    }

    /**
     * Runs the generator afresh on every call and keeps duplicates, while Minecraft's tab returns
     * contents built earlier by buildContents and rejects the same stack added twice.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        displayItems.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    /**
     * Empty here; Minecraft's parameters carry enabled features, operator permission and registry
     * lookups.
     */
    public record ItemDisplayParameters() {
    }

    public interface Output {
        void accept(ItemLike item);
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    /**
     * Each setter returns a new builder rather than changing this one, as Minecraft's builder
     * does.
     */
    public record Builder(Component title, Supplier<ItemStack> icon, DisplayItemsGenerator displayItems) {
        public Builder title(Component title) {
            return new Builder(title, icon, displayItems);
        }

        public Builder icon(Supplier<ItemStack> icon) {
            return new Builder(title, icon, displayItems);
        }

        public Builder displayItems(DisplayItemsGenerator displayItems) {
            return new Builder(title, icon, displayItems);
        }

        /**
         * Does nothing in this stub; NeoForge's adds a search bar to the tab.
         */
        public Builder withSearchBar() {
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(title, icon, displayItems);
        }
    }
}
