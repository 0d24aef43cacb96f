/*
 * Registers the teapot brewing recipe type and its serializer, using the same id in two separate
 * registries. Both registers must be hooked to the mod bus through register.
 */
package net.selrivel.camellia.registries;

import java.util.function.Supplier;

import net.selrivel.camellia.content.recipe.TeapotRecipe;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AllRecipeTypes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZER =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "camellia");
    public static final DeferredRegister<RecipeType<?>> TYPES =
            DeferredRegister.create(Registries.RECIPE_TYPE, "camellia");

    public static final Supplier<RecipeSerializer<TeapotRecipe>> TEAPOT_RECIPE_SERIALIZER =
            SERIALIZER.register("teapot_brewing", TeapotRecipe.Serializer::new);

    /**
     * The anonymous type's toString returns the same id it is registered under, so a logged recipe
     * type reads as that id.
     */
    public static final Supplier<RecipeType<TeapotRecipe>> TEAPOT_RECIPE_TYPE =
            TYPES.register("teapot_brewing", () -> new RecipeType<TeapotRecipe>() {
                @Override
                public String toString() {
                    return "teapot_brewing";
                }
            });

    public static void register(IEventBus modEventBus) {
        SERIALIZER.register(modEventBus);
        TYPES.register(modEventBus);
    }
}
