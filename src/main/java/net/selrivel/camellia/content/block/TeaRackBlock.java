package net.selrivel.camellia.content.block;

import net.selrivel.camellia.content.block.entity.TeaRackBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The cups of tea set down on the ground. Every tea item places this block; the teas themselves
 * are held by the block entity and drawn by TeaRackBlockEntityRenderer.
 */
public class TeaRackBlock extends Block implements EntityBlock {
	// Sixteen steps of 22.5 degrees, as the renderer turns the rack.
	public static final IntegerProperty ROTATION = BlockStateProperties.ROTATION_16;

	public TeaRackBlock(Properties properties) {
		super(properties);
		registerDefaultState(stateDefinition.any().setValue(ROTATION, 0));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(ROTATION);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return defaultBlockState().setValue(ROTATION, Math.round(context.getRotation() * 16.0F / 360.0F) & 15);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new TeaRackBlockEntity(pos, state);
	}

	@Override
	public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		if (level.getBlockEntity(pos) instanceof TeaRackBlockEntity rack) {
			rack.addItem(stack.copyWithCount(1));
		}
	}

	/** Another tea used on the rack joins the ones there, while there is room for it. */
	@Override
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
											  InteractionHand hand, BlockHitResult hitResult) {
		if (!(stack.getItem() instanceof BlockItem item && item.getBlock() == this)
				|| !(level.getBlockEntity(pos) instanceof TeaRackBlockEntity rack)) {
			return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
		}
		// A full rack takes the click without change, so the tea is not placed as a new rack.
		if (!rack.addItem(stack.copyWithCount(1))) return ItemInteractionResult.CONSUME;
		stack.shrink(1);
		return ItemInteractionResult.sidedSuccess(level.isClientSide);
	}

	@Override
	protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof TeaRackBlockEntity rack) {
			rack.getItems().forEach(tea -> popResource(level, pos, tea));
		}
		super.onRemove(state, level, pos, newState, movedByPiston);
	}
}
