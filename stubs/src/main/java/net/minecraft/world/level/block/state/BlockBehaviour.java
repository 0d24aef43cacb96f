// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
	protected final Properties properties;
	public BlockBehaviour(Properties properties) { this.properties = properties; }
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
			BlockHitResult hitResult) { return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; }
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
	/** Called when the block at pos changes; a block replaced by another loses its block entity. */
	protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		if (state.hasBlockEntity() && !state.is(newState.getBlock())) level.removeBlockEntity(pos);
	}
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
	protected boolean canSurvive(BlockState state, Level level, BlockPos pos) { return true; }
	public static class Properties {
		private SoundType soundType = SoundType.STONE;
		private float destroyTime = 1.0F;
		public static Properties of() { return new Properties(); }
		/**
		 * Copies only the sound and destroy time kept here; the game copies every property of the
		 * block.
		 */
		public static Properties ofFullCopy(BlockBehaviour block) { return of().sound(block.properties.soundType).strength(block.properties.destroyTime); }
		public Properties sound(SoundType soundType) { this.soundType = soundType; return this; }
		/**
		 * Sets destroy time only; the game's strength also sets explosion resistance to the same
		 * value.
		 */
		public Properties strength(float destroyTime) { this.destroyTime = destroyTime; return this; }
		public Properties instabreak() { return strength(0.0F); }
	}
}
