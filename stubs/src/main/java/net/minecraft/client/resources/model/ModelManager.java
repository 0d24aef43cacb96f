// Stand-in for Minecraft.
package net.minecraft.client.resources.model;

import java.util.*;

/** A standalone model is its JSON file under assets/<namespace>/models/; without one it is the missing model. */
public class ModelManager {
	private final Map<ModelResourceLocation, BakedModel> models = new HashMap<>();
	private final BakedModel missingModel = new Model("missing");
	public BakedModel getModel(ModelResourceLocation location) {
		return models.computeIfAbsent(location, key -> ModelManager.class.getResource(
				"/assets/" + key.id().getNamespace() + "/models/" + key.id().getPath() + ".json") != null ? new Model(key.id().toString()) : missingModel);
	}
	public BakedModel getMissingModel() { return missingModel; }
	private record Model(String name) implements BakedModel {
	}
}
