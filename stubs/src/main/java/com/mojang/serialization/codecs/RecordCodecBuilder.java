// Stand-in for DataFixerUpper.
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(Function<O, F> getter, MapCodec<F> codec) {
	public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) { return new RecordCodecBuilder<>(getter, codec); }
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		return builder.apply(new Instance<>()).codec;
	}
	/**
	 * Only three-field groups exist here; DataFixerUpper's Instance groups up to sixteen fields.
	 */
	public static final class Instance<O> {
		public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
			return new P3<>(f1, f2, f3);
		}
	}
	public interface Function3<T1, T2, T3, R> {
		R apply(T1 t1, T2 t2, T3 t3);
	}
	public record P3<O, F1, F2, F3>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
		/**
		 * The instance argument is ignored.
		 */
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<F1, F2, F3, O> constructor) {
			return of(Function.identity(), new MapCodec<>() {
				public O decode(JsonOps ops, Map<String, JsonElement> input) {
					return constructor.apply(f1.codec.decode(ops, input), f2.codec.decode(ops, input), f3.codec.decode(ops, input));
				}
				public void encode(O input, JsonOps ops, Map<String, JsonElement> output) {
					f1.codec.encode(f1.getter.apply(input), ops, output);
					f2.codec.encode(f2.getter.apply(input), ops, output);
					f3.codec.encode(f3.getter.apply(input), ops, output);
				}
			});
		}
	}
}
