// Stand-in for NeoForge.
package net.neoforged.fml.loading;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import mezz.jei.api.*;
import mezz.jei.api.recipe.category.*;
import mezz.jei.library.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.locale.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.registries.*;

public final class StandInLauncher {
	static {
		// The event bus logs through log4j-api; its simple logger needs no log4j-core.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}
	private static StandInLauncher instance;
	public final IEventBus modBus = BusBuilder.builder().build();
	public final RecipeManager recipeManager = new RecipeManager();
	public final ClientLevel clientLevel = new ClientLevel(recipeManager);
	public final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> renderers;
	public final Set<ModelResourceLocation> standaloneModels;
	public final StandInJei jei = new StandInJei();
	private final Path root;
	public static synchronized StandInLauncher boot() {
		if (instance == null) instance = new StandInLauncher();
		return instance;
	}
	private StandInLauncher() {
		try {
			root = Path.of(StandInLauncher.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
			Objects.requireNonNull(Items.AIR); // the game's own entries come first
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				// Mods are found by walking compiled classes beside neoforge.mods.toml, and names
				// with $ are skipped, so nested classes' @Mod or @EventBusSubscriber go unseen,
				// unlike FML's annotation scan.
				for (Path file : files.filter(f -> f.toString().endsWith(".class") && !f.toString().contains("$")).sorted().toList())
					classes.add(Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""), false, getClass().getClassLoader()));
			}
			IEventBus gameBus = BusBuilder.builder().build();
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && List.of(mod.dist()).contains(Dist.CLIENT)) construct(type, new ModContainer(mod.value()));
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
					(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
			}
			for (ResourceLocation id : BuiltInRegistries.REGISTRY.keySet())
				modBus.post(new RegisterEvent(ResourceKey.createRegistryKey(id), BuiltInRegistries.REGISTRY.get(id)));
			renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers()).getBlockEntityRenderers();
			standaloneModels = modBus.post(new ModelEvent.RegisterAdditional()).getModels();
			modBus.post(new FMLClientSetupEvent()).runQueuedWork();
			json("data", "tags/block").forEach((id, json) -> BuiltInRegistries.BLOCK.bindTag(TagKey.create(Registries.BLOCK, id),
					json.getAsJsonObject().getAsJsonArray("values").asList().stream().map(value -> BuiltInRegistries.BLOCK.byNameCodec()
							.parse(JsonOps.INSTANCE, value)).collect(Collectors.toSet())));
			recipeManager.load(json("data", "recipe"));
			json("assets", "lang").forEach((id, json) -> json.getAsJsonObject().entrySet().forEach(entry -> {
				// Only en_us files are read; the game layers the selected language on top of
				// en_us.
				if (id.getPath().equals("en_us")) Language.getInstance().put(entry.getKey(), entry.getValue().getAsString());
			}));
			Minecraft.getInstance().level = clientLevel;
			tabs().forEach(tab -> tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false, RegistryAccess.EMPTY)));
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(JeiPlugin.class)) jei.load((IModPlugin) type.getDeclaredConstructor().newInstance());
		} catch (Exception e) {
			throw new IllegalStateException("The stand-in host failed to start the mod", e);
		}
	}
	private void construct(Class<?> type, ModContainer container) throws Exception {
		// Uses the first declared constructor and passes Dist.CLIENT for any parameter that is not
		// IEventBus or ModContainer, where FML rejects unsupported parameter types.
		Constructor<?> constructor = type.getDeclaredConstructors()[0];
		constructor.newInstance(Stream.of(constructor.getParameterTypes())
				.map(parameter -> parameter == IEventBus.class ? modBus : parameter == ModContainer.class ? container : Dist.CLIENT).toArray());
	}
	private Map<ResourceLocation, JsonElement> json(String top, String folder) throws IOException {
		Map<ResourceLocation, JsonElement> found = new TreeMap<>();
		try (Stream<Path> files = Files.walk(root.resolve(top))) {
			for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
				Path relative = root.resolve(top).relativize(file);
				String path = relative.subpath(1, relative.getNameCount()).toString().replace(".json", "");
				if (path.startsWith(folder + "/"))
					found.put(ResourceLocation.fromNamespaceAndPath(relative.getName(0).toString(), path.substring(folder.length() + 1)),
							JsonParser.parseString(Files.readString(file)));
			}
		}
		return found;
	}
	public static InteractionResult useItemOn(Player player, InteractionHand hand, BlockPos pos, Direction face) {
		Level level = player.level();
		BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false);
		ItemStack stack = player.getItemInHand(hand);
		// Sneaking skips the block only when the used hand holds an item; the game skips it when
		// either hand does.
		if (!player.isShiftKeyDown() || stack.isEmpty()) {
			ItemInteractionResult result = level.getBlockState(pos).useItemOn(stack, level, player, hand, hit);
			if (result.consumesAction()) return result.result();
			InteractionResult withoutItem = result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && hand == InteractionHand.MAIN_HAND
					? level.getBlockState(pos).useWithoutItem(level, player, hit) : InteractionResult.PASS;
			if (withoutItem.consumesAction()) return withoutItem;
		}
		// No item cooldown check and no creative restore of the stack count, both of which the
		// game applies around useOn.
		return stack.isEmpty() ? InteractionResult.PASS : stack.useOn(new UseOnContext(player, hand, hit));
	}
	private static Stream<CreativeModeTab> tabs() { return BuiltInRegistries.CREATIVE_MODE_TAB.keySet().stream().map(BuiltInRegistries.CREATIVE_MODE_TAB::get); }

	public static void main(String[] args) {
		StandInLauncher game = boot();
		PrintStream out = System.out;
		for (ResourceLocation id : BuiltInRegistries.REGISTRY.keySet())
			out.println(id + ": " + BuiltInRegistries.REGISTRY.get(id).keySet().stream().filter(key -> !key.getNamespace().equals("minecraft")).toList());
		tabs().forEach(tab -> {
			out.println("Creative tab \"" + tab.getDisplayName().getString() + "\":");
			tab.getDisplayItems().forEach(stack -> out.println("  " + stack.getItem() + " \"" + stack.getHoverName().getString() + "\""));
		});
		out.println("Recipes:");
		game.recipeManager.getRecipes().forEach(recipe -> out.println("  " + recipe.id() + " = " + recipe.value()));
		out.println("Block entity renderers:");
		game.renderers.forEach((type, provider) -> out.println("  " + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type) + " -> "
				+ provider.create(new BlockEntityRendererProvider.Context()).getClass().getSimpleName()));
		out.println("Standalone models:");
		ModelManager models = Minecraft.getInstance().getModelManager();
		game.standaloneModels.forEach(model -> out.println("  " + model.id() + (models.getModel(model) == models.getMissingModel() ? " MISSING" : " found")));
		for (IRecipeCategory<?> category : game.jei.categories) {
			out.println("JEI category \"" + category.getTitle().getString() + "\", catalysts " + game.jei.catalysts.get(category.getRecipeType()) + ":");
			game.jei.recipes.get(category.getRecipeType()).forEach(recipe -> out.println("  " + recipe));
		}
	}
}
