/*
 * Queues the mod's blocks in a deferred register under "camellia". registerBlock can also queue a
 * matching block item in AllItems.ITEMS, so the block and item registers are filled together while
 * the class loads. Both registers must later be attached to the event bus.
 */
package net.selrivel.camellia.registries;

import java.util.function.Supplier;

import net.selrivel.camellia.content.block.TeaCropBlock;
import net.selrivel.camellia.content.block.TeapotBlock;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockRegistry {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("camellia");

    /**
     * This copies every property of the vanilla beetroot block. Passing false means no block item
     * is created for it here.
     */
    public static DeferredBlock<Block> TEA_CROP_BLOCK = registerBlock(
            "tea_crop",
            () -> new TeaCropBlock(Block.Properties.ofFullCopy(Blocks.BEETROOTS)),
            false
    );

    /**
     * This copies the flower pot's properties. Passing true gives it a block item named "teapot",
     * which the creative tab relies on.
     */
    public static DeferredBlock<Block> TEAPOT = registerBlock(
            "teapot",
            () -> new TeapotBlock(Block.Properties.ofFullCopy(Blocks.FLOWER_POT)),
            true
    );

    /**
     * When registerItem is true, a plain block item with the same name goes into
     * AllItems.ITEMS, so that register must also be attached to the bus.
     */
    public static DeferredBlock<Block> registerBlock(final String name, Supplier<Block> block, boolean registerItem) {
        // register only stores the supplier. The returned holder is itself a Supplier<Block>, so
        // the item registration can resolve the block later, once it exists.
        final DeferredBlock<Block> result = BLOCKS.register(name, block);
        if (registerItem) registerBlockItem(name, result);
        return result;
    }

    public static void registerBlockItem(final String name, Supplier<Block> block) {
        AllItems.ITEMS.registerSimpleBlockItem(name, block, new Item.Properties());
    }

    /**
     * Pass the bus used for mod setup, since entries are only created when this register fires.
     */
    public static void register(IEventBus eventbus) {
        BLOCKS.register(eventbus);
    }
}
