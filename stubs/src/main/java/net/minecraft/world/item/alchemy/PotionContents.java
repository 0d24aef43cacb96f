// Stand-in for Minecraft.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.minecraft.core.*;

public record PotionContents(Optional<Holder<Potion>> potion) {
	public PotionContents(Holder<Potion> potion) { this(Optional.of(potion)); }
	public boolean is(Holder<Potion> potion) { return this.potion.isPresent() && this.potion.get() == potion; }
}
