/*
 * Declares the mod's block entity types under the "camellia" namespace in a deferred register.
 * register() attaches that register to the event bus, so each type is built during registry setup
 * rather than when the class loads.
 */
package net.selrivel.camellia.registries;

import net.selrivel.camellia.block.entity.TeapotBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockEntityRegistry {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "camellia");

    /**
     * The builder runs only when the register fires, so BlockRegistry.TEAPOT.get() is resolved
     * after blocks exist. The null argument passes no data-fixer type. Only teapot blocks may host
     * this entity.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TeapotBlockEntity>> TEAPOT =
            BLOCK_ENTITIES.register("teapot", () -> BlockEntityType.Builder.of(
                    TeapotBlockEntity::new, BlockRegistry.TEAPOT.get()).build(null)
            );

    public static void register(IEventBus eventbus) {
        BLOCK_ENTITIES.register(eventbus);
    }
}
