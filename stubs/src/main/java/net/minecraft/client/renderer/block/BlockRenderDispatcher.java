// Stand-in for Minecraft.
package net.minecraft.client.renderer.block;

import net.minecraft.client.renderer.block.model.*;

public class BlockRenderDispatcher {
	private final ModelBlockRenderer modelRenderer = new ModelBlockRenderer();
	public ModelBlockRenderer getModelRenderer() { return modelRenderer; }
}
