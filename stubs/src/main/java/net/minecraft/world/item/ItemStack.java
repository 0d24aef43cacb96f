// Stand-in for Minecraft.
package net.minecraft.world.item;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0, new LinkedHashMap<>());
	public static final Codec<ItemStack> CODEC = new Codec<>() {
		public ItemStack parse(JsonOps ops, JsonElement input) {
			Map<String, JsonElement> map = ops.getMap(input);
			// Air and any count are accepted here; Minecraft's codec rejects air and counts
			// outside 1 to 99.
			ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.byNameCodec().parse(ops, map.get("id")),
					map.containsKey("count") ? Codec.INT.parse(ops, map.get("count")) : 1);
			ops.getMap(map.getOrDefault("components", new JsonObject())).forEach((id, value) -> {
				DataComponentType<?> type = BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(id));
				if (type == null || type.codec() == null) throw new JsonParseException("Unknown component " + id);
				stack.components.put(type, type.codec().parse(ops, value));
			});
			return stack;
		}
		public JsonElement encodeStart(JsonOps ops, ItemStack stack) {
			if (stack.isEmpty()) throw new IllegalStateException("Cannot encode empty ItemStack");
			JsonObject json = new JsonObject(), components = new JsonObject();
			json.addProperty("id", BuiltInRegistries.ITEM.getKey(stack.item).toString());
			json.addProperty("count", stack.count);
			stack.components.forEach((type, value) -> {
				if (type.codec() != null) components.add(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type).toString(), encode(type, value));
			});
			if (components.size() > 0) json.add("components", components);
			return json;
		}
	};
	/**
	 * Just CODEC here, so there is no extra stack check as in Minecraft's strict codec.
	 */
	public static final Codec<ItemStack> STRICT_CODEC = CODEC;
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = new StreamCodec<>() {};
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this(item.asItem(), count, new LinkedHashMap<>()); }
	private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) {
		this.item = item;
		this.count = count;
		this.components = components;
	}
	private static <V> JsonElement encode(DataComponentType<V> type, Object value) {
		return type.codec().encodeStart(JsonOps.INSTANCE, (V) value);
	}
	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public void shrink(int amount) { setCount(count - amount); }
	public boolean is(Item item) { return getItem() == item; }
	public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = get(type);
		return value != null ? value : defaultValue;
	}
	public <T> T set(DataComponentType<? super T> type, T value) {
		return (T) (value == null ? components.remove(type) : components.put(type, value));
	}
	public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count, new LinkedHashMap<>(components)); }
	public ItemStack copyWithCount(int count) {
		ItemStack copy = copy();
		if (!copy.isEmpty()) copy.setCount(count);
		return copy;
	}
	public InteractionResult useOn(UseOnContext context) { return getItem().useOn(context); }
	public Component getHoverName() { return getItem().getName(this); }
	public Tag save(HolderLookup.Provider registries) {
		return new CompoundTag((JsonObject) CODEC.encodeStart(JsonOps.INSTANCE, this));
	}
	public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
		try {
			return Optional.of(CODEC.parse(JsonOps.INSTANCE, ((CompoundTag) tag).asJson()));
		} catch (RuntimeException e) {
			return Optional.empty();
		}
	}
	public String toString() {
		return getCount() + " " + getItem();
	}
}
