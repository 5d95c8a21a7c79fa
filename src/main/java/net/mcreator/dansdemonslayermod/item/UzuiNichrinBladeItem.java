/*
 * Forces any given properties to a stack size of one and fire resistance.
 */
package net.mcreator.dansdemonslayermod.item;

import net.minecraft.world.item.Item;

public class UzuiNichrinBladeItem extends Item {
    public UzuiNichrinBladeItem(Item.Properties properties) {
        super(properties.stacksTo(1).fireResistant());
    }
}
