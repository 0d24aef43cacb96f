// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.function.*;

/** Left plain: the stand-in has no network, so nothing is ever sent through a stream codec. */
public interface StreamCodec<B, V> {
	default <O> StreamCodec<B, O> apply(CodecOperation<B, V, O> operation) { return operation.apply(this); }
	interface CodecOperation<B, S, T> {
		StreamCodec<B, T> apply(StreamCodec<B, S> codec);
	}
	interface Function3<T1, T2, T3, R> {
		R apply(T1 t1, T2 t2, T3 t3);
	}
	static <B, C, T1, T2, T3> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1,
			StreamCodec<? super B, T2> codec2, Function<C, T2> getter2, StreamCodec<? super B, T3> codec3,
			Function<C, T3> getter3, Function3<T1, T2, T3, C> constructor) {
		return new StreamCodec<>() {};
	}
}
