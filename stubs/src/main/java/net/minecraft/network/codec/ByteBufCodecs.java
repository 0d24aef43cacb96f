// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.*;
import net.minecraft.network.*;

public interface ByteBufCodecs {
	/**
	 * These codecs have no encode or decode methods.
	 */
	StreamCodec<RegistryFriendlyByteBuf, String> STRING_UTF8 = new StreamCodec<>() {};
	static <B, V> StreamCodec.CodecOperation<B, V, List<V>> list() { return codec -> new StreamCodec<>() {}; }
}
