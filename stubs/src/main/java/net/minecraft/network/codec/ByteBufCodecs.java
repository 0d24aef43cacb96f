// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.codec;

import java.util.*;
import net.minecraft.network.*;

public interface ByteBufCodecs {
	StreamCodec<FriendlyByteBuf, String> STRING_UTF8 = new StreamCodec<>() {};

	static <B extends FriendlyByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() { return codec -> new StreamCodec<>() {}; }
}
