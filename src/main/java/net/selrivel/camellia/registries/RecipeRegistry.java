/*
 * Registers the teapot brewing recipe serializer and recipe type under "camellia", each in its own
 * deferred register. Both registers must be attached to the bus, so recipes of this type can be
 * parsed and looked up.
 */
package net.selrivel.camellia.registries;

import java.util.function.Supplier;

import net.selrivel.camellia.content.recipe.TeapotRecipe;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RecipeRegistry {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZER =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "camellia");
    public static final DeferredRegister<RecipeType<?>> TYPES =
            DeferredRegister.create(Registries.RECIPE_TYPE, "camellia");

    /**
     * The serializer is built lazily from TeapotRecipe.Serializer's constructor. It is exposed as
     * a Supplier, so read it only after registration.
     */
    public static final Supplier<RecipeSerializer<TeapotRecipe>> TEAPOT_RECIPE_SERIALIZER =
            SERIALIZER.register("teapot_brewing", TeapotRecipe.Serializer::new);

    /**
     * The same id, "teapot_brewing", is used in two separate registries, so the two entries do not
     * clash. toString returns that id for readable logs.
     */
    public static final Supplier<RecipeType<TeapotRecipe>> TEAPOT_RECIPE_TYPE =
            TYPES.register("teapot_brewing", () -> new RecipeType<>() {
                @Override
                public String toString() {
                    return "teapot_brewing";
                }
            });

    /**
     * Both registers need the bus. If one were skipped, recipes would lack either their type or
     * their serializer.
     */
    public static void register(IEventBus eventbus) {
        SERIALIZER.register(eventbus);
        TYPES.register(eventbus);
    }
}
