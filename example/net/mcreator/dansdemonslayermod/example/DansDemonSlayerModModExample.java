/*
 * Stands in for the mod loader: loading this class builds one event bus, constructs the mod on it
 * and posts the start-up events, keeping the payload registrations. main prints the mod's creative
 * tab with each item's id, stack size and fire resistance. It then walks one player through login,
 * a form change synced to a client on the next tick, and death with respawn, printing the
 * variables after each step. The tests share this one start-up through MOD_BUS and PAYLOADS.
 */
package net.mcreator.dansdemonslayermod.example;

import static net.mcreator.dansdemonslayermod.network.DansDemonSlayerModModVariables.PLAYER_VARIABLES;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.mcreator.dansdemonslayermod.DansDemonSlayerModMod;
import net.mcreator.dansdemonslayermod.init.DansDemonSlayerModModItems;
import net.mcreator.dansdemonslayermod.init.DansDemonSlayerModModTabs;
import net.mcreator.dansdemonslayermod.network.DansDemonSlayerModModVariables;
import net.mcreator.dansdemonslayermod.network.DansDemonSlayerModModVariables.PlayerVariables;
import net.mcreator.dansdemonslayermod.network.DansDemonSlayerModModVariables.PlayerVariablesSyncMessage;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.TagValueOutput;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Plays the host's part: builds the mod event bus, constructs the mod on it, registers its event
 * subscriber, fires the start-up events, prints the mod's creative tab and plays one player.
 */
public class DansDemonSlayerModModExample {
    /**
     * Must stay declared above PAYLOADS: static fields initialise in order, and start() posts on
     * this bus, which would still be null otherwise.
     */
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    /**
     * The payloads the mod registered, kept by type; the mod is started once, when this class loads.
     */
    public static final RegisterPayloadHandlersEvent PAYLOADS = start();

    private static RegisterPayloadHandlersEvent start() {
        // Constructing the mod attaches its deferred registers and the payload listener to the
        // bus, so it must come before any event is posted.
        new DansDemonSlayerModMod(MOD_BUS);
        MOD_BUS.register(DansDemonSlayerModModVariables.class);
        // Posting RegisterEvent makes the deferred registers create their entries, which the
        // holder get calls in main and the tests rely on.
        MOD_BUS.post(new RegisterEvent());
        MOD_BUS.post(new FMLCommonSetupEvent());
        // post hands back the same event, now holding every payload registration keyed by its
        // type.
        return MOD_BUS.post(new RegisterPayloadHandlersEvent());
    }

    public static void main(String[] args) {
        Map<Item, Identifier> ids = new HashMap<>();
        DansDemonSlayerModModItems.REGISTRY.getEntries().forEach(holder -> ids.put(holder.get(), holder.getId()));
        CreativeModeTab tab = DansDemonSlayerModModTabs.DEMON_SLAYER_MOD.get();
        System.out.println("Tab " + tab.title().text() + ", icon " + ids.get(tab.icon().get().getItem()));
        for (ItemStack stack : tab.getDisplayItems()) {
            Item item = stack.getItem();
            System.out.println("  " + ids.get(item) + ": stacks to " + item.getDefaultMaxStackSize() + (item.isFireResistant() ? ", resists fire" : ""));
        }

        ServerPlayer player = new ServerPlayer();
        MOD_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        PlayerVariables variables = player.getData(PLAYER_VARIABLES);
        print("Logged in", variables);
        variables.GiyuSelectedForm = 3;
        variables.TanjirouSelectedForm = 2;
        variables.markSyncDirty();
        // This tick sends one sync because of the dirty mark, making it the second sent message
        // after the login sync.
        MOD_BUS.post(new PlayerTickEvent.Post(player));
        Player client = new Player();
        // Index 1 is that tick's sync; delivering it clientbound copies forms 3 and 2 into the
        // client player's variables before the print below, since enqueueWork runs its task at
        // once.
        PAYLOADS.registrations.get(PlayerVariablesSyncMessage.TYPE).deliver(player.connection.sent.get(1), new PayloadContext(PacketFlow.CLIENTBOUND, client, new Connection()));
        print("Forms changed; syncs sent: " + player.connection.sent.size() + "; on the client", client.getData(PLAYER_VARIABLES));
        ServerPlayer respawned = new ServerPlayer();
        // Clone is posted before respawn so the new player already holds the copied values when
        // the respawn sync goes out.
        MOD_BUS.post(new PlayerEvent.Clone(respawned, player, true));
        MOD_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned));
        print("Died and respawned", respawned.getData(PLAYER_VARIABLES));
    }

    private static void print(String step, PlayerVariables variables) {
        TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, RegistryAccess.EMPTY);
        variables.serialize(output);
        System.out.println(step + ": " + output.buildResult());
    }

    /**
     * The receiving side of a payload, as the host hands it to the handler; queued work runs at once.
     */
    public record PayloadContext(PacketFlow flow, Player player, Connection connection) implements IPayloadContext {
        public CompletableFuture<Void> enqueueWork(Runnable task) {
            // Runs the task on the calling thread, so the handler's work is done before deliver
            // returns; an exception from the task completes the returned future exceptionally
            // instead of being thrown.
            return CompletableFuture.runAsync(task, Runnable::run);
        }
    }
}
