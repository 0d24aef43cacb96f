// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public abstract class Entity {
	private final Level level;
	private float yRot;
	private boolean shiftKeyDown;
	protected Entity(Level level) { this.level = level; }
	public Level level() { return level; }
	public float getYRot() { return yRot; }
	/**
	 * Stores any value; Minecraft keeps the old rotation when given a non-finite one.
	 */
	public void setYRot(float yRot) { this.yRot = yRot; }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
	public Direction getDirection() { return Direction.fromYRot(yRot); }
}
