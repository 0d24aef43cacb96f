// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.stream.*;

public class JsonOps {
	public static final JsonOps INSTANCE = new JsonOps();

	public DataResult<String> getStringValue(JsonElement input) {
		return input instanceof JsonPrimitive value && value.isString() ? DataResult.success(value.getAsString()) : DataResult.error(() -> "Not a string: " + input);
	}

	public DataResult<Number> getNumberValue(JsonElement input) {
		return input instanceof JsonPrimitive value && value.isNumber() ? DataResult.success(value.getAsNumber()) : DataResult.error(() -> "Not a number: " + input);
	}

	public DataResult<Stream<JsonElement>> getStream(JsonElement input) {
		return input instanceof JsonArray array ? DataResult.success(array.asList().stream()) : DataResult.error(() -> "Not a list: " + input);
	}

	public DataResult<Map<String, JsonElement>> getMap(JsonElement input) {
		return input instanceof JsonObject object ? DataResult.success(object.asMap()) : DataResult.error(() -> "Not an object: " + input);
	}

	public JsonElement createMap(Map<String, JsonElement> map) {
		JsonObject object = new JsonObject();
		map.forEach(object::add);
		return object;
	}
}
