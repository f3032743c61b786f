/*
 * Immutable spinner state; colour 0 with loading false is the fallback LoadingRendering uses.
 */
package loading;

/** A loading spinner's state: its colour and whether it shows. */
public final class LoadingState {
    public final int color;
    public final boolean loading;

    public LoadingState(int color, boolean loading) {
        this.color = color;
        this.loading = loading;
    }
}
