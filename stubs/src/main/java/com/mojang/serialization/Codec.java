// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;

/**
 * Results come back directly, with failures thrown as JsonParseException, where DataFixerUpper
 * wraps them in DataResult; the ops argument is ignored, as only JSON is handled.
 */
public interface Codec<A> {
	JsonElement encodeStart(JsonOps ops, A input);
	A parse(JsonOps ops, JsonElement input);
	Codec<String> STRING = of(JsonPrimitive::new, JsonOps.INSTANCE::getStringValue);
	Codec<Integer> INT = of(JsonPrimitive::new, input -> JsonOps.INSTANCE.getNumberValue(input).intValue());
	static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
		return new Codec<>() {
			public JsonElement encodeStart(JsonOps ops, A input) { return encoder.apply(input); }
			public A parse(JsonOps ops, JsonElement input) { return decoder.apply(input); }
		};
	}
	default Codec<List<A>> listOf() {
		return of(list -> {
			JsonArray array = new JsonArray();
			list.forEach(value -> array.add(encodeStart(JsonOps.INSTANCE, value)));
			return array;
		}, input -> JsonOps.INSTANCE.getList(input).stream().map(value -> parse(JsonOps.INSTANCE, value)).toList());
	}
	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return of(value -> encodeStart(JsonOps.INSTANCE, from.apply(value)), input -> to.apply(parse(JsonOps.INSTANCE, input)));
	}
	default MapCodec<A> fieldOf(String name) { return optionalFieldOf(name, null); }
	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		Codec<A> codec = this;
		return new MapCodec<>() {
			public A decode(JsonOps ops, Map<String, JsonElement> input) {
				if (input.containsKey(name)) return codec.parse(ops, input.get(name));
				if (defaultValue == null) throw new JsonParseException("No key " + name);
				return defaultValue;
			}
			public void encode(A input, JsonOps ops, Map<String, JsonElement> output) {
				if (!input.equals(defaultValue)) output.put(name, codec.encodeStart(ops, input));
			}
		};
	}
}
