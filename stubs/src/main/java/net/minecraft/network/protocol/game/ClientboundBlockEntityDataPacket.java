// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.entity.*;

public record ClientboundBlockEntityDataPacket(CompoundTag tag) {
	public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) {
		// Uses an empty registry access, not the registries of the block entity's level as
		// Minecraft does.
		return new ClientboundBlockEntityDataPacket(blockEntity.getUpdateTag(RegistryAccess.EMPTY));
	}
	public CompoundTag getTag() { return tag; }
}
