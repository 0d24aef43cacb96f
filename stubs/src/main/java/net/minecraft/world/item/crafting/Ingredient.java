// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public final class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(List.of());
	/**
	 * Only a single item object parses here; Minecraft also takes tags and lists.
	 */
	public static final Codec<Ingredient> CODEC = BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").codec()
			.xmap(item -> of(item), ingredient -> ingredient.items.get(0));
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = new StreamCodec<>() {};
	private final List<Item> items;
	private Ingredient(List<Item> items) { this.items = items; }
	public static Ingredient of(ItemLike... items) {
		return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList());
	}
	public boolean test(ItemStack stack) {
		if (stack == null) return false;
		return items.isEmpty() ? stack.isEmpty() : items.stream().anyMatch(stack::is);
	}
	public ItemStack[] getItems() { return items.stream().map(ItemStack::new).toArray(ItemStack[]::new); }
	public boolean isEmpty() { return items.isEmpty(); }
	public String toString() { return items.toString(); }
}
