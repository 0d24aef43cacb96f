/*
 * Tracks one teapot's water flag, a single ingredient stack and its brew progress. The server tick
 * advances brewing only while the block below is tagged as a heat source. The first such tick
 * after water and an ingredient are both present fixes maxBrewTime. Reaching maxBrewTime makes the
 * tea ready, and reaching twice that turns the ingredient into over-brewed tea. clientTick reads
 * the same fields, synced through getUpdatePacket and getUpdateTag, to puff particles from the
 * spout. getTeaResult turns the final state into the drink to hand out.
 */
package net.selrivel.camellia.content.block.entity;

import net.selrivel.camellia.content.block.TeapotBlock;
import net.selrivel.camellia.registries.AllBlockEntityTypes;
import net.selrivel.camellia.registries.AllItems;
import net.selrivel.camellia.registries.AllRecipeTypes;
import net.selrivel.camellia.registries.AllTags;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Vector3f;

public class TeapotBlockEntity extends BlockEntity {
	/**
	 * Public and writable directly; only setWater also marks the entity dirty.
	 */
	public boolean hasWater = false;
	private ItemStack ingredient = ItemStack.EMPTY;

	/**
	 * Counts heated ticks. maxBrewTime stays 0 until a matching recipe is found, meaning brewing
	 * has not started.
	 */
	private int brewTime = 0;
	private int maxBrewTime = 0;
	

	public TeapotBlockEntity(BlockPos pos, BlockState blockState) {
		super(AllBlockEntityTypes.TEAPOT.get(), pos, blockState);
	}

	public void setWater(boolean value) {
		this.hasWater = value;
		this.setChanged();
	}

	public ItemStack getIngredient() {
		return ingredient;
	}

	/**
	 * Resets both timers so the next tick recomputes the duration for the new ingredient. It does
	 * not call setChanged.
	 */
	public void setIngredient(ItemStack ingredient) {
		this.ingredient = ingredient;

		this.brewTime = 0;
		this.maxBrewTime = 0;
	}

	public boolean isReady() {
		// The maxBrewTime > 0 test excludes the unstarted state, where 0 >= 0 would otherwise
		// count as ready.
		return this.hasWater && !this.ingredient.isEmpty() && this.brewTime >= this.maxBrewTime && this.maxBrewTime > 0;
	}

	public void tick(Level level, BlockPos pos, BlockState state) {
		BlockState belowState = level.getBlockState(pos.below());
		boolean isHeated = belowState.is(AllTags.HEAT_SOURCES);

		// Set the cooking duration once there is water and an ingredient.
		if (this.hasWater && !this.ingredient.isEmpty() && this.maxBrewTime == 0) {
			// Returns 0 when no teapot recipe accepts the ingredient, so this branch runs again on
			// the next tick and brewing never starts.
			this.maxBrewTime = getCookingTime(level);

			this.setChanged();
			// UPDATE_ALL updates neighbours and sends the block entity data to clients through
			// getUpdatePacket.
			level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
		}

		// Without heat, progress is frozen rather than lost.
		if (this.maxBrewTime > 0 && isHeated) {
			// Counting stops at twice the duration, so with 200 ticks brewTime never passes 400.
			if (this.brewTime < this.maxBrewTime * 2) {
				this.brewTime++;

				// Syncs clients every 10 ticks. The bubble sound plays only while the tea is still
				// brewing.
				if (this.brewTime % 10 == 0) {
					this.setChanged();
					level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
					
					if (this.brewTime < this.maxBrewTime) {
						level.playSound(null, pos, SoundEvents.BUBBLE_COLUMN_BUBBLE_POP, SoundSource.BLOCKS, 0.7f, 1.0f);
					}
				}
				// Syncs on the exact tick the tea becomes ready, so the client switches to ready
				// steam at once.
				if (this.brewTime == this.maxBrewTime) {
					this.setChanged();
					level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
				}
			}

			// With a 200-tick duration, tick 400 swaps in over-brewed tea and winds brewTime back
			// to 200, so isReady stays true. The is-check stops the swap from repeating when the
			// counter climbs to 400 again.
			if (this.brewTime >= this.maxBrewTime * 2 && !this.ingredient.is(AllItems.OVER_BREWED_TEA.get())) {
				this.ingredient = new ItemStack(AllItems.OVER_BREWED_TEA.get());
				this.brewTime = this.maxBrewTime;
				
				level.playSound(null, pos, SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 0.3f, 1.2f);
				
				this.setChanged();
				level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
			}
		}
	}

	public void clientTick(Level level, BlockPos pos, BlockState state) {
		// Heat is not part of this test; it only chooses the particle colour further down.
		boolean isBrewing = this.hasWater && !this.ingredient.isEmpty() && this.maxBrewTime > 0 && this.brewTime < this.maxBrewTime;
		boolean isReady = this.isReady();

		// Return immediately if there is no active beverage occupying the teapot.
		if (!isBrewing && !isReady) return;

		RandomSource random = level.random;

		// Spawn particles with a 25% chance each tick.
		if (random.nextFloat() < 0.25f) {
			// Starts at the block centre, 0.4 up, with a slow upward drift.
			Vector3f spawn = new Vector3f(pos.getX() + 0.5f, pos.getY() + 0.4f, pos.getZ() + 0.5f);
			Vector3f motion = new Vector3f(0f, 0.02f, 0f);

			Direction facing = state.getValue(TeapotBlock.FACING);

			// Calculate particle spawn coordinates. Shift to the spout & apply a forward vector
			switch (facing) {
				// Each horizontal facing moves the spawn half a block to the spout side and pushes
				// particles outward at 0.4.
				case NORTH -> {
					spawn.z -= 0.5f;
					motion.z = -0.4f;
				}
				case SOUTH -> {
					spawn.z += 0.5f;
					motion.z = 0.4f;
				}
				case WEST -> {
					spawn.x -= 0.5f;
					motion.x = -0.4f;
				}
				case EAST -> {
					spawn.x += 0.5f;
					motion.x = 0.4f;
				}
				// Any other facing leaves the spawn centred with upward drift only.
				default -> {
				}
			}

			BlockState belowState = level.getBlockState(pos.below());
			boolean isHeated = belowState.is(AllTags.HEAT_SOURCES);

			// An unheated teapot that is still brewing emits nothing.
			if (isBrewing && isHeated) {
				// Gray particles during the cooking process.
				level.addParticle(new DustParticleOptions(new Vector3f(0.5f, 0.5f, 0.5f), 0.5f), spawn.x, spawn.y, spawn.z, motion.x, motion.y, motion.z);
			} else if (isReady) {
				// Release soft steam when cooking is completed.
				level.addParticle(new DustParticleOptions(new Vector3f(1.0f, 1.0f, 1.0f), 0.6f), spawn.x, spawn.y, spawn.z, motion.x * 0.2f, motion.y, motion.z * 0.2f);
			}
		}
	}

	private int getCookingTime(Level level) {
		boolean isValidRecipe = level.getRecipeManager()
				.getAllRecipesFor(AllRecipeTypes.TEAPOT_RECIPE_TYPE.get())
				.stream()
				.anyMatch(recipe -> recipe.value().ingredient().test(this.ingredient));

		// Any teapot recipe whose ingredient test accepts the stack gives the same fixed 200
		// ticks.
		return isValidRecipe ? 200 : 0;
	}

	/**
	 * Resets every field but neither calls setChanged nor sends a block update.
	 */
	public void clearTeapot() {
		this.hasWater = false;
		this.ingredient = ItemStack.EMPTY;
		this.brewTime = 0;
		this.maxBrewTime = 0;
	}

	public ItemStack getTeaResult() {
		// With no level or no ingredient, a plain potion stack is returned.
		if (this.level == null || this.ingredient.isEmpty()) return new ItemStack(Items.POTION);

		if (this.ingredient.is(AllItems.OVER_BREWED_TEA.get())) {
			return new ItemStack(AllItems.OVER_BREWED_TEA.get());
		}

		// Assembles the matching recipe's output. When no recipe matches, an awkward potion is
		// returned instead.
		return this.level.getRecipeManager()
				.getRecipeFor(AllRecipeTypes.TEAPOT_RECIPE_TYPE.get(), new SingleRecipeInput(this.ingredient), this.level)
				.map(recipe -> recipe.value().assemble(new SingleRecipeInput(this.ingredient), this.level.registryAccess()))
				.orElseGet(() -> {
					ItemStack awkwardPotion = new ItemStack(Items.POTION);

					awkwardPotion.set(DataComponents.POTION_CONTENTS, new PotionContents(Potions.AWKWARD));

					return awkwardPotion;
				});
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		tag.putBoolean("HasWater", this.hasWater);
		tag.putInt("BrewTime", this.brewTime);
		tag.putInt("MaxBrewTime", this.maxBrewTime);

		// An empty ingredient is omitted. On load, a missing key empties the ingredient.
		if (!this.ingredient.isEmpty()) {
			tag.put("Ingredient", this.ingredient.save(registries));
		}
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		this.hasWater = tag.getBoolean("HasWater");
		this.brewTime = tag.getInt("BrewTime");
		this.maxBrewTime = tag.getInt("MaxBrewTime");

		if (tag.contains("Ingredient")) {
			// A stack that fails to parse leaves the teapot empty instead of failing the load.
			this.ingredient = ItemStack.parse(registries, tag.getCompound("Ingredient")).orElse(ItemStack.EMPTY);
		} else {
			this.ingredient = ItemStack.EMPTY;
		}
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
		// Uses the full saved data, so clients receive water, both timers and the ingredient that
		// clientTick needs.
		return saveWithoutMetadata(registries);
	}
}
