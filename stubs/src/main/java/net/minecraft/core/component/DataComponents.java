// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.alchemy.*;

public class DataComponents {
	/**
	 * Built with no codec, unlike the game's.
	 */
	public static final DataComponentType<PotionContents> POTION_CONTENTS = Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE,
			ResourceLocation.withDefaultNamespace("potion_contents"), DataComponentType.<PotionContents>builder().build());
}
