/*
 * Registers a single creative tab for the mod and fills it with the teapot, the tea leaf and each
 * tea item. The register method must be called with the mod event bus.
 */
package net.selrivel.camellia.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AllCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "camellia");

    /**
     * The title comes from the translation key itemGroup.camellia. The icon supplier is lazy, so
     * the tea leaf item is only looked up when the tab is drawn.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MOD_TAB =
            CREATIVE_MODE_TABS.register("mod_tab", () -> CreativeModeTab.builder()
                            .title(Component.translatable("itemGroup.camellia"))
                            .icon(() -> AllItems.TEA_LEAF.get().getDefaultInstance())
                            .displayItems((parameters, output) -> {
                                // The tab shows items in the order they are accepted here. Of the
                                // blocks, only the teapot is listed; the tea rack and the crop are
                                // not.
                                output.accept(AllBlocks.TEAPOT.get());
                                output.accept(AllItems.TEA_LEAF.get());
                                output.accept(AllItems.WHITE_TEA.get());
                                output.accept(AllItems.GREEN_TEA.get());
                                output.accept(AllItems.OOLONG_TEA.get());
                                output.accept(AllItems.BLACK_TEA.get());
                                output.accept(AllItems.CHAMOMILE_TEA.get());
                                output.accept(AllItems.LAVENDER_TEA.get());
                                output.accept(AllItems.HIBISCUS_TEA.get());
                                output.accept(AllItems.MINT_TEA.get());
                                output.accept(AllItems.OVER_BREWED_TEA.get());
                            })
                            .build());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
