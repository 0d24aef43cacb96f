// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
	public ServerLevel(RecipeManager recipeManager) { super(false, recipeManager); }
}
