// Stand-in for JEI 19.
package mezz.jei.api.recipe;

public interface IFocusGroup {
	boolean isEmpty();
}
