/*
 * Shared setup for the tests. The static GAME boots once, when the class first loads. Each
 * TestWorld makes a new ServerLevel over GAME's recipe manager with one Player in it. The static
 * helpers build leaves, simulate a click and advance block entities on whatever player or level
 * they are given.
 */
package net.selrivel.camellia;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.fml.loading.*;
import net.selrivel.camellia.registries.*;

/** The mod started in the stand-in host; a fresh server world with a player. */
public class TestWorld {
	public static final StandInLauncher GAME = StandInLauncher.boot();
	public static final BlockPos GROUND = new BlockPos(0, 64, 0);
	public final ServerLevel level = new ServerLevel(GAME.recipeManager);
	public final Player player = new Player(level);

	public static ItemStack leaf(String... params) {
		ItemStack leaf = new ItemStack(AllItems.TEA_LEAF.get());
		// With no params the component stays unset, giving a bare leaf; otherwise the steps are
		// set in the given order.
		if (params.length > 0) leaf.set(AllDataComponents.TEA_PARAMS.get(), List.of(params));
		return leaf;
	}

	public static InteractionResult use(Player player, ItemStack stack, BlockPos pos) {
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return StandInLauncher.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.UP);
	}

	public ItemStack held() {
		return player.getItemInHand(InteractionHand.MAIN_HAND);
	}

	public static <T> T ticks(T levelOrBlockEntity, int count) {
		Level level = levelOrBlockEntity instanceof BlockEntity blockEntity ? blockEntity.getLevel() : (Level) levelOrBlockEntity;
		// Only block entity ticks run, count times; a block entity is advanced through its own
		// level, and the argument is returned for chaining.
		for (int i = 0; i < count; i++) level.tickBlockEntities();
		return levelOrBlockEntity;
	}
}
