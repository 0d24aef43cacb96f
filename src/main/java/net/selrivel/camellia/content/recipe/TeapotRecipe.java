package net.selrivel.camellia.content.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.selrivel.camellia.registries.AllDataComponents;
import net.selrivel.camellia.registries.AllRecipeTypes;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;

/**
 * Represents a crafting recipe for the Teapot.
 * This recipe dictates which ingredient should be placed into a teapot
 * to produce a specific brewed item, based on the processing parameters
 * applied to the tea leaf.
 *
 * @param ingredient           The item to be brewed (e.g., "camellia:tea_leaf").
 * @param requiredComponents A list of processing parameters that must be
 * matched (e.g., "withered", "rolled").
 * @param result               The resulting item after brewing
 * (e.g., "minecraft:honey_bottle").
 */
public record TeapotRecipe(Ingredient ingredient, List<String> requiredComponents, ItemStack result) implements Recipe<SingleRecipeInput> {

    @Override
    public boolean matches(SingleRecipeInput input, Level level) {
        ItemStack itemInTeapot = input.item();

        if (!this.ingredient.test(itemInTeapot)) {
            return false;
        }

        List<String> activeParams = itemInTeapot.getOrDefault(AllDataComponents.TEA_PARAMS.get(), List.of());
        // Lists of different length never match. A recipe with no tea_parameters matches only
        // leaves that have none.
        if (activeParams.size() != this.requiredComponents.size()) {
            return false;
        }

        List<String> sortedActive = new ArrayList<>(activeParams);
        List<String> sortedRequired = new ArrayList<>(this.requiredComponents);
        sortedActive.sort(null);
        sortedRequired.sort(null);

        return sortedActive.equals(sortedRequired);
    }

    @Override
    public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) {
        // Returns a copy, so callers can change the result without touching the recipe.
        return this.result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // Single-item recipe with no crafting grid, so any size fits.
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // Returns the stored stack itself. Callers must not modify it.
        return this.result;
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        return NonNullList.of(Ingredient.EMPTY, this.ingredient);
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return AllRecipeTypes.TEAPOT_RECIPE_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return AllRecipeTypes.TEAPOT_RECIPE_TYPE.get();
    }

    /**
     * The Serializer for TeapotRecipe, responsible for reading and writing
     * the recipe data to and from JSON files and the network.
     */
    public static class Serializer implements RecipeSerializer<TeapotRecipe> {
        /**
         * tea_parameters is optional and defaults to an empty list. STRICT_CODEC validates the
         * result stack.
         */
        private static final MapCodec<TeapotRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        Ingredient.CODEC.fieldOf("ingredient").forGetter(TeapotRecipe::ingredient),
                        Codec.STRING.listOf().optionalFieldOf("tea_parameters", List.of()).forGetter(TeapotRecipe::requiredComponents),
                        ItemStack.STRICT_CODEC.fieldOf("result").forGetter(TeapotRecipe::result)
                ).apply(instance, TeapotRecipe::new)
        );

        /**
         * Pairs must stay in constructor order and carry the same fields as CODEC, so clients
         * rebuild the same recipe.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, TeapotRecipe> STREAM_CODEC = StreamCodec.composite(
                Ingredient.CONTENTS_STREAM_CODEC,
                TeapotRecipe::ingredient,
                ByteBufCodecs.STRING_UTF8.apply(ByteBufCodecs.list()),
                TeapotRecipe::requiredComponents,
                ItemStack.STREAM_CODEC,
                TeapotRecipe::result,
                TeapotRecipe::new
        );

        @Override
        public MapCodec<TeapotRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, TeapotRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
