/*
 * A plain item with default behaviour and only the properties it receives.
 */
package net.mcreator.dansdemonslayermod.item;

import net.minecraft.world.item.Item;

public class SoundItem extends Item {
    public SoundItem(Item.Properties properties) {
        super(properties);
    }
}
