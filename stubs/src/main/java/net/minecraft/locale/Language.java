// Stand-in for Minecraft.
package net.minecraft.locale;

import java.util.*;

public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> storage = new HashMap<>();
	public static Language getInstance() { return INSTANCE; }
	/**
	 * The game's Language has no put and loads its entries from language files.
	 */
	public void put(String key, String value) { storage.put(key, value); }
	public String getOrDefault(String key) { return storage.getOrDefault(key, key); }
}
