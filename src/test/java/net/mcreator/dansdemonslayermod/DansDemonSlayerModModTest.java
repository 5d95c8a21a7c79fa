/*
 * Checks each registered item's namespace, stack size and fire resistance, and that the tab lists
 * the register's items in order, shows the Yorichi blade and has English names for its title and
 * every item.
 */
package net.mcreator.dansdemonslayermod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.dansdemonslayermod.example.DansDemonSlayerModModExample;
import net.mcreator.dansdemonslayermod.init.DansDemonSlayerModModItems;
import net.mcreator.dansdemonslayermod.init.DansDemonSlayerModModTabs;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * Starts the mod as the host does and checks its items and creative tab.
 */
class DansDemonSlayerModModTest {
    /** Loading the example host starts the mod, once per test run. */
    private static final IEventBus MOD_BUS = DansDemonSlayerModModExample.MOD_BUS;
    private static final List<DeferredHolder<Item, ?>> ITEMS = DansDemonSlayerModModItems.REGISTRY.getEntries();

    @Test
    void registrationCreatesEveryItemUnderItsIdWithItsProperties() {
        // 21 entries, of which 11 end in blade; the other 10 must keep the default stack of 64 and
        // not resist fire.
        assertEquals(21, ITEMS.size());
        assertEquals(11, ITEMS.stream().filter(holder -> holder.getId().path().endsWith("blade")).count());
        for (DeferredHolder<Item, ?> holder : ITEMS) {
            String path = holder.getId().path();
            Item item = holder.get();
            assertEquals("dans_demon_slayer_mod", holder.getId().namespace());
            boolean blade = path.endsWith("blade");
            // The path is passed as the failure message, so a wrong item is named.
            assertEquals(blade ? 1 : 64, item.getDefaultMaxStackSize(), path);
            assertEquals(blade, item.isFireResistant(), path);
        }
    }

    @Test
    void tabListsEveryItemInOrderWithTheYorichiIconAndTranslatedKeys() throws IOException {
        CreativeModeTab tab = DansDemonSlayerModModTabs.DEMON_SLAYER_MOD.get();
        // Display order must equal register order, item for item.
        assertEquals(ITEMS.stream().map(DeferredHolder::get).toList(), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertSame(DansDemonSlayerModModItems.YORICHI_NICHRIN_BLADE.get(), tab.icon().get().getItem());
        // A missing lang file makes getResourceAsStream return null, so the test fails with a
        // NullPointerException.
        String lang = new String(getClass().getResourceAsStream("/assets/dans_demon_slayer_mod/lang/en_us.json").readAllBytes(), StandardCharsets.UTF_8);
        // A plain substring search for the quoted key followed by a colon, so each key must appear
        // as a JSON property name.
        assertTrue(lang.contains('"' + tab.title().text() + "\":"));
        for (DeferredHolder<Item, ?> holder : ITEMS)
            assertTrue(lang.contains("\"item.dans_demon_slayer_mod." + holder.getId().path() + "\":"), holder.getId().path());
    }
}
