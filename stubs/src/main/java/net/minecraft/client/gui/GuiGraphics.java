// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

/**
 * Records each call as a line of text in drawn instead of rendering it.
 */
public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	public void blit(ResourceLocation texture, int x, int y, float uOffset, float vOffset, int width, int height,
					 int textureWidth, int textureHeight) {
		drawn.add("blit " + texture + " " + x + " " + y + " " + width + "x" + height);
	}
	public void renderFakeItem(ItemStack stack, int x, int y) { drawn.add("item " + stack.getItem() + " " + x + " " + y); }
	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		drawn.add("text " + text + " " + x + " " + y);
		return x + font.width(text);
	}
}
