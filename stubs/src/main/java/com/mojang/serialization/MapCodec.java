// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import java.util.function.*;

/**
 * Works on plain JSON maps and throws on failure, where DataFixerUpper uses MapLike and
 * DataResult.
 */
public abstract class MapCodec<A> {
	public abstract A decode(JsonOps ops, Map<String, JsonElement> input);
	public abstract void encode(A input, JsonOps ops, Map<String, JsonElement> output);
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }
	public Codec<A> codec() {
		return Codec.of(value -> {
			JsonObject object = new JsonObject();
			encode(value, JsonOps.INSTANCE, object.asMap());
			return object;
		}, input -> decode(JsonOps.INSTANCE, JsonOps.INSTANCE.getMap(input)));
	}
}
