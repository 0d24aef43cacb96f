/*
 * Registers the data component that stores a tea leaf's processing steps as a list of strings.
 */
package net.selrivel.camellia.registries;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AllDataComponents {
    public static final DeferredRegister<DataComponentType<?>> COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "camellia");

    /**
     * Marked persistent with a string-list codec, so the steps are saved along with the item
     * stack.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<List<String>>> TEA_PARAMS =
            COMPONENTS.register("tea_parameters", () -> DataComponentType.<List<String>>builder().persistent(Codec.STRING.listOf()).build());

    public static void register(IEventBus modEventBus) {
        COMPONENTS.register(modEventBus);
    }
}
