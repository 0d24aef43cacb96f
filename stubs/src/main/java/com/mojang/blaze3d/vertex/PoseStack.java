// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();
	public PoseStack() { poses.push(new Pose(new Matrix4f())); }
	public void pushPose() { poses.push(new Pose(new Matrix4f(last().pose()))); }
	public void popPose() { poses.pop(); }
	public Pose last() { return poses.peek(); }
	public void translate(float x, float y, float z) { last().pose().translate(x, y, z); }
	public void rotateAround(Quaternionf quaternion, float x, float y, float z) { last().pose().rotateAround(quaternion, x, y, z); }
	/**
	 * Position matrix only; Minecraft's Pose also keeps a normal matrix.
	 */
	public record Pose(Matrix4f pose) {}
}
