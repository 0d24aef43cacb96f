package net.selrivel.camellia.utility;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class TextUtils {
	/** The raw parameter name with its first letter in upper case, e.g. "rolled" gives "Rolled". */
	public static MutableComponent tooltip(String param) {
		return Component.literal(param.substring(0, 1).toUpperCase() + param.substring(1));
	}
}
