/*
 * Registers the mod's blocks, optionally pairing a block with a plain block item in
 * AllItems.ITEMS. Properties are copied from vanilla blocks and then adjusted.
 */
package net.selrivel.camellia.registries;

import java.util.function.Supplier;

import net.selrivel.camellia.content.block.TeaCropBlock;
import net.selrivel.camellia.content.block.TeaRackBlock;
import net.selrivel.camellia.content.block.TeapotBlock;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AllBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("camellia");

    /**
     * Uses the two-argument overload, so no item is registered for the crop.
     */
    public static DeferredBlock<Block> TEA_CROP_BLOCK =
        registerBlock("tea_crop", () -> new TeaCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARROTS)));

    /**
     * The true flag also registers a simple block item for the teapot.
     */
    public static DeferredBlock<Block> TEAPOT = registerBlock("teapot",
            () -> new TeapotBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT)), true);

    /**
     * Copies the white carpet's properties, swaps in glass sounds and makes the rack break
     * instantly. No item is registered here.
     */
    public static DeferredBlock<Block> TEA_RACK = registerBlock("tea_rack",
            () -> new TeaRackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_CARPET).sound(SoundType.GLASS)
                                   .instabreak()));

    // Helper method
    public static DeferredBlock<Block> registerBlock(String name, Supplier<Block> block) {
        return BLOCKS.register(name, block);
    }

    /**
     * When registerItem is true, the item goes into AllItems.ITEMS, so that register must also be
     * hooked to the bus for the item to appear.
     */
    public static DeferredBlock<Block> registerBlock(String name, Supplier<Block> block, boolean registerItem) {
        var registeredBlock = registerBlock(name, block);
        if (registerItem)
            AllItems.ITEMS.registerSimpleBlockItem(registeredBlock, new Item.Properties());
        return registeredBlock;
    }

    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }
}
