// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

/** Values by id in registration order, and the tags bound to them. */
public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
	private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
		registry.byId.put(id, value);
		registry.byValue.put(value, id);
		// As the game's item callback does, a block item becomes its block's item.
		if (value instanceof BlockItem blockItem) Item.BY_BLOCK.put(blockItem.getBlock(), blockItem);
		return value;
	}

	public ResourceKey<? extends Registry<T>> key() { return key; }
	public T get(ResourceLocation id) { return byId.get(id); }
	public ResourceLocation getKey(T value) { return byValue.get(value); }
	public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
	public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }
	public Iterator<T> iterator() { return Collections.unmodifiableCollection(byId.values()).iterator(); }

	public Codec<T> byNameCodec() {
		return ResourceLocation.CODEC.comapFlatMap(id -> containsKey(id) ? DataResult.success(get(id))
				: DataResult.error(() -> "Unknown registry key in " + key.location() + ": " + id), this::getKey);
	}

	/** Stand-in for tag loading: the values a data pack's tag file lists. */
	public void bindTag(TagKey<T> tag, Set<T> values) { tags.put(tag, values); }
	public boolean isInTag(TagKey<T> tag, T value) { return tags.getOrDefault(tag, Set.of()).contains(value); }
}
