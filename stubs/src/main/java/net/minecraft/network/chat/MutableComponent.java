// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.*;
import net.minecraft.locale.*;

public class MutableComponent implements Component {
	private final String text;
	private final boolean translated;
	private Style style = Style.EMPTY;
	MutableComponent(String text, boolean translated) {
		this.text = text;
		this.translated = translated;
	}
	public String getString() { return translated ? Language.getInstance().getOrDefault(text) : text; }
	public Style getStyle() { return style; }
	public MutableComponent withStyle(ChatFormatting format) {
		style = style.applyFormat(format);
		return this;
	}
	/**
	 * Gives the resolved text here, while Minecraft's toString prints the component's structure.
	 */
	public String toString() { return getString(); }
}
