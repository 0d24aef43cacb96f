// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.*;

public record Style(ChatFormatting color) {
	public static final Style EMPTY = new Style(null);
	/**
	 * Any format replaces the whole style here; Minecraft merges bold, italic and similar flags.
	 */
	public Style applyFormat(ChatFormatting format) { return new Style(format); }
}
