// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.*;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block DIRT = register("dirt");
	public static final Block FARMLAND = register("farmland");
	public static final Block CRAFTING_TABLE = register("crafting_table");
	public static final Block CAMPFIRE = register("campfire");
	public static final Block SOUL_CAMPFIRE = register("soul_campfire");
	public static final Block FIRE = register("fire");
	public static final Block SOUL_FIRE = register("soul_fire");
	public static final Block MAGMA_BLOCK = register("magma_block");
	public static final Block LAVA = register("lava");
	public static final Block SCAFFOLDING = register("scaffolding");
	public static final Block SPONGE = register("sponge");
	public static final Block WET_SPONGE = register("wet_sponge");
	public static final Block FLOWER_POT = register("flower_pot", new Block(Properties.of().instabreak()));
	public static final Block WHITE_CARPET = register("white_carpet");
	public static final Block CARROTS = register("carrots", new CropBlock(Properties.of()));
	public static final Block BEETROOTS = register("beetroots", new CropBlock(Properties.of()));
	public static final Block FERN = register("fern");
	public static final Block OXEYE_DAISY = register("oxeye_daisy");
	public static final Block LILAC = register("lilac");
	public static final Block ROSE_BUSH = register("rose_bush");
	public static final Block BARRIER = register("barrier");
	/**
	 * Blocks here get default properties and, except the crops and flower pot, the plain Block
	 * class; the game gives blocks such as farmland and campfire their own classes and settings.
	 */
	private static Block register(String name) { return register(name, new Block(Properties.of())); }
	private static Block register(String name, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
	}
}
