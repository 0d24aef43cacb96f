/*
 * JEI calls these hooks to build its view. registerCategories creates the one TeapotRecipeCategory
 * from JEI's GUI helper. registerRecipes and registerRecipeCatalysts then attach data under that
 * category's TYPE key, and that key is what ties the three together. getPluginUid gives JEI the
 * mod-namespaced id "jei_plugin".
 */
package net.selrivel.camellia.compat.jei;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.selrivel.camellia.Camellia;
import net.selrivel.camellia.content.recipe.TeapotRecipe;
import net.selrivel.camellia.registries.AllBlocks;
import net.selrivel.camellia.registries.AllRecipeTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;

/**
 * Shows the teapot recipes of the client level in TeapotRecipeCategory, with the teapot as the
 * block that brews them.
 */
@JeiPlugin
public class CamelliaJeiPlugin implements IModPlugin {
	private static final ResourceLocation UID = Camellia.asResource("jei_plugin");

	@Override
	public ResourceLocation getPluginUid() {
		return UID;
	}

	@Override
	public void registerCategories(IRecipeCategoryRegistration registration) {
		registration.addRecipeCategories(new TeapotRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// RecipeHolder::value drops each recipe's id, since the category is keyed on TeapotRecipe
		// itself. The level is used without a check, so this needs a loaded client level when JEI
		// calls it.
		registration.addRecipes(TeapotRecipeCategory.TYPE, Minecraft.getInstance().level.getRecipeManager()
				.getAllRecipesFor(AllRecipeTypes.TEAPOT_RECIPE_TYPE.get()).stream().map(RecipeHolder::value).toList());
	}

	@Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
		registration.addRecipeCatalyst(new ItemStack(AllBlocks.TEAPOT.get()), TeapotRecipeCategory.TYPE);
	}
}
