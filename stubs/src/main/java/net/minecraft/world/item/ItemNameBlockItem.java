// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

/** A block item named as an item, not after its block. */
public class ItemNameBlockItem extends BlockItem {
	public ItemNameBlockItem(Block block, Properties properties) { super(block, properties); }
	public String getDescriptionId() { return getOrCreateDescriptionId(); }
}
