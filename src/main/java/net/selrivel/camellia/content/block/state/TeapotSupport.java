package net.selrivel.camellia.content.block.state;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

/**
 * Describes what kind of underlying object that the teapot is sitting on.
 */
public enum TeapotSupport implements StringRepresentable {
    NONE("none"),
    TRAY("tray");

    private final String supportName;

    TeapotSupport(String name) {
        supportName = name;
    }

    /**
     * toString returns the serialized name, so block state values and any text output use the same
     * lowercase name.
     */
    @Override
    public String toString() {
        return this.getSerializedName();
    }

    @NotNull
    public String getSerializedName() {
        return this.supportName;
    }
}
