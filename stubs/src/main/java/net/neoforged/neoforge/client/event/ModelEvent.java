// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.resources.model.*;
import net.neoforged.bus.api.*;

public abstract class ModelEvent extends Event {
	public static class RegisterAdditional extends ModelEvent {
		private final Set<ModelResourceLocation> models = new LinkedHashSet<>();
		public void register(ModelResourceLocation model) {
			if (!ModelResourceLocation.STANDALONE_VARIANT.equals(model.variant()))
				throw new IllegalArgumentException("Additional models must be standalone: " + model);
			models.add(model);
		}
		public Set<ModelResourceLocation> getModels() { return models; }
	}
}
