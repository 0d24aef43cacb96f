// Stand-in for Minecraft.
package net.minecraft.util;

import net.minecraft.world.level.levelgen.*;

public interface RandomSource {
	/**
	 * Seeded from nanoTime alone; Minecraft also mixes in a changing counter.
	 */
	static RandomSource create() { return new LegacyRandomSource(System.nanoTime()); }
	int nextInt(int bound);
	float nextFloat();
}
