/*
 * All contents live in a TeapotBlockEntity; the block only routes clicks to it and picks its
 * ticker. getTicker gives the server the entity's tick and the client its clientTick. Every branch
 * of useItemOn and useWithoutItem that changes the entity ends with setChanged and
 * sendBlockUpdated. That marks the change for saving and sends the new contents to clients.
 */
package net.selrivel.camellia.content.block;

import net.selrivel.camellia.content.block.entity.TeapotBlockEntity;
import net.selrivel.camellia.registries.AllBlockEntityTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Filled with a water bucket, then given one ingredient; brews over a heat source and is emptied
 * with a glass bottle once ready.
 */
public class TeapotBlock extends Block implements EntityBlock {
	public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

	public TeapotBlock(Properties properties) {
		super(properties);
		registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// The pot turns back toward the player. A player at yaw 90 looks west, so the pot faces
		// east, which GameplayTest checks.
		return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new TeapotBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// Other block entity types get no ticker, and this check is what lets both lambdas cast to
		// TeapotBlockEntity.
		if (type != AllBlockEntityTypes.TEAPOT.get()) return null;
		return level.isClientSide
				? (tickLevel, pos, tickState, teapot) -> ((TeapotBlockEntity) teapot).clientTick(tickLevel, pos, tickState)
				: (tickLevel, pos, tickState, teapot) -> ((TeapotBlockEntity) teapot).tick(tickLevel, pos, tickState);
	}

	@Override
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
											  InteractionHand hand, BlockHitResult hitResult) {
		if (!(level.getBlockEntity(pos) instanceof TeapotBlockEntity teapot))
			return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;

		if (stack.is(Items.WATER_BUCKET)) {
			// A pot that already holds water refuses a second bucket and passes it on to default
			// handling instead of taking it.
			if (teapot.hasWater) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
			// createFilledResult hands back an empty bucket in place of the water bucket,
			// following the library's rules for creative players.
			player.setItemInHand(hand, ItemUtils.createFilledResult(stack, player, new ItemStack(Items.BUCKET)));
			teapot.setWater(true);
		} else if (stack.is(Items.GLASS_BOTTLE)) {
			// Before isReady the bottle is passed on. Once ready, the bottle is swapped for
			// getTeaResult, which is read before clearTeapot resets the water and ingredient.
			if (!teapot.isReady()) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
			player.setItemInHand(hand, ItemUtils.createFilledResult(stack, player, teapot.getTeaResult()));
			teapot.clearTeapot();
		} else if (!stack.isEmpty() && teapot.hasWater && teapot.getIngredient().isEmpty()) {
			teapot.setIngredient(stack.copyWithCount(1));
			stack.shrink(1);
		} else {
			return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
		}
		// Only the three branches that change the pot reach here. The fall-through branch returns
		// early, so a refused click marks nothing.
		teapot.setChanged();
		level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
		return ItemInteractionResult.sidedSuccess(level.isClientSide);
	}

	/** An empty hand takes back an ingredient that has not finished brewing. */
	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
		// Only the main hand is checked, and only an ingredient that is not yet ready can be taken
		// back; a finished brew must be bottled. The stack is handed to the player before its slot
		// is set to EMPTY.
		if (player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty() && level.getBlockEntity(pos) instanceof TeapotBlockEntity teapot
				&& !teapot.getIngredient().isEmpty() && !teapot.isReady()) {
			player.setItemInHand(InteractionHand.MAIN_HAND, teapot.getIngredient());
			teapot.setIngredient(ItemStack.EMPTY);
			teapot.setChanged();
			level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
			return InteractionResult.sidedSuccess(level.isClientSide);
		}
		return InteractionResult.PASS;
	}
}
