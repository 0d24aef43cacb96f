// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class RecipeManager {
	private final Map<ResourceLocation, RecipeHolder<?>> byName = new LinkedHashMap<>();
	public void load(Map<ResourceLocation, JsonElement> recipes) {
		// A bad recipe throws and stops loading here; Minecraft logs it and skips it.
		recipes.forEach((id, json) -> {
			ResourceLocation type = ResourceLocation.parse(json.getAsJsonObject().get("type").getAsString());
			RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(type);
			if (serializer == null) throw new IllegalStateException("Unknown recipe serializer " + type + " in " + id);
			byName.put(id, new RecipeHolder<>(id, serializer.codec().codec().parse(JsonOps.INSTANCE, json)));
		});
	}
	public Collection<RecipeHolder<?>> getRecipes() { return Collections.unmodifiableCollection(byName.values()); }
	public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
		return byName.values().stream().filter(holder -> holder.value().getType() == type).map(holder -> (RecipeHolder<T>) holder).toList();
	}
	public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
		// Empty input is still matched here; Minecraft returns no recipe for it.
		return this.<I, T>getAllRecipesFor(type).stream().filter(holder -> holder.value().matches(input, level)).findFirst();
	}
}
