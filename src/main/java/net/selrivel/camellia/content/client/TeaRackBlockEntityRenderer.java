/*
 * Draws the items stored in a tea rack on top of the rack block, each as a standalone block model.
 * The rack is first turned to match its ROTATION state. Each item is then placed by poseUtil,
 * using a layout chosen by how many items there are, and is tessellated with the rack's own block
 * state and light.
 */
package net.selrivel.camellia.content.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.selrivel.camellia.content.block.TeaRackBlock;
import net.selrivel.camellia.content.block.entity.TeaRackBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.LegacyRandomSource;
import net.neoforged.neoforge.client.model.data.ModelData;

import org.joml.Quaternionf;
import org.joml.Vector2f;

public class TeaRackBlockEntityRenderer implements BlockEntityRenderer<TeaRackBlockEntity>
{
    public TeaRackBlockEntityRenderer(BlockEntityRendererProvider.Context unused) {}

    /**
     * Positions item curCount out of fullCount items around the block centre. For example, with 2
     * items, item 0 is shifted by (-0.2, -0.15) and turned 190 degrees, and item 1 is shifted by
     * (0.2, 0.15) and turned 10 degrees. Any count other than 2 or 3 gets no shift and a base
     * angle of 0.
     */
    private void poseUtil(PoseStack poseStack, int fullCount, int curCount, RandomSource seededRandom) {
        Vector2f offset = switch (fullCount) { // Adding XZ offset to items in specific configurations
            case 2 -> curCount == 0 ? new Vector2f(-0.2f, -0.15f) : new Vector2f(0.2f, 0.15f);
            case 3 -> curCount == 0 ? new Vector2f(0.05f, 0.25f) :
                      curCount == 1 ? new Vector2f(-0.25f, -0.15f) : new Vector2f(0.25f, -0.25f);
            default -> new Vector2f();
        };
        float rotation = switch (fullCount) { // As well as rotating them
            case 2 -> curCount == 0 ? 190f : 10f;
            case 3 -> curCount == 0 ? -20f : curCount == 1 ? 220f : 100f;
            default -> 0f;
        };
        // nextFloat lies in [0, 1), so the added jitter lies in [-10, 10) degrees. The turn pivots
        // on the shifted centre, and the translate then moves the item onto that spot.
        poseStack.rotateAround(new Quaternionf()
            .fromAxisAngleDeg(0f, 1f, 0f, rotation + seededRandom.nextFloat() * 20f - 10f), 0.5f + offset.x(), 0f, 0.5f + offset.y());
        poseStack.translate(offset.x(), 0f, offset.y());
    }

    @Override
    public void render(TeaRackBlockEntity tea_rack, float partialTick, PoseStack poseStack,
                       MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
        // Only non-empty stacks are counted, and the loop below then walks list indices 0 to
        // count-1.
        int count = (int) tea_rack.getItems().stream().filter(i -> !i.isEmpty()).count();

        // Face correct facing
        poseStack.rotateAround(new Quaternionf().fromAxisAngleDeg(
            0, 1, 0, -22.5f * tea_rack.getBlockState().getValue(TeaRackBlock.ROTATION)), 0.5f, 0f, 0.5f);
        // Seeded from the block position, so each rack draws the same jitter every frame instead
        // of flickering.
        var source = new LegacyRandomSource(tea_rack.getBlockPos().asLong());
        var renderer = Minecraft.getInstance().getBlockRenderer().getModelRenderer();

        for (int i = 0; i < count; i++) {
            ItemStack stack = tea_rack.getItems().get(i);
            // Builds the model from the item's registry key with a block/ path prefix; for
            // example, an item key ns:green_tea becomes ns:block/green_tea.
            var modelPath = ModelResourceLocation.standalone(BuiltInRegistries.ITEM.getKey(stack.getItem())
                .withPrefix("block/"));

            // Each item's transform is pushed and then popped at the end of the loop, so offsets
            // and rotations don't pile up from one item to the next.
            poseStack.pushPose();
            poseUtil(poseStack, count, i, source);
            renderer.tesselateBlock(tea_rack.getLevel(),
                Minecraft.getInstance().getModelManager().getModel(modelPath),
                tea_rack.getBlockState(), tea_rack.getBlockPos(), poseStack, bufferSource.getBuffer(RenderType.CUTOUT),
                false, source, tea_rack.getBlockPos().asLong(), combinedOverlay,
                    ModelData.EMPTY, RenderType.CUTOUT);
            poseStack.popPose();
        }

    }
}
