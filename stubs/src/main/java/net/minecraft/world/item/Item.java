// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	public Item(Properties properties) {}
	public Item asItem() { return this; }
	public ItemStack getDefaultInstance() { return new ItemStack(this); }
	public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
	public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {}
	public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId()); }
	public String getDescriptionId() { return getOrCreateDescriptionId(); }
	protected String getOrCreateDescriptionId() {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
		// Slashes in the path stay as they are; Minecraft turns them into dots.
		return "item." + id.getNamespace() + "." + id.getPath();
	}
	/**
	 * Gives namespace and path; Minecraft's gives only the path.
	 */
	public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
	public static class Properties {
	}
	public interface TooltipContext {
		TooltipContext EMPTY = () -> null;
		HolderLookup.Provider registries();
	}
}
