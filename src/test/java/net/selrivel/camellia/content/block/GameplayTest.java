/*
 * Server-side gameplay checks, each test starting from a fresh TestWorld. They cover
 * sneak-processing a leaf on workstations, planting it, the teapot from placement through brewing
 * and bottling, saving and client sync, recipe decoding and matching, and the tea rack. processOn
 * and teapotOn rebuild the blocks they need at GROUND and above before clicking. teapotOn also
 * replaces world, so the held and bottle helpers that follow act on that new world.
 */
package net.selrivel.camellia.content.block;

import static net.selrivel.camellia.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.selrivel.camellia.*;
import net.selrivel.camellia.content.block.entity.*;
import net.selrivel.camellia.content.recipe.*;
import net.selrivel.camellia.registries.*;
import org.junit.jupiter.api.*;

class GameplayTest {
	private TestWorld world = new TestWorld();
	private final BlockPos above = GROUND.above();

	private List<String> processOn(Block workstation, ItemStack leaf) {
		world.level.setBlockAndUpdate(GROUND, workstation.defaultBlockState());
		// Processing needs sneaking. The same leaf stack is put in hand, so its component
		// afterwards shows the steps added, or an empty list.
		world.player.setShiftKeyDown(true);
		use(world.player, leaf, GROUND);
		return leaf.getOrDefault(AllDataComponents.TEA_PARAMS.get(), List.of());
	}

	@Test
	void sneakingWithALeafOnWorkstationsProcessesIt() {
		assertEquals(List.of("rolled"), processOn(Blocks.CRAFTING_TABLE, leaf()));
		assertEquals(List.of("withered"), processOn(Blocks.CAMPFIRE, leaf()));
		assertEquals(List.of("withered"), processOn(Blocks.SOUL_CAMPFIRE, leaf()));
		assertEquals(List.of("dried"), processOn(Blocks.SCAFFOLDING, leaf()));
		// Wetting needs a wet sponge and turns it dry. Each step plays one sound: crafter for
		// rolling, fire extinguish for the two campfires and for scaffolding, and sponge absorb
		// for wetting.
		assertEquals(List.of("rolled", "wet"), processOn(Blocks.WET_SPONGE, leaf("rolled")));
		assertTrue(world.level.getBlockState(GROUND).is(Blocks.SPONGE));
		assertEquals(List.of(SoundEvents.CRAFTER_CRAFT, SoundEvents.FIRE_EXTINGUISH, SoundEvents.FIRE_EXTINGUISH,
				SoundEvents.FIRE_EXTINGUISH, SoundEvents.SPONGE_ABSORB), world.level.playedSounds);
	}

	@Test
	void processingRefusesRepeatsAndASixthStepAndLeavesOtherBlocksToNormalUse() {
		// A step the leaf already has is not added again, and clicking with it once more returns
		// FAIL.
		assertEquals(List.of("dried"), processOn(Blocks.SCAFFOLDING, leaf("dried")));
		assertEquals(InteractionResult.FAIL, use(world.player, world.held(), GROUND));
		// A leaf holding five steps takes no sixth, even the new step withered.
		assertEquals(5, processOn(Blocks.CAMPFIRE, leaf("rolled", "dried", "rolled", "dried", "rolled")).size());
		// On a block with no step the leaf is unchanged and nothing is planted above.
		assertEquals(List.of(), processOn(Blocks.DIRT, leaf()));
		assertTrue(world.level.getBlockState(above).isAir());

		// On a client level the step is still applied and SUCCESS returned, but no sound is
		// played.
		Player player = new Player(new ClientLevel(GAME.recipeManager));
		player.level().setBlockAndUpdate(GROUND, Blocks.CRAFTING_TABLE.defaultBlockState());
		player.setShiftKeyDown(true);
		assertEquals(InteractionResult.SUCCESS, use(player, leaf(), GROUND));
		assertEquals(List.of("rolled"), player.getItemInHand(InteractionHand.MAIN_HAND).get(AllDataComponents.TEA_PARAMS.get()));
		assertTrue(player.level().playedSounds.isEmpty());
	}

	@Test
	void aLeafPlantedOnFarmlandGrowsIntoATeaCrop() {
		world.level.setBlockAndUpdate(GROUND, Blocks.FARMLAND.defaultBlockState());
		ItemStack leaves = leaf();
		leaves.setCount(2);
		// Planting takes one leaf from a stack of two and places an age 0 crop above.
		use(world.player, leaves, GROUND);
		TeaCropBlock crop = (TeaCropBlock) AllBlocks.TEA_CROP_BLOCK.get();
		assertEquals(crop.getStateForAge(0), world.level.getBlockState(above));
		assertEquals(1, leaves.getCount());
		assertEquals(AllItems.TEA_LEAF.get(), crop.getBaseSeedId().asItem());

		// Bone meal adds at least two ages, and a hundred random ticks then bring the crop to its
		// top age of 7.
		crop.performBonemeal(world.level, world.level.random, above, world.level.getBlockState(above));
		assertTrue(crop.getAge(world.level.getBlockState(above)) >= 2);
		for (int i = 0; i < 100; i++) world.level.getBlockState(above).randomTick(world.level, above, world.level.random);
		assertEquals(crop.getStateForAge(7), world.level.getBlockState(above));
	}

	private TeapotBlockEntity teapotOn(Block heat, ItemStack ingredient) {
		world = new TestWorld();
		world.level.setBlockAndUpdate(GROUND, heat.defaultBlockState());
		// At yaw 90 the teapot faces east; it sits on top of the heat block, so every later click
		// targets above.
		world.player.setYRot(90);
		use(world.player, new ItemStack(AllBlocks.TEAPOT.get()), GROUND);
		use(world.player, new ItemStack(Items.WATER_BUCKET), above);
		assertTrue(world.held().is(Items.BUCKET));
		use(world.player, ingredient, above);
		return (TeapotBlockEntity) world.level.getBlockEntity(above);
	}

	private ItemStack bottle() {
		use(world.player, new ItemStack(Items.GLASS_BOTTLE), above);
		return world.held();
	}

	@Test
	void aTeapotOnACampfireBrewsWhiteTea() {
		ItemStack leaves = leaf("withered", "dried");
		leaves.setCount(3);
		TeapotBlockEntity teapot = teapotOn(Blocks.CAMPFIRE, leaves);
		assertEquals(Direction.EAST, world.level.getBlockState(above).getValue(TeapotBlock.FACING));
		assertTrue(teapot.hasWater);
		assertEquals(1, teapot.getIngredient().getCount());
		assertEquals(2, leaves.getCount());

		// On a campfire the brew is not ready after 199 ticks but is after the 200th, and bubble
		// sounds play while it brews.
		ticks(world.level, 199);
		assertFalse(teapot.isReady());
		assertTrue(world.level.playedSounds.contains(SoundEvents.BUBBLE_COLUMN_BUBBLE_POP));
		ticks(world.level, 1);
		assertTrue(bottle().is(AllItems.WHITE_TEA.get()));
		assertFalse(teapot.hasWater);
		assertTrue(teapot.getIngredient().isEmpty());
	}

	@Test
	void brewingRules() {
		teapotOn(Blocks.CAMPFIRE, leaf("withered", "dried"));
		// Left for 400 ticks, the same brew becomes over-brewed tea.
		ticks(world.level, 400);
		assertTrue(bottle().is(AllItems.OVER_BREWED_TEA.get()));

		// A magma block also heats the pot. A leaf whose steps match no recipe yields an awkward
		// potion after 200 ticks.
		teapotOn(Blocks.MAGMA_BLOCK, leaf("rolled"));
		ticks(world.level, 200);
		assertTrue(bottle().get(DataComponents.POTION_CONTENTS).is(Potions.AWKWARD));

		// Dirt gives no heat, so nothing is ready after 300 ticks.
		assertFalse(ticks(teapotOn(Blocks.DIRT, leaf("withered", "dried")), 300).isReady());

		// An item with no recipe never becomes ready, and an empty hand takes it back out.
		TeapotBlockEntity noRecipe = ticks(teapotOn(Blocks.CAMPFIRE, new ItemStack(Items.DIRT)), 300);
		assertFalse(noRecipe.isReady());
		use(world.player, ItemStack.EMPTY, above);
		assertTrue(world.held().is(Items.DIRT));
		assertTrue(noRecipe.getIngredient().isEmpty());
	}

	@Test
	void aTeapotKeepsItsStateThroughSavingAndSyncsParticlesToClients() {
		TeapotBlockEntity teapot = ticks(teapotOn(Blocks.CAMPFIRE, leaf("withered", "dried")), 150);
		// BrewTime in the saved tag equals the 150 ticks run. Loading that tag into a new entity
		// and saving again must give the identical string.
		CompoundTag saved = teapot.saveWithoutMetadata(RegistryAccess.EMPTY);
		TeapotBlockEntity loaded = new TeapotBlockEntity(above, teapot.getBlockState());
		loaded.loadWithComponents(saved, RegistryAccess.EMPTY);
		assertEquals(saved.toString(), loaded.saveWithoutMetadata(RegistryAccess.EMPTY).toString());
		assertEquals(150, saved.getInt("BrewTime"));
		assertEquals(List.of("withered", "dried"), loaded.getIngredient().get(AllDataComponents.TEA_PARAMS.get()));

		// The update packet's tag is loaded into a client teapot over a campfire, and 40 client
		// ticks must then produce particles.
		ClientLevel client = new ClientLevel(GAME.recipeManager);
		client.setBlockAndUpdate(GROUND, Blocks.CAMPFIRE.defaultBlockState());
		client.setBlockAndUpdate(above, teapot.getBlockState());
		client.getBlockEntity(above).loadWithComponents(teapot.getUpdatePacket().getTag(), RegistryAccess.EMPTY);
		assertFalse(ticks(client, 40).particles.isEmpty());
	}

	@Test
	void recipesDecodeFromJsonAndMatchTheirStepsInAnyOrder() {
		// The serializer's MapCodec is used as a plain Codec. A recipe without tea_parameters has
		// no required steps and matches on the item alone.
		Codec<TeapotRecipe> codec = AllRecipeTypes.TEAPOT_RECIPE_SERIALIZER.get().codec().codec();
		TeapotRecipe mint = codec.parse(JsonOps.INSTANCE, JsonParser.parseString(
				"{\"ingredient\": {\"item\": \"minecraft:fern\"}, \"result\": {\"id\": \"camellia:mint_tea\"}}"));
		assertEquals(List.of(), mint.requiredComponents());
		assertTrue(mint.matches(new SingleRecipeInput(new ItemStack(Items.FERN)), world.level));
		assertFalse(mint.matches(new SingleRecipeInput(new ItemStack(Items.LILAC)), world.level));

		TeapotRecipe white = codec.parse(JsonOps.INSTANCE, JsonParser.parseString(
				"{\"ingredient\": {\"item\": \"camellia:tea_leaf\"}, \"tea_parameters\": [\"withered\", \"dried\"], \"result\": {\"id\": \"camellia:white_tea\"}}"));
		// Steps match as a set: order is ignored, but a missing, different or extra step fails, as
		// does a bare leaf. The mint recipe rejects a processed leaf.
		for (ItemStack same : List.of(leaf("withered", "dried"), leaf("dried", "withered")))
			assertTrue(white.matches(new SingleRecipeInput(same), world.level));
		for (ItemStack other : List.of(leaf("rolled", "dried"), leaf("withered"), leaf("withered", "dried", "rolled"), leaf()))
			assertFalse(white.matches(new SingleRecipeInput(other), world.level));
		assertFalse(mint.matches(new SingleRecipeInput(leaf("withered", "dried")), world.level));
	}

	@Test
	void teasAreSetDownOnARackOfUpToThreeThatDropsThemWhenBroken() {
		world.level.setBlockAndUpdate(GROUND, Blocks.DIRT.defaultBlockState());
		world.player.setYRot(90);
		// Placing at yaw 90 gives rotation 90 × 16 / 360 = 4.
		use(world.player, new ItemStack(AllItems.WHITE_TEA.get()), GROUND);
		assertEquals(4, world.level.getBlockState(above).getValue(TeaRackBlock.ROTATION));
		ItemStack green = new ItemStack(AllItems.GREEN_TEA.get(), 2);
		// Two more teas join, one taken from the green stack. A fourth is refused with CONSUME,
		// and the stack keeps its last tea.
		use(world.player, green, above);
		use(world.player, new ItemStack(AllItems.OOLONG_TEA.get()), above);
		assertEquals(1, green.getCount());
		assertEquals(InteractionResult.CONSUME, use(world.player, green, above));
		assertEquals(1, green.getCount());

		TeaRackBlockEntity rack = (TeaRackBlockEntity) world.level.getBlockEntity(above);
		// All three slots survive a save and load in placing order, and removing the block drops
		// them as item entities in that order.
		TeaRackBlockEntity loaded = new TeaRackBlockEntity(above, rack.getBlockState());
		loaded.loadWithComponents(rack.saveWithoutMetadata(RegistryAccess.EMPTY), RegistryAccess.EMPTY);
		String teas = "[camellia:white_tea, camellia:green_tea, camellia:oolong_tea]";
		assertEquals(teas, loaded.getItems().stream().map(ItemStack::getItem).toList().toString());
		world.level.removeBlock(above, false);
		assertEquals(teas, world.level.entities.stream().map(e -> ((ItemEntity) e).getItem().getItem()).toList().toString());
	}
}
