/*
 * Tags tea leaves by processing them on blocks, and places the block only while the leaf is
 * unprocessed. useOn asks getProcessingResult which tag and sound the clicked block gives, then
 * addParameter appends that tag to the list stored in the stack's TEA_PARAMS data component. The
 * list is kept on the stack itself, so each use changes only the held stack.
 */
package net.selrivel.camellia.item;

import java.util.ArrayList;
import java.util.List;

import net.selrivel.camellia.registries.DataRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class TeaLeafItem extends ItemNameBlockItem {


    public TeaLeafItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    /**
     * Appends to a fresh copy, since the default List.of() cannot be changed. Repeats are allowed,
     * so two crafting-table uses give "rolled","rolled"; once ten tags are stored it returns false
     * and leaves the stack unchanged.
     */
    public static boolean addParameter(ItemStack stack, String param) {
        List<String> currentParams = stack.getOrDefault(DataRegistry.TEA_PARAMS.get(), List.of());
        if (currentParams.size() < 10) {
            List<String> updatedParams = new ArrayList<>(currentParams);
            updatedParams.add(param);
            stack.set(DataRegistry.TEA_PARAMS.get(), updatedParams);
            return true;
        }
        return false;
    }

    /**
     * Both campfire kinds give "withered"; any unlisted block gives null.
     */
    private ProcessingResult getProcessingResult(BlockState state) {
        if (state.is(Blocks.CRAFTING_TABLE)) {
            return new ProcessingResult("rolled", SoundEvents.CRAFTER_CRAFT);
        } else if (state.is(Blocks.CAMPFIRE) || state.is(Blocks.SOUL_CAMPFIRE)) {
            return new ProcessingResult("withered", SoundEvents.FIRECHARGE_USE);
        } else if (state.is(Blocks.SCAFFOLDING)) {
            return new ProcessingResult("dried", SoundEvents.FIRE_EXTINGUISH);
        }
        return null;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {

        Level level = context.getLevel();
        BlockPos clickedPos = context.getClickedPos();
        BlockState clickedBlockState = level.getBlockState(clickedPos);
        ItemStack stack = context.getItemInHand();

        List<String> currentParams = stack.getOrDefault(DataRegistry.TEA_PARAMS.get(), List.of());
        // Read before adding, so the pitch counts only earlier tags: with 2 stored, pitch is 1.0 +
        // 2 * 0.05 = 1.1.
        int currentSize = currentParams.size();

        ProcessingResult result = getProcessingResult(clickedBlockState);

        if (result != null) {

            if (addParameter(stack, result.parameter())) {
                // Sound plays on the server only, with a null player, so nearby players hear it
                // once.
                if (!level.isClientSide()) {
                    float pitchModifier = 1.0f + (currentSize * 0.05f);
                    level.playSound(null, context.getClickedPos(), result.sound(), SoundSource.BLOCKS, 0.8f,
                            pitchModifier);
                }

                return InteractionResult.sidedSuccess(level.isClientSide());
            } else {

                // Reached when the list already holds ten tags.
                return InteractionResult.FAIL;
            }
        }


        // Processed leaves return PASS and are never placed as blocks.
        if (currentSize == 0) {

            return super.useOn(context);
        }


        return InteractionResult.PASS;
    }

    public record ProcessingResult(String parameter, SoundEvent sound) {
    }
}
