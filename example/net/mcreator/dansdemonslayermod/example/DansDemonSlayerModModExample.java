package net.mcreator.dansdemonslayermod.example;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dansdemonslayermod.DansDemonSlayerModMod;
import net.mcreator.dansdemonslayermod.init.DansDemonSlayerModModItems;
import net.mcreator.dansdemonslayermod.init.DansDemonSlayerModModTabs;
import net.mcreator.dansdemonslayermod.network.DansDemonSlayerModModVariables;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Plays the host's part: builds the mod event bus, constructs the mod on it, registers its event
 * subscriber, fires the start-up events and prints the mod's creative tab.
 */
public class DansDemonSlayerModModExample {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    /**
     * The payloads the mod registered, kept by type; the mod is started once, when this class loads.
     */
    public static final RegisterPayloadHandlersEvent PAYLOADS = start();

    private static RegisterPayloadHandlersEvent start() {
        new DansDemonSlayerModMod(MOD_BUS);
        MOD_BUS.register(DansDemonSlayerModModVariables.class);
        MOD_BUS.post(new RegisterEvent());
        MOD_BUS.post(new FMLCommonSetupEvent());
        return MOD_BUS.post(new RegisterPayloadHandlersEvent());
    }

    public static void main(String[] args) {
        Map<Item, Identifier> ids = new HashMap<>();
        DansDemonSlayerModModItems.REGISTRY.getEntries().forEach(holder -> ids.put(holder.get(), holder.getId()));
        CreativeModeTab tab = DansDemonSlayerModModTabs.DEMON_SLAYER_MOD.get();
        System.out.println("Tab " + tab.getDisplayName().text() + ", icon " + ids.get(tab.getIconItem().getItem()));
        for (ItemStack stack : tab.getDisplayItems()) {
            Item item = stack.getItem();
            System.out.println("  " + ids.get(item) + ": stacks to " + item.getDefaultMaxStackSize() + (item.isFireResistant() ? ", resists fire" : ""));
        }
    }
}
