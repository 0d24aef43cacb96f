// Stand-in for Minecraft.
package net.minecraft.client.gui;

public class Font {
	/** Six pixels a character: five of glyph and one of spacing. */
	public int width(String text) { return text.length() * 6; }
}
