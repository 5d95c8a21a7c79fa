/*
 * Carries no logic of its own and only forwards its properties to Item.
 */
package net.mcreator.dansdemonslayermod.item;

import net.minecraft.world.item.Item;

public class SunItem extends Item {
    public SunItem(Item.Properties properties) {
        super(properties);
    }
}
