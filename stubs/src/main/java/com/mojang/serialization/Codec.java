// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;

/** Turns values into JSON and back. */
public interface Codec<A> {
	DataResult<JsonElement> encodeStart(JsonOps ops, A input);
	DataResult<A> parse(JsonOps ops, JsonElement input);

	Codec<String> STRING = of(JsonPrimitive::new, JsonOps.INSTANCE::getStringValue);
	Codec<Integer> INT = of(JsonPrimitive::new, input -> JsonOps.INSTANCE.getNumberValue(input).map(Number::intValue));

	static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, DataResult<A>> decoder) {
		return new Codec<>() {
			public DataResult<JsonElement> encodeStart(JsonOps ops, A input) { return DataResult.success(encoder.apply(input)); }
			public DataResult<A> parse(JsonOps ops, JsonElement input) { return decoder.apply(input); }
		};
	}

	default Codec<List<A>> listOf() {
		return of(list -> {
			JsonArray array = new JsonArray();
			list.forEach(value -> array.add(encodeStart(JsonOps.INSTANCE, value).getOrThrow()));
			return array;
		}, input -> JsonOps.INSTANCE.getStream(input).flatMap(stream -> {
			List<A> decoded = new ArrayList<>();
			for (JsonElement value : stream.toList()) {
				DataResult<A> result = parse(JsonOps.INSTANCE, value);
				if (!result.isSuccess()) return result.map(List::of);
				decoded.add(result.getOrThrow());
			}
			return DataResult.success(List.copyOf(decoded));
		}));
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return comapFlatMap(value -> DataResult.success(to.apply(value)), from);
	}

	default <S> Codec<S> comapFlatMap(Function<? super A, DataResult<S>> to, Function<? super S, ? extends A> from) {
		return of(value -> encodeStart(JsonOps.INSTANCE, from.apply(value)).getOrThrow(), input -> parse(JsonOps.INSTANCE, input).flatMap(to));
	}

	default MapCodec<A> fieldOf(String name) {
		return optionalFieldOf(name, null);
	}

	/** Without a default value, the field must be there. */
	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		Codec<A> codec = this;
		return new MapCodec<>() {
			public DataResult<A> decode(JsonOps ops, Map<String, JsonElement> input) {
				if (input.containsKey(name)) return codec.parse(ops, input.get(name));
				return defaultValue != null ? DataResult.success(defaultValue) : DataResult.error(() -> "No key " + name);
			}

			public void encode(A input, JsonOps ops, Map<String, JsonElement> output) {
				if (!input.equals(defaultValue)) output.put(name, codec.encodeStart(ops, input).getOrThrow());
			}
		};
	}
}
