/*
 * Declares block tag keys used to detect heat sources. What each tag contains is defined by data
 * files, not here.
 */
package net.selrivel.camellia.registries;

import net.selrivel.camellia.Camellia;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class AllTags {
    /**
     * Kept as a separate tag from HEAT_SOURCES, so blocks that heat through a tray can be listed
     * apart.
     */
    public static final TagKey<Block> TRAY_HEAT_SOURCES = TagKey.create(Registries.BLOCK,
            Camellia.asResource("tray_heat_sources"));

    public static final TagKey<Block> HEAT_SOURCES = TagKey.create(Registries.BLOCK,
            Camellia.asResource("heat_sources"));
}
