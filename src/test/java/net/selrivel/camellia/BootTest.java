/*
 * Boots the mod through TestWorld.GAME, then compares the mod's entries in each registry, the
 * creative tab contents and the loaded recipe ids against fixed strings. modIds keeps only ids in
 * Camellia.ID's namespace and joins their paths in registry order. A renamed or reordered
 * registration therefore changes the string and fails the test.
 */
package net.selrivel.camellia;

import static org.junit.jupiter.api.Assertions.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

class BootTest {
	private static String modIds(Registry<?> registry) {
		return registry.keySet().stream().filter(id -> id.getNamespace().equals(Camellia.ID)).map(id -> id.getPath()).toList().toString();
	}

	@Test
	void startRegistersEverythingAndLoadsTheRecipes() {
		// getClass only forces TestWorld's static initialiser, which runs StandInLauncher.boot
		// before any registry is read.
		TestWorld.GAME.getClass();
		String teas = "white_tea, green_tea, oolong_tea, black_tea, chamomile_tea, lavender_tea, hibiscus_tea, mint_tea, over_brewed_tea";
		assertEquals("[tea_crop, teapot, tea_rack]", modIds(BuiltInRegistries.BLOCK));
		assertEquals("[tea_leaf, " + teas + ", teapot]", modIds(BuiltInRegistries.ITEM));
		assertEquals("[teapot, tea_rack]", modIds(BuiltInRegistries.BLOCK_ENTITY_TYPE));
		assertEquals("[tea_parameters]", modIds(BuiltInRegistries.DATA_COMPONENT_TYPE));
		assertEquals("[teapot_brewing]", modIds(BuiltInRegistries.RECIPE_TYPE));
		assertEquals("[teapot_brewing]", modIds(BuiltInRegistries.RECIPE_SERIALIZER));

		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(Camellia.asResource("mod_tab"));
		assertEquals("Camellia", tab.getDisplayName().getString());
		assertEquals("[teapot, tea_leaf, " + teas + "]", tab.getDisplayItems().stream()
				.map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList().toString());
		// Eight recipe ids, one per tea except over_brewed_tea, which has no recipe of its own.
		assertEquals("[black_tea, chamomile_tea, green_tea, hibiscus_tea, lavender_tea, mint_tea, oolong_tea, white_tea]",
				TestWorld.GAME.recipeManager.getRecipes().stream().map(holder -> holder.id().getPath()).toList().toString());
	}
}
