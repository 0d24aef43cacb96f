// Stand-in for NeoForge 21.1.
package net.neoforged.fml.loading;

import com.google.gson.*;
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
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.registries.*;

/**
 * The host's part, as the game, FML and JEI do it on a client: finds the mod's classes, builds the
 * mod bus, constructs the @Mod classes and registers the @EventBusSubscriber ones, posts
 * RegisterEvent for each registry and the client events, loads tags, recipes and the language
 * from the resources, and calls the JEI plug-ins.
 */
public final class StandInLauncher {
	static {
		// The event bus logs through log4j-api; its simple logger needs no log4j-core.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	private static StandInLauncher instance;
	public final IEventBus modBus = BusBuilder.builder().build();
	public final IEventBus gameBus = BusBuilder.builder().build();
	public final RecipeManager recipeManager = new RecipeManager();
	public final ServerLevel level = new ServerLevel(recipeManager);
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
			// The game's own entries come first.
			Block air = Blocks.AIR;
			ItemStack empty = new ItemStack(Items.AIR);
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
					String name = root.relativize(file).toString().replace('/', '.').replace(".class", "");
					if (!name.contains("$")) classes.add(Class.forName(name, false, StandInLauncher.class.getClassLoader()));
				}
			}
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

			json("data", "tags/block").forEach((id, json) -> {
				Set<Block> blocks = new HashSet<>();
				json.getAsJsonObject().getAsJsonArray("values").forEach(value -> blocks.add(
						BuiltInRegistries.BLOCK.byNameCodec().parse(com.mojang.serialization.JsonOps.INSTANCE, value).getOrThrow()));
				BuiltInRegistries.BLOCK.bindTag(TagKey.create(Registries.BLOCK, id), blocks);
			});
			recipeManager.load(json("data", "recipe"));
			json("assets", "lang").forEach((id, json) -> {
				if (id.getPath().equals("en_us"))
					json.getAsJsonObject().entrySet().forEach(e -> Language.getInstance().put(e.getKey(), e.getValue().getAsString()));
			});
			Minecraft.getInstance().level = clientLevel;
			for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB)
				tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false, RegistryAccess.EMPTY));
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(JeiPlugin.class)) jei.load((IModPlugin) type.getDeclaredConstructor().newInstance());
		} catch (Exception e) { throw new IllegalStateException("The stand-in host failed to start the mod", e); }
	}

	private void construct(Class<?> type, ModContainer container) throws Exception {
		Constructor<?> constructor = type.getDeclaredConstructors()[0];
		Object[] arguments = new Object[constructor.getParameterCount()];
		for (int i = 0; i < arguments.length; i++) {
			Class<?> parameter = constructor.getParameterTypes()[i];
			arguments[i] = parameter == IEventBus.class ? modBus : parameter == ModContainer.class ? container : Dist.CLIENT;
		}
		constructor.newInstance(arguments);
	}

	/** Each <top>/<namespace>/<folder>/<path>.json under the resources, by namespace:path. */
	private Map<ResourceLocation, JsonElement> json(String top, String folder) throws IOException {
		Map<ResourceLocation, JsonElement> found = new TreeMap<>();
		try (Stream<Path> files = Files.walk(root.resolve(top))) {
			for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
				Path relative = root.resolve(top).relativize(file);
				String path = relative.subpath(1, relative.getNameCount()).toString().replace('\\', '/');
				if (path.startsWith(folder + "/"))
					found.put(ResourceLocation.fromNamespaceAndPath(relative.getName(0).toString(),
							path.substring(folder.length() + 1, path.length() - 5)), JsonParser.parseString(Files.readString(file)));
			}
		}
		return found;
	}

	/**
	 * A player using the item in a hand on a face of a block, in the game's order: the block with
	 * the item (unless sneaking with an item), then the block with the empty main hand, then the item.
	 */
	public static InteractionResult useItemOn(Player player, InteractionHand hand, BlockPos pos, Direction face) {
		Level level = player.level();
		BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false);
		ItemStack stack = player.getItemInHand(hand);
		BlockState state = level.getBlockState(pos);
		if (!player.isShiftKeyDown() || stack.isEmpty()) {
			ItemInteractionResult result = state.useItemOn(stack, level, player, hand, hit);
			if (result.consumesAction()) return result.result();
			if (result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && hand == InteractionHand.MAIN_HAND) {
				InteractionResult withoutItem = state.useWithoutItem(level, player, hit);
				if (withoutItem.consumesAction()) return withoutItem;
			}
		}
		return stack.isEmpty() ? InteractionResult.PASS : stack.useOn(new UseOnContext(player, hand, hit));
	}

	public static void main(String[] args) {
		StandInLauncher game = boot();
		for (ResourceLocation registryId : BuiltInRegistries.REGISTRY.keySet()) {
			Registry<?> registry = BuiltInRegistries.REGISTRY.get(registryId);
			System.out.println(registryId + ": " + registry.keySet().stream()
					.filter(id -> !id.getNamespace().equals("minecraft")).map(ResourceLocation::toString).toList());
		}
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
			System.out.println("Creative tab \"" + tab.getDisplayName().getString() + "\":");
			tab.getDisplayItems().forEach(stack -> System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem())
					+ " \"" + stack.getHoverName().getString() + "\""));
		}
		System.out.println("Recipes:");
		for (RecipeHolder<?> recipe : game.recipeManager.getRecipes()) System.out.println("  " + recipe.id() + " = " + recipe.value());
		System.out.println("Block entity renderers:");
		game.renderers.forEach((type, provider) -> System.out.println("  " + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type)
				+ " -> " + provider.create(new BlockEntityRendererProvider.Context()).getClass().getSimpleName()));
		System.out.println("Standalone models:");
		for (ModelResourceLocation model : game.standaloneModels)
			System.out.println("  " + model.id() + (Minecraft.getInstance().getModelManager().getModel(model)
					== Minecraft.getInstance().getModelManager().getMissingModel() ? " (model file MISSING)" : " (model file found)"));
		for (IRecipeCategory<?> category : game.jei.categories) {
			System.out.println("JEI category \"" + category.getTitle().getString() + "\", catalysts "
					+ game.jei.catalysts.get(category.getRecipeType()) + ":");
			game.jei.recipes.getOrDefault(category.getRecipeType(), List.of()).forEach(recipe -> System.out.println("  " + recipe));
		}
	}
}
