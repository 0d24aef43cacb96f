// Stand-in for Minecraft.
package net.minecraft.core.component;

import com.mojang.serialization.*;

public record DataComponentType<T>(Codec<T> codec) {
	public static <T> Builder<T> builder() { return new Builder<>(); }
	public static class Builder<T> {
		private Codec<T> codec;
		public Builder<T> persistent(Codec<T> codec) { this.codec = codec; return this; }
		public DataComponentType<T> build() { return new DataComponentType<>(codec); }
	}
}
