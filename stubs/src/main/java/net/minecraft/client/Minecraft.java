// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.resources.model.*;

public class Minecraft {
	/**
	 * Built on class load; Minecraft sets its instance when the client starts.
	 */
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel level;
	public final Font font = new Font();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final ModelManager modelManager = new ModelManager();
	public static Minecraft getInstance() { return INSTANCE; }
	public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
	public ModelManager getModelManager() { return modelManager; }
}
