// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import java.util.function.*;

/** Reads and writes some of the fields of one object. */
public abstract class MapCodec<A> {
	public abstract DataResult<A> decode(JsonOps ops, Map<String, JsonElement> input);
	public abstract void encode(A input, JsonOps ops, Map<String, JsonElement> output);
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }

	public Codec<A> codec() {
		MapCodec<A> fields = this;
		return new Codec<>() {
			public DataResult<JsonElement> encodeStart(JsonOps ops, A input) {
				Map<String, JsonElement> output = new LinkedHashMap<>();
				fields.encode(input, ops, output);
				return DataResult.success(ops.createMap(output));
			}

			public DataResult<A> parse(JsonOps ops, JsonElement input) {
				return ops.getMap(input).flatMap(map -> fields.decode(ops, map));
			}
		};
	}
}
