/*
 * Holds the block tag key "camellia:teapot_heaters". The key only names the tag; its blocks come
 * from data pack tag files, and it needs no bus registration.
 */
package net.selrivel.camellia.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class TagsRegistry {
    public static final TagKey<Block> TEAPOT_HEATERS = TagKey.create(
            Registries.BLOCK,
            ResourceLocation.fromNamespaceAndPath("camellia", "teapot_heaters")
    );
}
