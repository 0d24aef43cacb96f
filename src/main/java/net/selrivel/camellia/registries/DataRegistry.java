/*
 * Registers one item data component type under "camellia", a list of strings saved with item
 * stacks. register() attaches the component register to the event bus, so the type exists before
 * any stack uses it.
 */
package net.selrivel.camellia.registries;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DataRegistry {
    public static final DeferredRegister<DataComponentType<?>> COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "camellia");

    /**
     * persistent with a string-list codec stores the value as an ordered list of strings. For
     * example, ["a", "b"] is saved as two string entries and read back in the same order.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<List<String>>> TEA_PARAMS =
            COMPONENTS.register("tea_parameters", () -> DataComponentType.<List<String>>builder()
                    .persistent(Codec.STRING.listOf())
                    .build());

    public static void register(IEventBus eventbus) {
        COMPONENTS.register(eventbus);
    }
}
