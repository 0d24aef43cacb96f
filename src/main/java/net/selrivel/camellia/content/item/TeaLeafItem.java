/*
 * Defines the tea leaf item, which records a short history of processing steps as a list of
 * strings in the TEA_PARAMS data component. Sneak-using the leaf on certain vanilla blocks appends
 * a step through addParameter. The tooltip lists the recorded steps, and the displayed name is
 * taken from the teapot recipe that the stack currently matches.
 */
package net.selrivel.camellia.content.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.selrivel.camellia.CamelliaClient;
import net.selrivel.camellia.registries.AllDataComponents;
import net.selrivel.camellia.registries.AllRecipeTypes;
import net.selrivel.camellia.utility.TextUtils;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.util.thread.EffectiveSide;

import org.jetbrains.annotations.NotNull;

public class TeaLeafItem extends ItemNameBlockItem {
    /**
     * Upper bound on the number of recorded steps; addParameter refuses to add once the list holds
     * this many.
     */
    public static final int MAX_PARAMS = 5;

    public TeaLeafItem(Block block, Properties properties) {
        super(block, properties);
    }

    /**
     *
     * @return Whether the parameter was successfully added
     */
    public static boolean addParameter(ItemStack stack, String newParam) {
        // The default is an immutable empty list, so changes are made on a fresh ArrayList copy
        // that is then stored back on the stack.
        var currentParams = stack.getOrDefault(AllDataComponents.TEA_PARAMS.get(), List.<String>of());
        if (currentParams.size() >= MAX_PARAMS)
            return false;
        // Check if allowed
        if (currentParams.isEmpty() || !currentParams.get(currentParams.size() - 1).equals(newParam)) {
            // A step is refused only if it repeats the last one. For example, ["rolled"] plus
            // "rolled" returns false, while ["rolled", "dried"] plus "rolled" returns true.
            List<String> newParams = new ArrayList<>(currentParams);
            newParams.add(newParam);
            stack.set(AllDataComponents.TEA_PARAMS.get(), newParams);
            return true;
        }
        return false;
    }

    @Override
    public InteractionResult useOn(UseOnContext ctx) {
        // In shift-use mode workstation, imprint it on the leaf
        Player player = ctx.getPlayer();
        // Without sneaking, the item behaves as an ordinary block item and places its block.
        if (!player.isShiftKeyDown())
            return super.useOn(ctx);
        Level level = ctx.getLevel();
        BlockPos useAt = ctx.getClickedPos();
        BlockState blockState = level.getBlockState(useAt);
        ItemStack stack = ctx.getItemInHand();

        String param = null;
        SoundEvent sound = null;

        // Crafting table gives "rolled", either campfire gives "withered", scaffolding gives
        // "dried" and wet sponge gives "wet". Any other block falls through to normal placement.
        if (blockState.is(Blocks.CRAFTING_TABLE)) {
            param = "rolled";
            sound = SoundEvents.CRAFTER_CRAFT;
        } else if (blockState.is(Blocks.CAMPFIRE) || blockState.is(Blocks.SOUL_CAMPFIRE)) {
            param = "withered";
            sound = SoundEvents.FIRE_EXTINGUISH;
        } else if (blockState.is(Blocks.SCAFFOLDING)) {
            param = "dried";
            sound = SoundEvents.FIRE_EXTINGUISH;
        } else if (blockState.is(Blocks.WET_SPONGE)) {
            param = "wet";
            sound = SoundEvents.SPONGE_ABSORB;
        }

        if (param == null)
            return super.useOn(ctx);

        if (addParameter(stack, param)) {
            // The sound and the block change happen only on the server; the client just reports
            // success. Passing a null player makes the sound play for every nearby player,
            // including the user.
            if (!level.isClientSide) {
                level.playSound(null, ctx.getClickedPos(), sound, SoundSource.BLOCKS, 0.6f, 1);
                if (param.equals("wet")) {
                    // Using a wet sponge replaces it with a dry sponge.
                    level.setBlockAndUpdate(useAt, Blocks.SPONGE.defaultBlockState());
                }
            }
            return InteractionResult.sidedSuccess(level.isClientSide);
        }

        // Reached when the list is full or the step repeats the last one.
        return InteractionResult.FAIL;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // Adds one dark-gray tooltip line per recorded step, in the order the steps were added.
        List<String> parameters = stack.getOrDefault(AllDataComponents.TEA_PARAMS.get(), List.of());
        if (!parameters.isEmpty()) {
            for (var param : parameters) {
                tooltip.add(TextUtils.tooltip(param).withStyle(ChatFormatting.DARK_GRAY));
            }
        }
    }

    @Override
    public @NotNull Component getName(ItemStack stack) {
        // Name the leaf after the result of its matching teapot recipe
        var level = EffectiveSide.get().isClient() ? CamelliaClient.level() : null;
        // The client level is null outside a world and on the server, so the registered name is used there.
        if (level != null) {
            Optional<ItemStack> matchingResult = level.getRecipeManager().getRecipeFor(
                            AllRecipeTypes.TEAPOT_RECIPE_TYPE.get(), new SingleRecipeInput(stack), level)
                    .map(r -> r.value().getResultItem(level.registryAccess()));
            if (matchingResult.isPresent())
                return matchingResult.get().getHoverName();
        }
        return super.getName(stack);
    }
}
