/*
 * Reads what CamelliaJeiPlugin registered into GAME's JEI and checks the one teapot category.
 * recipeFor picks a recipe by its result item and throws if none matches. layout turns a recipe's
 * slots into "role x y stacks" strings.
 */
package net.selrivel.camellia.compat.jei;

import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import mezz.jei.library.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.selrivel.camellia.*;
import net.selrivel.camellia.content.recipe.*;
import net.selrivel.camellia.registries.*;
import org.junit.jupiter.api.*;

class JeiPluginTest {
	private final StandInJei jei = TestWorld.GAME.jei;
	private final TeapotRecipeCategory category = (TeapotRecipeCategory) jei.categories.get(0);

	private TeapotRecipe recipeFor(Item tea) {
		return jei.recipes.get(TeapotRecipeCategory.TYPE).stream().map(recipe -> (TeapotRecipe) recipe)
				.filter(recipe -> recipe.result().is(tea)).findFirst().orElseThrow();
	}

	private List<String> layout(TeapotRecipe recipe) {
		StandInJei.Layout layout = new StandInJei.Layout();
		category.setRecipe(layout, recipe, () -> true);
		return layout.slots().stream().map(slot -> slot.role() + " " + slot.x() + " " + slot.y() + " " + slot.stacks()).toList();
	}

	@Test
	void theTeapotCategoryShowsEachRecipeStepByStep() {
		assertEquals(1, jei.categories.size());
		assertEquals("Teapot", category.getTitle().getString());
		assertEquals(8, jei.recipes.get(TeapotRecipeCategory.TYPE).size());
		assertEquals("[1 camellia:teapot]", jei.catalysts.get(TeapotRecipeCategory.TYPE).toString());

		TeapotRecipe oolong = recipeFor(AllItems.OOLONG_TEA.get());
		// A leaf recipe with four steps puts its input at x 9 and its output at x 135, with a step
		// icon and a Roman numeral every 18 pixels between two arrows. A plain ingredient with no
		// steps, as chamomile below, pulls both slots inward around one arrow at x 72.
		assertEquals(List.of("INPUT 9 18 [1 camellia:tea_leaf]", "OUTPUT 135 18 [1 camellia:oolong_tea]"), layout(oolong));
		GuiGraphics graphics = new GuiGraphics();
		category.draw(oolong, null, graphics, 0, 0);
		String arrow = "blit camellia:textures/gui/arrow.png ";
		assertEquals(List.of(arrow + "27 18 16x16", "item minecraft:campfire 45 18", "text I 50 6", "item minecraft:crafting_table 63 18",
				"text II 65 6", "item minecraft:campfire 81 18", "text III 80 6", "item minecraft:scaffolding 99 18", "text IV 101 6",
				arrow + "117 18 16x16"), graphics.drawn);
		// Point (70, 20) lies over the second step icon, the crafting table at x 63, so the
		// tooltip is that step's name capitalised. At y 40, below the row, there is none.
		assertEquals(List.of("Rolled"), category.getTooltipStrings(oolong, null, 70, 20).stream().map(Component::getString).toList());
		assertEquals(List.of(), category.getTooltipStrings(oolong, null, 70, 40));

		TeapotRecipe chamomile = recipeFor(AllItems.CHAMOMILE_TEA.get());
		assertEquals(List.of("INPUT 54 18 [1 minecraft:oxeye_daisy]", "OUTPUT 90 18 [1 camellia:chamomile_tea]"), layout(chamomile));
		graphics = new GuiGraphics();
		category.draw(chamomile, null, graphics, 0, 0);
		assertEquals(List.of(arrow + "72 18 16x16"), graphics.drawn);
	}
}
