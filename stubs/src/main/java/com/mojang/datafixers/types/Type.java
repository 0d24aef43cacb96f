// Stand-in for DataFixerUpper.
package com.mojang.datafixers.types;

/** A data fixer type; this mod passes none. */
public interface Type<A> {
}
