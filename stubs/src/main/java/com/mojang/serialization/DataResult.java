// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public final class DataResult<R> {
	private final R value;
	private final String error;

	private DataResult(R value, String error) {
		this.value = value;
		this.error = error;
	}

	public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
	public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message.get()); }
	public boolean isSuccess() { return error == null; }
	public Optional<R> result() { return isSuccess() ? Optional.ofNullable(value) : Optional.empty(); }

	public <R2> DataResult<R2> map(Function<? super R, ? extends R2> function) {
		return isSuccess() ? success(function.apply(value)) : new DataResult<>(null, error);
	}

	public <R2> DataResult<R2> flatMap(Function<? super R, DataResult<R2>> function) {
		return isSuccess() ? function.apply(value) : new DataResult<>(null, error);
	}

	public R getOrThrow() {
		if (!isSuccess()) throw new IllegalStateException(error);
		return value;
	}
}
