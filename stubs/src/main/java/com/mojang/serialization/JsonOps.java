// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;

public class JsonOps {
	public static final JsonOps INSTANCE = new JsonOps();
	/**
	 * These getters return the value or throw, where DataFixerUpper's JsonOps returns a
	 * DataResult.
	 */
	public String getStringValue(JsonElement input) { return as(JsonPrimitive.class, input).getAsString(); }
	public Number getNumberValue(JsonElement input) { return as(JsonPrimitive.class, input).getAsNumber(); }
	public List<JsonElement> getList(JsonElement input) { return as(JsonArray.class, input).asList(); }
	public Map<String, JsonElement> getMap(JsonElement input) { return as(JsonObject.class, input).asMap(); }

	private static <T> T as(Class<T> type, JsonElement input) {
		if (type.isInstance(input)) return type.cast(input);
		throw new JsonParseException("Not a " + type.getSimpleName() + ": " + input);
	}
}
