package net.selrivel.camellia.block.entity;

import java.util.Optional;

import net.selrivel.camellia.content.block.TeapotBlock;
import net.selrivel.camellia.content.recipe.TeapotRecipe;
import net.selrivel.camellia.registries.BlockEntityRegistry;
import net.selrivel.camellia.registries.AllItems;
import net.selrivel.camellia.registries.RecipeRegistry;
import net.selrivel.camellia.registries.TagsRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Vector3f;

/**
 * The BlockEntity for the Teapot.
 * This class handles the state of the teapot block, such as whether it holds
 * water and the ingredient being brewed. It also manages the server-side logic for
 * brewing the content over time and client-side particle effects.
 */
public class TeapotBlockEntity extends BlockEntity {

    /**
     * Saved and sent to clients with the rest of the state. The empty item marks a teapot with no
     * ingredient.
     */
    private boolean hasWater = false;
    private ItemStack ingredient = ItemStack.EMPTY;
    private int brewTime = 0;
    private int maxBrewTime = 0;

    public TeapotBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityRegistry.TEAPOT.get(), pos, state);
    }

    public boolean hasWater() {
        return hasWater;
    }

    public void setHasWater(boolean hasWater) {
        this.hasWater = hasWater;
    }

    public ItemStack getIngredient() {
        return ingredient;
    }

    public void setIngredient(ItemStack ingredient) {
        this.ingredient = ingredient;
        // Clearing both fields makes the next server tick look up a recipe and set a new brew time
        // for the new ingredient.
        this.brewTime = 0; // Reset brew time when ingredient changes
        this.maxBrewTime = 0; // Reset max brew time as well
    }

    public boolean isReady() {
        // The maxBrewTime > 0 check is needed. Without it, an ingredient with no matching recipe
        // (0 >= 0) would count as ready.
        return hasWater && !ingredient.isEmpty() && brewTime >= maxBrewTime && maxBrewTime > 0;
    }

    /**
     * The main server-side tick method for the BlockEntity. Handles the logic for
     * brewing, over-brewing, and state updates.
     */
    public void tick(Level level, BlockPos pos, BlockState state) {
        boolean isHeated = level.getBlockState(pos.below()).is(TagsRegistry.TEAPOT_HEATERS);

        // Set the max brew time when the ingredient and water are first added.
        if (hasWater && !ingredient.isEmpty() && maxBrewTime == 0) {
            // Stays 0 when no recipe matches, so the lookup runs again on every tick until one
            // does.
            this.maxBrewTime = getCookingTime(level);
            this.setChanged();
            level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
        }

        // If there's an active brew time and the teapot is heated, increment the timer.
        if (this.maxBrewTime > 0 && isHeated) {
            // Timer stops at twice the brew time. With 200: ready at 200, over-brewed at 400.
            if (this.brewTime < this.maxBrewTime * 2) {
                this.brewTime++;

                // Sync at a constant interval for consistent particle emission.
                if (this.brewTime % 10 == 0) {
                    this.setChanged(); // Flags the BlockEntity to be saved.
                    level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL); // Sync data to clients every half a second.

                    // Play a bubbling sound to give feedback during the normal brew time.
                    if (this.brewTime < this.maxBrewTime) {
                        level.playSound(null, pos, SoundEvents.BUBBLE_COLUMN_BUBBLE_POP, SoundSource.BLOCKS, 0.7f, 1.0f);
                    }
                }

                // When cooking time is exactly reached, do one final sync.
                if (this.brewTime == this.maxBrewTime) {
                    this.setChanged();
                    level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
                }
            }

            // Logic for over-brewing.
            if (this.brewTime >= this.maxBrewTime * 2) {
                // Once the ingredient is over-brewed tea, the timer climbs back to twice the brew
                // time and then nothing more changes.
                if (!this.ingredient.is(AllItems.OVER_BREWED_TEA.get())) {
                    // Assigned directly, not through setIngredient, so maxBrewTime is kept. The
                    // brew stays ready and the over-brewed item gets no recipe lookup.
                    this.ingredient = new ItemStack(AllItems.OVER_BREWED_TEA.get());
                    this.brewTime = this.maxBrewTime;
                    level.playSound(null, pos, SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 0.3F, 1.2F);
                    this.setChanged();
                    level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
                }
            }
        }
    }

    /**
     * The main client-side tick method for the BlockEntity.
     * Spawns particles to represent the brewing process or a "tea is ready" effect.
     */
    public void clientTick(Level level, BlockPos pos, BlockState state) {
        // Uses the values from the last server sync. Brewing and ready are exclusive because
        // brewTime is either below maxBrewTime or at or above it.
        boolean isBrewing = hasWater && !ingredient.isEmpty() && maxBrewTime > 0 && brewTime < maxBrewTime;
        boolean isReady = isReady();

        // Exit if there's no tea to animate.
        if (!isBrewing && !isReady) {
            return;
        }

        RandomSource random = level.random;

        // About one tick in four spawns a particle.
        if (random.nextFloat() < 0.25f) {
            // Define the spawn origin in the middle of the teapot block.
            Vector3f spawnOrigin = new Vector3f(pos.getX() + 0.5f, pos.getY() + 0.4f, pos.getZ() + 0.5f);

            // Define the velocity/direction. It's a slight upward drift.
            Vector3f velocity = new Vector3f(0.0f, 0.02f, 0.0f);

            // Determine the directional offset based on the block's facing.
            Direction facing = state.getValue(TeapotBlock.FACING);
            // Moves the origin half a block to the facing side. Any other facing leaves it
            // centered with only the upward drift.
            switch (facing) {
                case NORTH -> {
                    spawnOrigin.z -= 0.5f;
                    velocity.z = -0.4f; // Particles travel with some force in the facing direction
                }
                case SOUTH -> {
                    spawnOrigin.z += 0.5f;
                    velocity.z = 0.4f;
                }
                case WEST -> {
                    spawnOrigin.x -= 0.5f;
                    velocity.x = -0.4f;
                }
                case EAST -> {
                    spawnOrigin.x += 0.5f;
                    velocity.x = 0.4f;
                }
            }

            boolean isHeated = level.getBlockState(pos.below()).is(TagsRegistry.TEAPOT_HEATERS);

            // Spawn the particle with the calculated position and velocity.
            if (isBrewing && isHeated) {
                level.addParticle(new DustParticleOptions(new Vector3f(0.5f, 0.5f, 0.5f), 0.5f),
                        spawnOrigin.x, spawnOrigin.y, spawnOrigin.z, // Use calculated start position
                        velocity.x, velocity.y, velocity.z); // Use calculated direction
            } else if (isReady) {
                // Horizontal speed is cut to 0.4 * 0.2 = 0.08.
                level.addParticle(new DustParticleOptions(new Vector3f(1.0f, 1.0f, 1.0f), 0.6f),
                        spawnOrigin.x, spawnOrigin.y, spawnOrigin.z,
                        velocity.x * 0.2f, velocity.y, velocity.z * 0.2f); // Less horizontal drift when ready
            }
        }
    }

    /**
     * Any matching recipe gives the same time. The recipe's own data does not change it.
     */
    private int getCookingTime(Level level) {
        // Matches any TeapotRecipe based on its ingredient.
        Optional<RecipeHolder<TeapotRecipe>> recipe = level.getRecipeManager()
                .getRecipeFor(RecipeRegistry.TEAPOT_RECIPE_TYPE.get(),
                        new SingleRecipeInput(this.ingredient),
                        level);
        // 200 ticks = 10 seconds.
        return recipe.isPresent() ? 200 : 0;
    }

    public void clearTeapot() {
        this.hasWater = false;
        this.ingredient = ItemStack.EMPTY;
        this.brewTime = 0;
        this.maxBrewTime = 0;
    }

    /**
     * Gets the potion-like result of the brewing process.
     *
     * @return An ItemStack representing the brewed tea.
     */
    public ItemStack getTeaResult() {
        // A plain potion is returned when there is no level, no ingredient or no recipe.
        if (this.level == null || this.ingredient.isEmpty()) {
            return new ItemStack(Items.POTION); // Fallback
        }

        // If the brew has gone bad, return the over-brewed tea.
        if (this.ingredient.is(AllItems.OVER_BREWED_TEA.get())) {
            return new ItemStack(AllItems.OVER_BREWED_TEA.get());
        }

        // Otherwise, find the corresponding recipe and return its (default) result.
        return this.level.getRecipeManager()
                .getRecipeFor(RecipeRegistry.TEAPOT_RECIPE_TYPE.get(),
                        new SingleRecipeInput(this.ingredient),
                        this.level)
                .map(r -> r.value().assemble(new SingleRecipeInput(this.ingredient), this.level.registryAccess()))
                .orElseGet(() -> new ItemStack(Items.POTION)); // Fallback if recipe not found
    }

    // --- NBT Saving & Loading ---

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putBoolean("HasWater", hasWater);
        tag.putInt("BrewTime", brewTime);
        tag.putInt("MaxBrewTime", maxBrewTime);
        // Empty ingredients are not written.
        if (!ingredient.isEmpty()) {
            tag.put("Ingredient", ingredient.save(registries));
        }
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        hasWater = tag.getBoolean("HasWater");
        brewTime = tag.getInt("BrewTime");
        maxBrewTime = tag.getInt("MaxBrewTime");
        if (tag.contains("Ingredient")) {
            // An ingredient stack that cannot be parsed loads as empty.
            ingredient = ItemStack.parse(registries, tag.getCompound("Ingredient")).orElse(ItemStack.EMPTY);
        } else {
            ingredient = ItemStack.EMPTY;
        }
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // The packet carries the data from getUpdateTag. This is what sendBlockUpdated sends to
        // clients.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Clients get the full saved state, which is what clientTick and isReady read.
        return this.saveWithoutMetadata(registries);
    }
}
