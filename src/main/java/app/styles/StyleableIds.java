/*
 * Exposes two public int arrays of resource ids; arrays stay mutable, so callers should only read
 * them.
 */
package app.styles;

public abstract class StyleableIds {
	
	public static final int[] smallIds = {2130903721, 2130904173};
	
	public static final int[] styleableIds =
	{
	16842931,
	2130903732,
	2130903733,
	2130903734,
	2130903783,
	2130903793,
	2130903794,
	};
}
