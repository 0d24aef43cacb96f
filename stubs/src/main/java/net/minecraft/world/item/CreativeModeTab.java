// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
	private final Builder builder;
	private List<ItemStack> displayItems = List.of();
	private CreativeModeTab(Builder builder) { this.builder = builder; }
	public static Builder builder() { return new Builder(); }
	public Component getDisplayName() { return builder.title; }
	/**
	 * Calls the supplier on every call; Minecraft builds the icon once and keeps it.
	 */
	public ItemStack getIconItem() { return builder.icon.get(); }
	public Collection<ItemStack> getDisplayItems() { return displayItems; }
	public void buildContents(ItemDisplayParameters parameters) {
		List<ItemStack> items = new ArrayList<>();
		// Duplicate stacks are accepted here; Minecraft throws when the same stack is added twice.
		builder.displayItems.accept(parameters, items::add);
		displayItems = items;
	}
	public record ItemDisplayParameters(boolean hasPermissions, HolderLookup.Provider holders) {}
	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}
	public interface Output {
		void accept(ItemStack stack);
		default void accept(ItemLike item) { accept(new ItemStack(item)); }
	}
	public static class Builder {
		private Component title;
		private Supplier<ItemStack> icon;
		private DisplayItemsGenerator displayItems;
		public Builder title(Component title) { this.title = title; return this; }
		public Builder icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
		public Builder displayItems(DisplayItemsGenerator generator) { this.displayItems = generator; return this; }
		public CreativeModeTab build() { return new CreativeModeTab(this); }
	}
}
