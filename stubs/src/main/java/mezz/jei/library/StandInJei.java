// Stand-in for JEI.
package mezz.jei.library;

import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.*;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public class StandInJei implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
	public final List<IRecipeCategory<?>> categories = new ArrayList<>();
	public final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();
	public final Map<RecipeType<?>, List<ItemStack>> catalysts = new HashMap<>();
	public void load(IModPlugin plugin) {
		plugin.registerCategories(this);
		plugin.registerRecipes(this);
		plugin.registerRecipeCatalysts(this);
	}
	public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) { categories.addAll(List.of(recipeCategories)); }
	public <T> void addRecipes(RecipeType<T> type, List<T> recipes) { this.recipes.computeIfAbsent(type, key -> new ArrayList<>()).addAll(recipes); }
	public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
		for (RecipeType<?> type : recipeTypes) catalysts.computeIfAbsent(type, key -> new ArrayList<>()).add(ingredient);
	}
	public IJeiHelpers getJeiHelpers() { return this; }
	public IGuiHelper getGuiHelper() { return this; }
	public IDrawable createBlankDrawable(int width, int height) { return new Drawable(width, height, ItemStack.EMPTY); }
	/**
	 * Any ingredient is cast to ItemStack whatever its type, so only item stacks work here, unlike
	 * JEI, which draws every registered ingredient type.
	 */
	public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new Drawable(16, 16, (ItemStack) ingredient); }
	private record Drawable(int getWidth, int getHeight, ItemStack stack) implements IDrawable {
		/**
		 * The stored width and height play no part in drawing.
		 */
		public void draw(GuiGraphics guiGraphics, int x, int y) { if (!stack.isEmpty()) guiGraphics.renderFakeItem(stack, x, y); }
	}
	public record Layout(List<Slot> slots) implements IRecipeLayoutBuilder {
		public Layout() { this(new ArrayList<>()); }
		public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
			slots.add(new Slot(role, x, y, new ArrayList<>()));
			return slots.get(slots.size() - 1);
		}
	}
	public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
		public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { return addAll(ingredient.getItems()); }
		public IRecipeSlotBuilder addItemStack(ItemStack stack) { return addAll(stack); }
		private Slot addAll(ItemStack... added) { stacks.addAll(List.of(added)); return this; }
	}
}
