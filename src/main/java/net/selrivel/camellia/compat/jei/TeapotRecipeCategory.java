package net.selrivel.camellia.compat.jei;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.selrivel.camellia.Camellia;
import net.selrivel.camellia.content.recipe.TeapotRecipe;
import net.selrivel.camellia.registries.AllBlocks;
import net.selrivel.camellia.utility.TextUtils;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * JEI category laying out input, arrow, step blocks, arrow and output in one row, centred in a
 * blank 160x50 area.
 */
public class TeapotRecipeCategory implements IRecipeCategory<TeapotRecipe> {
	public static final ResourceLocation UID = Camellia.asResource("teapot_brewing");
	public static final RecipeType<TeapotRecipe> TYPE = new RecipeType<>(UID, TeapotRecipe.class);

	// Layout dimensions
	private static final int BG_WIDTH = 160;
	private static final int BG_HEIGHT = 50;
	private static final int ELEMENT_SIZE = 16;
	private static final int GAP = 2;

	// Horizontal step distance between elements
	private static final int STEP_DIST = ELEMENT_SIZE + GAP; // 18 pixels

	// Vertical positions of the element row and the numerals above it
	private static final int ROW_Y = 18;
	private static final int NUMERAL_Y = 6;

	private final IDrawable background;
	private final IDrawable icon;
	private final Component localizedName;

	private static final ResourceLocation ARROW_TEX = Camellia.asResource("textures/gui/arrow.png");
	/**
	 * Steps after the fifth are labelled with plain numbers instead.
	 */
	private static final String[] ROMAN_NUMERALS = {"I", "II", "III", "IV", "V"};

	public TeapotRecipeCategory(IGuiHelper helper) {
		this.background = helper.createBlankDrawable(BG_WIDTH, BG_HEIGHT);
		this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(AllBlocks.TEAPOT.get()));
		this.localizedName = Component.translatable("block.camellia.teapot");
	}

	@Override
	public RecipeType<TeapotRecipe> getRecipeType() {
		return TYPE;
	}

	@Override
	public Component getTitle() {
		return localizedName;
	}

	@Override
	public IDrawable getBackground() {
		return background;
	}

	@Override
	public IDrawable getIcon() {
		return icon;
	}

	/**
	 * Calculates the dynamic starting X offset to center the layout symmetrically
	 */
	private int getLeftStartX(int stepCount) {
		// Elements: input, arrow and output, plus the step slots and a second arrow when there are steps.
		int totalElements = stepCount == 0 ? 3 : (3 + 1 + stepCount);
		// Example with 2 steps: 6 elements, 6*16 + 5*2 = 106 px wide, start (160 - 106) / 2 = 27.
		// Five steps give 9 elements at exactly 160 px; more than five steps start at a negative
		// x.
		int totalWidth = (totalElements * ELEMENT_SIZE) + ((totalElements - 1) * GAP);
		return (BG_WIDTH - totalWidth) / 2;
	}

	@Override
	public void setRecipe(IRecipeLayoutBuilder builder, TeapotRecipe recipe, IFocusGroup focuses) {
		int steps = recipe.requiredComponents().size();
		// The input slot shows only ingredient 0, so the recipe must have at least one ingredient.
		int inputX = getLeftStartX(steps);

		// Establish Input Slot
		builder.addSlot(RecipeIngredientRole.INPUT, inputX, ROW_Y)
				.addIngredients(recipe.getIngredients().get(0));

		// Position Output Slot to the right of the steps/arrow
		int totalPrecedingElements = steps == 0 ? 2 : (3 + steps);
		// This must match the positions in draw. With 2 steps, 5 * 18 = 90, so the output sits at
		// 27 + 90 = 117. With no steps it sits two steps after the input.
		int offsetX = totalPrecedingElements * STEP_DIST;
		int outputX = inputX + offsetX;
		
		// When no client level is loaded, the result is built against empty registries.
		HolderLookup.Provider lookup = Minecraft.getInstance().level != null 
				? Minecraft.getInstance().level.registryAccess() 
				: RegistryAccess.EMPTY;

		builder.addSlot(RecipeIngredientRole.OUTPUT, outputX, ROW_Y)
				.addItemStack(recipe.getResultItem(lookup));
	}

	@Override
	public void draw(TeapotRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
		List<String> steps = recipe.requiredComponents();
		Minecraft mc = Minecraft.getInstance();

		int inputX = getLeftStartX(steps.size());

		// No-Components Fallback: Direct Transformation (Input -> Output)
		if (steps.isEmpty()) {
			// With no steps the start is 54, so the arrow is at 72 and the output at 90.
			int arrowX = inputX + STEP_DIST; // Input position + 1 slot distance
			// Draws the whole 16x16 texture at 16x16 on screen.
			guiGraphics.blit(ARROW_TEX, arrowX, ROW_Y, 0f, 0f, 16, 16, 16, 16);
			return;
		}

		// Draw Input Arrow pointing toward the first component slot
		// Input (inputX) -> Arrow is always exactly 1 STEP_DIST ahead
		int firstArrowX = inputX + STEP_DIST;
		guiGraphics.blit(ARROW_TEX, firstArrowX, ROW_Y, 0f, 0f, 16, 16, 16, 16);

		// Draw Required Components Sequence
		// Each component slot is placed 1 STEP_DIST (18px) after the previous arrow
		int firstBlockX = firstArrowX + STEP_DIST;

		for (int i = 0; i < steps.size(); i++) {
			String param = steps.get(i);
			int currentStepX = firstBlockX + (i * STEP_DIST);

			// Render the mock item block
			ItemStack blockStack = getBlockRepresentation(param);
			guiGraphics.renderFakeItem(blockStack, currentStepX, ROW_Y);

			// Render Roman Numeral centered above this specific component block
			String numeral = i < ROMAN_NUMERALS.length ? ROMAN_NUMERALS[i] : String.valueOf(i + 1);
			int textWidth = mc.font.width(numeral);
			// Centres the label over the 16 px block: x + 8 - width/2.
			int textX = currentStepX + (ELEMENT_SIZE / 2) - (textWidth / 2);

			// Opaque grey (ARGB), no shadow, in the band above the row at y 18.
			guiGraphics.drawString(mc.font, numeral, textX, NUMERAL_Y, 0xFF8B8B8B, false);
		}

		// Draw Output Arrow
		// Placed exactly 1 STEP_DIST (18px) after the last step item block
		int finalArrowX = firstBlockX + (steps.size() * STEP_DIST);
		// This lands at inputX + (2 + steps) * 18, one step before the output slot placed in
		// setRecipe.
		guiGraphics.blit(ARROW_TEX, finalArrowX, ROW_Y, 0f, 0f, 16, 16, 16, 16);
	}

	@Override
	public List<Component> getTooltipStrings(TeapotRecipe recipe, IRecipeSlotsView recipeSlotsView, double mouseX, double mouseY) {
		List<String> steps = recipe.requiredComponents();
		if (steps.isEmpty()) return List.of();

		// Coordinates check: Only trigger if hovering vertically over the item row
		if (mouseY < ROW_Y || mouseY > ROW_Y + ELEMENT_SIZE) {
			return List.of();
		}

		// Must match draw: the first step block sits two steps (input, arrow) after the start.
		int firstBlockX = getLeftStartX(steps.size()) + STEP_DIST + STEP_DIST;

		// Match horizontal hover targets to the discrete elements
		for (int i = 0; i < steps.size(); i++) {
			int currentStepX = firstBlockX + (i * STEP_DIST);

			// Both edges are inclusive, so each hit area is 17 px wide. With an 18 px step,
			// neighbouring blocks never both match.
			if (mouseX >= currentStepX && mouseX <= currentStepX + ELEMENT_SIZE) {
				String param = steps.get(i);

				List<Component> tooltip = new ArrayList<>();
				tooltip.add(TextUtils.tooltip(param));
				return tooltip;
			}
		}

		return List.of();
	}

	/**
	 * The strings must match the names used in requiredComponents; any other name shows a barrier.
	 * The tooltip still uses the raw name.
	 */
	private ItemStack getBlockRepresentation(String param) {
		return switch (param) {
			case "rolled" -> new ItemStack(Items.CRAFTING_TABLE);
			case "dried" -> new ItemStack(Items.SCAFFOLDING);
			case "withered" -> new ItemStack(Items.CAMPFIRE);
			case "wet" -> new ItemStack(Items.WET_SPONGE);
			default -> new ItemStack(Items.BARRIER);
		};
	}
}
