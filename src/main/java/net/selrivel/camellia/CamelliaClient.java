/*
 * Client-only setup that wires up rendering for the mod. It registers the tea rack block entity
 * renderer and a standalone block model for each registered item whose id ends in "_tea". During
 * client setup it adds a "has_components" item property to the tea leaf item. That property finds
 * the teapot recipe matching the stack and maps the resulting tea to a number that item model
 * overrides can select on. level() keeps the Minecraft client lookup inside this client-only
 * class.
 */
package net.selrivel.camellia;

import java.util.Optional;

import net.selrivel.camellia.content.client.TeaRackBlockEntityRenderer;
import net.selrivel.camellia.registries.AllBlockEntityTypes;
import net.selrivel.camellia.registries.AllItems;
import net.selrivel.camellia.registries.AllRecipeTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.ModelEvent;

@Mod(value = Camellia.ID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = Camellia.ID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class CamelliaClient {
	/** Only here, so that the server never loads the client classes. */
	public static Level level() {
		// Null while no world is loaded, so callers must handle a missing level.
		return Minecraft.getInstance().level;
	}

	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(AllBlockEntityTypes.TEA_RACK.get(), TeaRackBlockEntityRenderer::new);
	}

	/**
	 * Event listener to register standalone block models for every tea item.
	 */
	@SubscribeEvent
	public static void registerModels(ModelEvent.RegisterAdditional event) {
		// Iterates every item registered through AllItems.ITEMS, not only tea items; the suffix
		// test below does the filtering.
		AllItems.ITEMS.getEntries().forEach(item -> {
			String itemId = item.getId().getPath();

			if (itemId.endsWith("_tea")) {
				// The model path mirrors the item id, so an item "green_tea" registers
				// camellia:block/green_tea as a standalone model.
				event.register(ModelResourceLocation.standalone(Camellia.asResource("block/" + itemId)));
			}
		});
	}

	/**
	 * Event listener executed during the client setup phase.
	 * Registers item properties used by item models.
	 */
	@SubscribeEvent
	static void onClientSetup(FMLClientSetupEvent event) {
		// Register a custom property predicate for the parent tea_leaf item.
		event.enqueueWork(() -> ItemProperties.register(
				AllItems.TEA_LEAF.get(),
				Camellia.asResource("has_components"),
				(stack, level, entity, seed) -> {
					// Falls back to the holding entity's level when the renderer passes none; the
					// cast relies on this code running only on the client.
					ClientLevel clientLevel = level != null ? level :
							(entity != null ? (ClientLevel) entity.level() : null);

					if (clientLevel == null) {
						// With no level there is no recipe manager to ask, so the default model
						// (0.0) is used.
						return 0.0f;
					}

					// Takes the first teapot recipe whose input accepts this stack and reads its
					// result item through the level's registries.
					Optional<ItemStack> resultOpt = clientLevel.getRecipeManager()
							.getRecipeFor(
									AllRecipeTypes.TEAPOT_RECIPE_TYPE.get(),
									new SingleRecipeInput(stack),
									clientLevel)
							.map(r -> r.value().getResultItem(clientLevel.registryAccess()));

					if (resultOpt.isPresent()) {
						ItemStack result = resultOpt.get();

						// Assigns values from 0.1 to 0.4 to trigger the associated tea model.

						if (result.is(AllItems.WHITE_TEA.get())) return 0.1f;
						// A leaf whose matching recipe yields green tea therefore reports 0.2,
						// which selects the green tea model override.
						if (result.is(AllItems.GREEN_TEA.get())) return 0.2f;
						if (result.is(AllItems.OOLONG_TEA.get())) return 0.3f;
						if (result.is(AllItems.BLACK_TEA.get())) return 0.4f;
					}
					// A leaf with no matching recipe, or one whose result is none of the four
					// teas, keeps the base model.
					return 0.0f;
				}
		));
	}
}
