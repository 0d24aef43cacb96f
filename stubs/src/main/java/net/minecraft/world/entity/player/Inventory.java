// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class Inventory {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public boolean add(ItemStack stack) {
		if (stack.isEmpty()) return false;
		// Only empty slots are filled, with the whole stack; Minecraft first merges into matching
		// stacks.
		for (int slot = 0; slot < items.size(); slot++) {
			if (items.get(slot).isEmpty()) {
				items.set(slot, stack.copy());
				stack.setCount(0);
				return true;
			}
		}
		return false;
	}
}
