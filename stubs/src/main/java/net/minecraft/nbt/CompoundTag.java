// Stand-in for Minecraft.
package net.minecraft.nbt;

import com.google.gson.*;

public class CompoundTag implements Tag {
	private final JsonObject data;
	public CompoundTag() { this(new JsonObject()); }
	public CompoundTag(JsonObject data) { this.data = data; }
	public JsonObject asJson() { return data; }
	public void putBoolean(String key, boolean value) { data.addProperty(key, value); }
	public void putInt(String key, int value) { data.addProperty(key, value); }
	/**
	 * Only a compound tag can be stored here, as any other tag type throws ClassCastException;
	 * Minecraft stores any tag.
	 */
	public void put(String key, Tag value) { data.add(key, ((CompoundTag) value).data); }
	public boolean contains(String key) { return data.has(key); }
	public boolean getBoolean(String key) { return data.has(key) && data.get(key).getAsBoolean(); }
	public int getInt(String key) { return data.has(key) ? data.get(key).getAsInt() : 0; }
	public CompoundTag getCompound(String key) { return data.has(key) ? new CompoundTag(data.getAsJsonObject(key)) : new CompoundTag(); }
	public String toString() { return data.toString(); }
}
