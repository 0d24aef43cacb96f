// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class Items {
	public static final Item AIR = registerBlock(Blocks.AIR);
	public static final Item CRAFTING_TABLE = registerBlock(Blocks.CRAFTING_TABLE);
	public static final Item CAMPFIRE = registerBlock(Blocks.CAMPFIRE);
	/**
	 * Scaffolding, lilac and rose bush get a plain block item here; Minecraft gives them dedicated
	 * item classes.
	 */
	public static final Item SCAFFOLDING = registerBlock(Blocks.SCAFFOLDING);
	public static final Item WET_SPONGE = registerBlock(Blocks.WET_SPONGE);
	public static final Item DIRT = registerBlock(Blocks.DIRT);
	public static final Item FERN = registerBlock(Blocks.FERN);
	public static final Item OXEYE_DAISY = registerBlock(Blocks.OXEYE_DAISY);
	public static final Item LILAC = registerBlock(Blocks.LILAC);
	public static final Item ROSE_BUSH = registerBlock(Blocks.ROSE_BUSH);
	public static final Item BARRIER = registerBlock(Blocks.BARRIER);
	/**
	 * Plain items here; in Minecraft wheat seeds place crops and buckets, bottles and potions have
	 * their own use behaviour.
	 */
	public static final Item WHEAT_SEEDS = register("wheat_seeds");
	public static final Item BUCKET = register("bucket");
	public static final Item WATER_BUCKET = register("water_bucket");
	public static final Item GLASS_BOTTLE = register("glass_bottle");
	public static final Item POTION = register("potion");
	private static Item registerBlock(Block block) {
		return Registry.register(BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK.getKey(block), new BlockItem(block, new Item.Properties()));
	}
	private static Item register(String name) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
	}
}
