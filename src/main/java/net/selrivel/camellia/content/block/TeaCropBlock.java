/*
 * A crop that names the tea leaf as its seed item, so the leaf itself stands for the crop.
 */
package net.selrivel.camellia.content.block;

import net.selrivel.camellia.registries.AllItems;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;

public class TeaCropBlock extends CropBlock {
	public TeaCropBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected ItemLike getBaseSeedId() {
		return AllItems.TEA_LEAF.get();
	}
}
