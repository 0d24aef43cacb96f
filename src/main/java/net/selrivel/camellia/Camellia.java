package net.selrivel.camellia;

import net.selrivel.camellia.registries.AllBlockEntityTypes;
import net.selrivel.camellia.registries.AllBlocks;
import net.selrivel.camellia.registries.AllCreativeModeTabs;
import net.selrivel.camellia.registries.AllDataComponents;
import net.selrivel.camellia.registries.AllItems;
import net.selrivel.camellia.registries.AllRecipeTypes;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

/**
 * Camellia.ID is the namespace for every resource built through asResource below.
 */
@Mod(Camellia.ID)
public class Camellia {
	// The core mod ID used throughout the project.
	public static final String ID = "camellia";

	/**
	 * Each registry class receives the mod event bus here, during mod construction.
	 */
	public Camellia(IEventBus eventBus, ModContainer container) {
		// Register tile entities
		AllBlockEntityTypes.register(eventBus);

		// Register blocks.
		AllBlocks.register(eventBus);

		// Register the custom creative tab.
		AllCreativeModeTabs.register(eventBus);

		// Register data components.
		AllDataComponents.register(eventBus);

		// Register items.
		AllItems.register(eventBus);

		// Register custom recipe type for teapot.
		AllRecipeTypes.register(eventBus);
	}

	/**
	 * Builds an ID in this mod's namespace, e.g. asResource("teapot_brewing") gives
	 * camellia:teapot_brewing.
	 */
	public static ResourceLocation asResource(String path) {
		return ResourceLocation.fromNamespaceAndPath(ID, path);
	}
}
