// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import net.minecraft.core.*;

public class DirectionProperty extends Property<Direction> {
	private final List<Direction> values;
	protected DirectionProperty(String name, List<Direction> values) {
		super(name, Direction.class);
		this.values = values;
	}
	public static DirectionProperty create(String name, Direction... values) { return new DirectionProperty(name, List.of(values)); }
	public Collection<Direction> getPossibleValues() { return values; }
}
