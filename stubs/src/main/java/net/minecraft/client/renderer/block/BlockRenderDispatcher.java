// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer.block;

import net.minecraft.client.renderer.block.model.*;

public class BlockRenderDispatcher {
	private final ModelBlockRenderer modelRenderer = new ModelBlockRenderer();
	public ModelBlockRenderer getModelRenderer() { return modelRenderer; }
}
