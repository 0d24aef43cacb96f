// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class CropBlock extends Block {
	public static final int MAX_AGE = 7;
	public static final IntegerProperty AGE = BlockStateProperties.AGE_7;
	public CropBlock(Properties properties) {
		super(properties);
		registerDefaultState(stateDefinition.any().setValue(getAgeProperty(), 0));
	}
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(AGE); }
	protected IntegerProperty getAgeProperty() { return AGE; }
	public int getMaxAge() { return MAX_AGE; }
	public int getAge(BlockState state) { return state.getValue(getAgeProperty()); }
	public BlockState getStateForAge(int age) { return defaultBlockState().setValue(getAgeProperty(), age); }
	public final boolean isMaxAge(BlockState state) { return getAge(state) >= getMaxAge(); }
	protected boolean canSurvive(BlockState state, Level level, BlockPos pos) {
		return level.getBlockState(pos.below()).is(Blocks.FARMLAND);
	}
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Grows one stage on a fixed 1-in-3 chance per random tick; the game also needs enough
		// light and derives the chance from nearby farmland.
		if (!isMaxAge(state) && random.nextInt(3) == 0) level.setBlock(pos, getStateForAge(getAge(state) + 1), 2);
	}
	public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
		level.setBlock(pos, getStateForAge(Math.min(getMaxAge(), getAge(state) + 2 + random.nextInt(4))), 2);
	}
	protected ItemLike getBaseSeedId() { return Items.WHEAT_SEEDS; }
}
