// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

public class BlockPlaceContext extends UseOnContext {
	private final BlockPos relativePos;
	protected boolean replaceClicked;
	public BlockPlaceContext(UseOnContext context) {
		super(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getHitResult());
		this.relativePos = context.getClickedPos().relative(context.getClickedFace());
		// Replaceability ignores the place context here, so item-dependent cases such as
		// completing a slab are not seen.
		this.replaceClicked = context.getLevel().getBlockState(context.getClickedPos()).canBeReplaced();
	}
	public BlockPos getClickedPos() { return replaceClicked ? super.getClickedPos() : relativePos; }
	public boolean canPlace() { return replaceClicked || getLevel().getBlockState(getClickedPos()).canBeReplaced(); }
}
