// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.component;

import com.mojang.serialization.*;

public final class DataComponentType<T> {
	private final Codec<T> codec;
	private DataComponentType(Codec<T> codec) { this.codec = codec; }
	public static <T> Builder<T> builder() { return new Builder<>(); }

	/** Null for a component that is not saved with the stack. */
	public Codec<T> codec() { return codec; }

	public static class Builder<T> {
		private Codec<T> codec;

		public Builder<T> persistent(Codec<T> codec) {
			this.codec = codec;
			return this;
		}

		public DataComponentType<T> build() { return new DataComponentType<>(codec); }
	}
}
