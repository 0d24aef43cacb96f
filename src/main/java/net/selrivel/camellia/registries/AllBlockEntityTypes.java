/*
 * Registers the block entity types under the camellia namespace; each type is bound to the block
 * it may be attached to. register must be called with the mod event bus for the entries to exist.
 */
package net.selrivel.camellia.registries;

import net.selrivel.camellia.content.block.entity.TeaRackBlockEntity;
import net.selrivel.camellia.content.block.entity.TeapotBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AllBlockEntityTypes {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(
            BuiltInRegistries.BLOCK_ENTITY_TYPE, "camellia");

    /**
     * Block entity factories are tied to the teapot and tea rack blocks from AllBlocks. The null
     * argument to build means no data-fixer type is supplied.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TeapotBlockEntity>> TEAPOT =
            BLOCK_ENTITIES.register("teapot",
                    () -> BlockEntityType.Builder.of(
                            TeapotBlockEntity::new, AllBlocks.TEAPOT.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TeaRackBlockEntity>> TEA_RACK =
            BLOCK_ENTITIES.register("tea_rack",
                    () -> BlockEntityType.Builder.of(
                            TeaRackBlockEntity::new, AllBlocks.TEA_RACK.get()).build(null));

    public static void register(IEventBus modEventBus) {
        BLOCK_ENTITIES.register(modEventBus);
    }
}
