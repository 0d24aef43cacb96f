/*
 * Builds the mod's single creative tab under "camellia". The icon and contents are suppliers, so
 * item holders from ItemRegistry and BlockRegistry are read only when the tab is built or shown,
 * after those registries have filled. register() attaches the tab register to the bus.
 */
package net.selrivel.camellia.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreativeModeTabsRegistry {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "camellia");

    /**
     * The title is the translation key "itemGroup.camellia", so a language file must provide its
     * text. The icon is a default stack of the tea leaf item.
     */
    @SuppressWarnings("unused")
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MOD_TAB =
            CREATIVE_MODE_TABS.register("mod_tab", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.camellia"))
                    .icon(() -> ItemRegistry.TEA_LEAF.get().getDefaultInstance())
                    .displayItems((parameters, output) -> {

                        // Items appear in the tab in the order of these accept calls: eight teas,
                        // then the leaf, then the teapot.
                        output.accept(ItemRegistry.WHITE_TEA.get());
                        output.accept(ItemRegistry.GREEN_TEA.get());
                        output.accept(ItemRegistry.OOLONG_TEA.get());
                        output.accept(ItemRegistry.BLACK_TEA.get());
                        output.accept(ItemRegistry.LAVENDER_TEA.get());
                        output.accept(ItemRegistry.HIBISCUS_TEA.get());
                        output.accept(ItemRegistry.SHU_PUER_TEA.get());
                        output.accept(ItemRegistry.OVER_BREWED_TEA.get());
                        output.accept(ItemRegistry.TEA_LEAF.get());
                        // accept takes the block as an item-like and shows its block item. That
                        // item exists because TEAPOT is registered with registerItem set to true.
                        // The tea crop has no item and is left out.
                        output.accept(BlockRegistry.TEAPOT.get());

                    }).build());

    /**
     * Without this call the tab is never created.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
