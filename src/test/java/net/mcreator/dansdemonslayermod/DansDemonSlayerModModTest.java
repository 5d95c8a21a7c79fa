package net.mcreator.dansdemonslayermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.dansdemonslayermod.example.DansDemonSlayerModModExample;
import net.mcreator.dansdemonslayermod.init.DansDemonSlayerModModItems;
import net.mcreator.dansdemonslayermod.init.DansDemonSlayerModModTabs;
import net.mcreator.dansdemonslayermod.network.DansDemonSlayerModModVariables.PlayerVariablesSyncMessage;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * Starts the mod as the host does and checks its items, creative tab and registered payload.
 */
class DansDemonSlayerModModTest {
    private static final RegisterPayloadHandlersEvent PAYLOADS = DansDemonSlayerModModExample.PAYLOADS;
    private static final List<DeferredHolder<Item, ?>> ITEMS = DansDemonSlayerModModItems.REGISTRY.getEntries();

    @Test
    void registrationCreatesEveryItemUnderItsIdWithItsProperties() {
        assertEquals(21, ITEMS.size());
        assertEquals(11, ITEMS.stream().filter(holder -> holder.getId().path().endsWith("blade")).count());
        for (DeferredHolder<Item, ?> holder : ITEMS) {
            String path = holder.getId().path();
            Item item = holder.get();
            StringBuilder className = new StringBuilder();
            for (String word : path.split("_"))
                className.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            assertEquals("dans_demon_slayer_mod", holder.getId().namespace());
            assertEquals(className + "Item", item.getClass().getSimpleName());
            boolean blade = path.endsWith("blade");
            assertEquals(blade ? 1 : 64, item.getDefaultMaxStackSize(), path);
            assertEquals(blade, item.isFireResistant(), path);
        }
    }

    @Test
    void tabListsEveryItemInOrderWithTheYorichiIconAndTranslatedKeys() throws IOException {
        CreativeModeTab tab = DansDemonSlayerModModTabs.DEMON_SLAYER_MOD.get();
        assertEquals(ITEMS.stream().map(DeferredHolder::get).toList(), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertSame(DansDemonSlayerModModItems.YORICHI_NICHRIN_BLADE.get(), tab.getIconItem().getItem());
        String lang;
        try (InputStream in = getClass().getResourceAsStream("/assets/dans_demon_slayer_mod/lang/en_us.json")) {
            lang = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(lang.contains('"' + tab.getDisplayName().text() + "\":"));
        for (DeferredHolder<Item, ?> holder : ITEMS)
            assertTrue(lang.contains("\"item.dans_demon_slayer_mod." + holder.getId().path() + "\":"), holder.getId().path());
    }

    @Test
    void commonSetupRegistersTheSyncPayloadWithItsCodecAndHandler() {
        PayloadRegistrar.Registration<?> registration = PAYLOADS.registrations.get(PlayerVariablesSyncMessage.TYPE);
        assertSame(PlayerVariablesSyncMessage.STREAM_CODEC, registration.codec());
        assertNotNull(registration.handler());
    }
}
