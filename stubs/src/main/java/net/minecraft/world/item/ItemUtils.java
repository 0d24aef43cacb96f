// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.*;

public class ItemUtils {
	public static ItemStack createFilledResult(ItemStack emptyStack, Player player, ItemStack filledStack) {
		emptyStack.shrink(1);
		if (emptyStack.isEmpty()) return filledStack;
		// A full inventory loses the filled stack here; Minecraft drops it at the player.
		player.getInventory().add(filledStack);
		return emptyStack;
	}
}
