// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.*;

public class ItemUtils {
	/** Uses one of the empty container; the filled one replaces it, or goes to the inventory. */
	public static ItemStack createFilledResult(ItemStack emptyStack, Player player, ItemStack filledStack) {
		emptyStack.shrink(1);
		if (emptyStack.isEmpty()) return filledStack;
		player.getInventory().add(filledStack);
		return emptyStack;
	}
}
