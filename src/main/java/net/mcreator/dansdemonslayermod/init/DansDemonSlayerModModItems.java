/*
 * Registers every item of the dans_demon_slayer_mod namespace through one NeoForge deferred item
 * register. Each item is exposed as a lazily resolved DeferredItem handle. Each constant passes a
 * registry path and a constructor reference to the private helper, and the register builds the
 * item with fresh default properties once the game's item registry is populated. Other code, such
 * as the creative tab, reads the items by calling get() on these handles, which works only after
 * registration has run.
 */
package net.mcreator.dansdemonslayermod.init;

import java.util.function.Function;

import net.mcreator.dansdemonslayermod.item.BeastItem;
import net.mcreator.dansdemonslayermod.item.FlameItem;
import net.mcreator.dansdemonslayermod.item.InosukeNichrinBladeItem;
import net.mcreator.dansdemonslayermod.item.MistItem;
import net.mcreator.dansdemonslayermod.item.MuichiroNichrinBladeItem;
import net.mcreator.dansdemonslayermod.item.NichrinBladeItem;
import net.mcreator.dansdemonslayermod.item.ObaniNichirnBladeItem;
import net.mcreator.dansdemonslayermod.item.RengokuNichrinBladeItem;
import net.mcreator.dansdemonslayermod.item.SanemiNichirnBladeItem;
import net.mcreator.dansdemonslayermod.item.SerpentItem;
import net.mcreator.dansdemonslayermod.item.SoundItem;
import net.mcreator.dansdemonslayermod.item.SunItem;
import net.mcreator.dansdemonslayermod.item.TanjiroCoreItem;
import net.mcreator.dansdemonslayermod.item.TanjiroNichirnBladeItem;
import net.mcreator.dansdemonslayermod.item.ThunderItem;
import net.mcreator.dansdemonslayermod.item.TomiokaNichirinBladeItem;
import net.mcreator.dansdemonslayermod.item.UzuiNichrinBladeItem;
import net.mcreator.dansdemonslayermod.item.WaterItem;
import net.mcreator.dansdemonslayermod.item.WindItem;
import net.mcreator.dansdemonslayermod.item.YorichiNichrinBladeItem;
import net.mcreator.dansdemonslayermod.item.ZenistuNichrinBladeItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DansDemonSlayerModModItems {
    /**
     * Collects item entries under the dans_demon_slayer_mod namespace. None of the handles below
     * resolve until this register is attached to the mod event bus and the item registry fires.
     */
    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("dans_demon_slayer_mod");
    /**
     * Each registry path must be unique within the namespace. The path, not the field name,
     * becomes the item's id, so renaming a path changes the id that saved worlds refer to.
     */
    public static final DeferredItem<Item> YORICHI_NICHRIN_BLADE = register("yorichi_nichrin_blade", YorichiNichrinBladeItem::new);
    public static final DeferredItem<Item> TOMIOKA_NICHIRIN_BLADE = register("tomioka_nichirin_blade", TomiokaNichirinBladeItem::new);
    public static final DeferredItem<Item> SANEMI_NICHIRN_BLADE = register("sanemi_nichirn_blade", SanemiNichirnBladeItem::new);
    public static final DeferredItem<Item> RENGOKU_NICHRIN_BLADE = register("rengoku_nichrin_blade", RengokuNichrinBladeItem::new);
    public static final DeferredItem<Item> ZENISTU_NICHRIN_BLADE = register("zenistu_nichrin_blade", ZenistuNichrinBladeItem::new);
    public static final DeferredItem<Item> MUICHIRO_NICHRIN_BLADE = register("muichiro_nichrin_blade", MuichiroNichrinBladeItem::new);
    public static final DeferredItem<Item> NICHRIN_BLADE = register("nichrin_blade", NichrinBladeItem::new);
    public static final DeferredItem<Item> SUN = register("sun", SunItem::new);
    public static final DeferredItem<Item> WATER = register("water", WaterItem::new);
    public static final DeferredItem<Item> WIND = register("wind", WindItem::new);
    public static final DeferredItem<Item> FLAME = register("flame", FlameItem::new);
    public static final DeferredItem<Item> THUNDER = register("thunder", ThunderItem::new);
    public static final DeferredItem<Item> MIST = register("mist", MistItem::new);
    public static final DeferredItem<Item> INOSUKE_NICHRIN_BLADE = register("inosuke_nichrin_blade", InosukeNichrinBladeItem::new);
    public static final DeferredItem<Item> BEAST = register("beast", BeastItem::new);
    public static final DeferredItem<Item> OBANI_NICHIRN_BLADE = register("obani_nichirn_blade", ObaniNichirnBladeItem::new);
    public static final DeferredItem<Item> SERPENT = register("serpent", SerpentItem::new);
    public static final DeferredItem<Item> UZUI_NICHRIN_BLADE = register("uzui_nichrin_blade", UzuiNichrinBladeItem::new);
    public static final DeferredItem<Item> SOUND = register("sound", SoundItem::new);
    public static final DeferredItem<Item> TANJIRO_NICHIRN_BLADE = register("tanjiro_nichirn_blade", TanjiroNichirnBladeItem::new);
    public static final DeferredItem<Item> TANJIRO_CORE = register("tanjiro_core", TanjiroCoreItem::new);

    /**
     * Passes Item.Properties::new as the properties factory, so every item starts from default
     * properties. Item-specific settings, such as a stack limit, are applied inside the item's own
     * constructor. The bounded wildcard lets a constructor returning a subclass fit, while the
     * returned handle is typed by I.
     */
    private static <I extends Item>DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
        return REGISTRY.registerItem(name, supplier, Item.Properties::new);
    }
}
