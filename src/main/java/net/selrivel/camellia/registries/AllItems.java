/*
 * Declares the mod's items on a DeferredRegister for the "camellia" namespace. The suppliers run
 * only after register(modEventBus) attaches it and registration fires, which is why they can call
 * get() on AllBlocks entries. The nine teas share registerTea. Their order of declaration is the
 * order BootTest expects in the item registry and the creative tab.
 */
package net.selrivel.camellia.registries;

import net.selrivel.camellia.content.item.TeaLeafItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AllItems {
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("camellia");

	/** Planted as the tea crop; processed leaves are brewed in the teapot. */
	public static final DeferredItem<Item> TEA_LEAF = ITEMS.register("tea_leaf",
			() -> new TeaLeafItem(AllBlocks.TEA_CROP_BLOCK.get(), new Item.Properties()));

	public static final DeferredItem<Item> WHITE_TEA = registerTea("white_tea");
	public static final DeferredItem<Item> GREEN_TEA = registerTea("green_tea");
	public static final DeferredItem<Item> OOLONG_TEA = registerTea("oolong_tea");
	public static final DeferredItem<Item> BLACK_TEA = registerTea("black_tea");
	public static final DeferredItem<Item> CHAMOMILE_TEA = registerTea("chamomile_tea");
	public static final DeferredItem<Item> LAVENDER_TEA = registerTea("lavender_tea");
	public static final DeferredItem<Item> HIBISCUS_TEA = registerTea("hibiscus_tea");
	public static final DeferredItem<Item> MINT_TEA = registerTea("mint_tea");
	public static final DeferredItem<Item> OVER_BREWED_TEA = registerTea("over_brewed_tea");

	/** A tea is set down as a cup on the tea rack, so each one places that block. */
	private static DeferredItem<Item> registerTea(String name) {
		// ItemNameBlockItem gives each tea its own id and name while all of them place the one
		// shared rack block.
		return ITEMS.register(name, () -> new ItemNameBlockItem(AllBlocks.TEA_RACK.get(), new Item.Properties()));
	}

	public static void register(IEventBus modEventBus) {
		ITEMS.register(modEventBus);
	}
}
