/*
 * Client-side checks on the booted game, sharing TestWorld.GAME and its client level. They cover
 * the rack renderer and one standalone model per tea, the leaf's has_components property, its name
 * and tooltip, the rack's per-tea poses, and the asset files. render places a rack, records what
 * the model renderer draws and removes the block again, so every call starts from an empty spot.
 */
package net.selrivel.camellia;

import static net.selrivel.camellia.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;
import com.mojang.blaze3d.vertex.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import net.minecraft.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.selrivel.camellia.content.block.*;
import net.selrivel.camellia.content.block.entity.*;
import net.selrivel.camellia.content.client.*;
import net.selrivel.camellia.registries.*;
import org.joml.*;
import org.junit.jupiter.api.*;

class ClientTest {
	@Test
	void theClientRegistersTheRackRendererAndAModelForEachTea() {
		assertInstanceOf(TeaRackBlockEntityRenderer.class,
				GAME.renderers.get(AllBlockEntityTypes.TEA_RACK.get()).create(new BlockEntityRendererProvider.Context()));
		// The expected list is every registered item path ending in _tea, as a block/ model id in
		// registry order; the standalone models must match it exactly, order included.
		List<String> teaModels = BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getPath().endsWith("_tea"))
				.map(id -> id.withPrefix("block/").toString()).toList();
		assertEquals(teaModels, GAME.standaloneModels.stream().map(model -> model.id().toString()).toList());
		ModelManager models = Minecraft.getInstance().getModelManager();
		// Each model must resolve to something other than the missing model, so a tea without its
		// block model fails here.
		GAME.standaloneModels.forEach(model -> assertNotEquals(models.getMissingModel(), models.getModel(model), model.toString()));
	}

	@Test
	void theLeafModelPropertyFollowsTheTeaItsRecipeMakes() {
		ClampedItemPropertyFunction property = ItemProperties.getProperty(leaf(), Camellia.asResource("has_components"));
		ClientLevel level = GAME.clientLevel;
		// Each processed leaf whose steps match a recipe gets its own value, from 0.1 for withered
		// then dried up to 0.4; a bare leaf gives 0.
		assertEquals(0.1f, property.call(leaf("withered", "dried"), level, null, 0));
		assertEquals(0.2f, property.call(leaf("withered", "rolled", "dried"), level, null, 0));
		assertEquals(0.3f, property.call(leaf("withered", "rolled", "withered", "dried"), level, null, 0));
		// Here only a Player is passed, and the value is still found through it.
		assertEquals(0.4f, property.call(leaf("withered", "rolled", "wet", "dried"), null, new Player(level), 0));
		assertEquals(0.0f, property.call(leaf(), level, null, 0));
		// With neither a level nor an entity, even a matching leaf gives 0.
		assertEquals(0.0f, property.call(leaf("withered", "dried"), null, null, 0));
	}

	private List<String> tooltip(ItemStack stack) {
		List<Component> lines = new ArrayList<>();
		stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
		lines.forEach(line -> assertEquals(Style.EMPTY.applyFormat(ChatFormatting.DARK_GRAY), line.getStyle()));
		return lines.stream().map(Component::getString).toList();
	}

	@Test
	void aProcessedLeafIsNamedAfterItsTeaAndListsItsSteps() throws Exception {
		assertEquals("White Tea", leaf("withered", "dried").getHoverName().getString());
		// The processed name appears only on the client thread. The same stack read from a thread
		// named "Server thread" stays "Tea Leaf".
		FutureTask<String> onServer = new FutureTask<>(() -> leaf("withered", "dried").getHoverName().getString());
		new Thread(onServer, "Server thread").start();
		assertEquals("Tea Leaf", onServer.get());
		assertEquals(List.of("Withered", "Dried"), tooltip(leaf("withered", "dried")));
		assertEquals("Tea Leaf", leaf().getHoverName().getString());
		assertEquals(List.of(), tooltip(leaf()));
		// With no client level the name also falls back. The finally restores the level so later
		// tests still have one.
		Minecraft.getInstance().level = null;
		try {
			assertEquals("Tea Leaf", leaf("withered", "dried").getHoverName().getString());
		} finally {
			Minecraft.getInstance().level = GAME.clientLevel;
		}
	}

	/** Each tea drawn, with where the centre of the block ends up in its pose. */
	private String render(int rotation, Item... teas) {
		BlockPos pos = new BlockPos(3, 64, -7);
		GAME.clientLevel.setBlockAndUpdate(pos, AllBlocks.TEA_RACK.get().defaultBlockState().setValue(TeaRackBlock.ROTATION, rotation));
		TeaRackBlockEntity rack = (TeaRackBlockEntity) GAME.clientLevel.getBlockEntity(pos);
		for (Item tea : teas) rack.addItem(new ItemStack(tea));
		ModelBlockRenderer renderer = Minecraft.getInstance().getBlockRenderer().getModelRenderer();
		// The drawn list is cleared so only this call's models are reported.
		renderer.drawn.clear();
		new TeaRackBlockEntityRenderer(null).render(rack, 0, new PoseStack(), type -> null, 0, 0);
		GAME.clientLevel.removeBlock(pos, false);
		return renderer.drawn.stream().map(drawn -> {
			// The block centre (0.5, 0, 0.5) is pushed through each pose; its x and z show where
			// that cup sits.
			Vector3f centre = drawn.pose().transformPosition(new Vector3f(0.5f, 0, 0.5f));
			// The regex strips everything up to the last slash and any ']', leaving only the
			// model's name.
			return drawn.model().toString().replaceAll(".*/|]", "") + String.format(" %.2f %.2f", centre.x, centre.z);
		}).toList().toString();
	}

	@Test
	void theRackDrawsEachTeaModelInItsPlace() {
		Item white = AllItems.WHITE_TEA.get(), green = AllItems.GREEN_TEA.get(), mint = AllItems.MINT_TEA.get();
		// One tea sits at the centre, two lie on a diagonal and three form a triangle. Rotation 8
		// is half a turn, so the two teas end up mirrored through the centre: (0.30, 0.35) becomes
		// (0.70, 0.65).
		assertEquals("[white_tea 0.50 0.50]", render(0, white));
		assertEquals("[white_tea 0.30 0.35, green_tea 0.70 0.65]", render(0, white, green));
		assertEquals("[white_tea 0.55 0.75, green_tea 0.25 0.35, mint_tea 0.75 0.25]", render(0, white, green, mint));
		assertEquals("[white_tea 0.70 0.65, green_tea 0.30 0.35]", render(8, white, green));
	}

	@Test
	void everyBlockstateModelAndTextureNamedIsThere() throws Exception {
		Path assets = Path.of("src/main/resources/assets/camellia");
		for (ResourceLocation id : BuiltInRegistries.ITEM.keySet())
			if (id.getNamespace().equals("camellia")) assertTrue(Files.exists(assets.resolve("models/item/" + id.getPath() + ".json")), id.toString());
		for (ResourceLocation id : BuiltInRegistries.BLOCK.keySet())
			if (id.getNamespace().equals("camellia")) assertTrue(Files.exists(assets.resolve("blockstates/" + id.getPath() + ".json")), id.toString());
		// Scans each blockstate and model JSON for "key": "camellia:path" pairs. A model or parent
		// key must name a model file, and any other key a .png texture.
		for (Path file : Files.walk(assets).filter(f -> f.toString().matches(".*/(blockstates|models)/.*json")).toList()) {
			Matcher named = Pattern.compile("\"(\\w+)\": *\"camellia:([^\"]+)\"").matcher(Files.readString(file));
			while (named.find()) {
				String path = named.group(1).matches("model|parent") ? "models/" + named.group(2) + ".json" : "textures/" + named.group(2) + ".png";
				assertTrue(Files.exists(assets.resolve(path)), file + " names " + path);
			}
		}
	}
}
