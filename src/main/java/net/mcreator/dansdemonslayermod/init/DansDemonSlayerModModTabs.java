/*
 * Registers one creative inventory tab for the mod. It lists all twenty-one registered items, has
 * a search bar and uses the first blade as its icon. Its contents come from the DeferredItem
 * handles, so the item register must be populated before the tab is built or shown.
 */
package net.mcreator.dansdemonslayermod.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DansDemonSlayerModModTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "dans_demon_slayer_mod");
    /**
     * The title is a translation key, so the displayed name comes from the language files, and the
     * raw key shows if no entry exists. The icon is a supplier, so the item is looked up only when
     * the icon is first needed.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> DEMON_SLAYER_MOD = REGISTRY.register("demon_slayer_mod",
            () -> CreativeModeTab.builder().title(Component.translatable("item_group.dans_demon_slayer_mod.demon_slayer_mod")).icon(() -> new ItemStack(DansDemonSlayerModModItems.YORICHI_NICHRIN_BLADE.get())).displayItems((parameters, tabData) -> {
                // Items appear in the tab in exactly this order. A newly registered item shows up
                // here only if an accept call for it is added.
                tabData.accept(DansDemonSlayerModModItems.YORICHI_NICHRIN_BLADE.get());
                tabData.accept(DansDemonSlayerModModItems.TOMIOKA_NICHIRIN_BLADE.get());
                tabData.accept(DansDemonSlayerModModItems.SANEMI_NICHIRN_BLADE.get());
                tabData.accept(DansDemonSlayerModModItems.RENGOKU_NICHRIN_BLADE.get());
                tabData.accept(DansDemonSlayerModModItems.ZENISTU_NICHRIN_BLADE.get());
                tabData.accept(DansDemonSlayerModModItems.MUICHIRO_NICHRIN_BLADE.get());
                tabData.accept(DansDemonSlayerModModItems.NICHRIN_BLADE.get());
                tabData.accept(DansDemonSlayerModModItems.SUN.get());
                tabData.accept(DansDemonSlayerModModItems.WATER.get());
                tabData.accept(DansDemonSlayerModModItems.WIND.get());
                tabData.accept(DansDemonSlayerModModItems.FLAME.get());
                tabData.accept(DansDemonSlayerModModItems.THUNDER.get());
                tabData.accept(DansDemonSlayerModModItems.MIST.get());
                tabData.accept(DansDemonSlayerModModItems.INOSUKE_NICHRIN_BLADE.get());
                tabData.accept(DansDemonSlayerModModItems.BEAST.get());
                tabData.accept(DansDemonSlayerModModItems.OBANI_NICHIRN_BLADE.get());
                tabData.accept(DansDemonSlayerModModItems.SERPENT.get());
                tabData.accept(DansDemonSlayerModModItems.UZUI_NICHRIN_BLADE.get());
                tabData.accept(DansDemonSlayerModModItems.SOUND.get());
                tabData.accept(DansDemonSlayerModModItems.TANJIRO_NICHIRN_BLADE.get());
                tabData.accept(DansDemonSlayerModModItems.TANJIRO_CORE.get());
            }).withSearchBar().build());
}
