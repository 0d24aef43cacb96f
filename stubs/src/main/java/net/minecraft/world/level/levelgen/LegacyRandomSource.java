// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen;

import java.util.*;
import net.minecraft.util.*;

public class LegacyRandomSource implements RandomSource {
	private final Random random;
	public LegacyRandomSource(long seed) { this.random = new Random(seed); }
	public int nextInt(int bound) { return random.nextInt(bound); }
	public float nextFloat() { return random.nextFloat(); }
}
