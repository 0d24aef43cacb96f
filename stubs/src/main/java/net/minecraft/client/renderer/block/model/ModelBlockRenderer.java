// Stand-in for Minecraft.
package net.minecraft.client.renderer.block.model;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.client.model.data.*;
import org.joml.*;

public class ModelBlockRenderer {
	public record Drawn(BakedModel model, Matrix4f pose) {}
	public final List<Drawn> drawn = new ArrayList<>();
	/**
	 * Only records the model and a copy of the pose; no vertices are emitted.
	 */
	public void tesselateBlock(Level level, BakedModel model, BlockState state, BlockPos pos, PoseStack poseStack,
							   VertexConsumer consumer, boolean checkSides, RandomSource random, long seed, int packedOverlay,
							   ModelData modelData, RenderType renderType) {
		drawn.add(new Drawn(model, new Matrix4f(poseStack.last().pose())));
	}
}
