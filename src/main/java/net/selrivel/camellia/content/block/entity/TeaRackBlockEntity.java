/*
 * A fixed list of MAX_ITEMS slots that addItem fills in order; TeaRackBlock reads them through
 * getItems to drop them. saveAdditional writes the same slots. getUpdateTag reuses that save, so
 * the update packet sent from addItem gives the client every tea.
 */
package net.selrivel.camellia.content.block.entity;

import net.selrivel.camellia.registries.AllBlockEntityTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Holds up to MAX_ITEMS teas, the layouts that TeaRackBlockEntityRenderer knows. */
public class TeaRackBlockEntity extends BlockEntity {
	public static final int MAX_ITEMS = 3;
	/**
	 * Empty slots hold ItemStack.EMPTY, never null. getItems returns this list itself, so callers
	 * share it.
	 */
	private final NonNullList<ItemStack> items = NonNullList.withSize(MAX_ITEMS, ItemStack.EMPTY);

	public TeaRackBlockEntity(BlockPos pos, BlockState blockState) {
		super(AllBlockEntityTypes.TEA_RACK.get(), pos, blockState);
	}

	public NonNullList<ItemStack> getItems() {
		return items;
	}

	/** Puts the stack in the first free place. Returns false when all places are taken. */
	public boolean addItem(ItemStack stack) {
		for (int i = 0; i < MAX_ITEMS; i++) {
			if (items.get(i).isEmpty()) {
				// The stack is stored as given, not copied; both callers in TeaRackBlock pass
				// copyWithCount(1).
				items.set(i, stack);
				this.setChanged();
				// level is null while the entity is not yet in a world, and only then is the
				// client update skipped.
				if (this.level != null) {
					this.level.sendBlockUpdated(this.worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		// One key per place, "Item0" to "Item2"; empty places are omitted.
		for (int i = 0; i < MAX_ITEMS; i++) {
			if (!items.get(i).isEmpty()) {
				tag.put("Item" + i, items.get(i).save(registries));
			}
		}
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		for (int i = 0; i < MAX_ITEMS; i++) {
			// A missing key and a stack that fails to parse both load as EMPTY, so every slot is
			// reset, including those the tag leaves out.
			items.set(i, tag.contains("Item" + i)
					? ItemStack.parse(registries, tag.getCompound("Item" + i)).orElse(ItemStack.EMPTY) : ItemStack.EMPTY);
		}
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
		return saveWithoutMetadata(registries);
	}
}
