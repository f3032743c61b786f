/*
 * Takes the builder's value as the state when it is a LoadingState; anything else, null included,
 * gives colour 0 and not loading.
 */
package loading;

/** A loading spinner's rendering, built from TaggedDelegate kind 3 (its value is the state). */
public final class LoadingRendering {
    public final LoadingState state;

    public LoadingRendering(app.compat.TaggedDelegate builder) {
        this.state = builder.value instanceof LoadingState ? (LoadingState) builder.value : new LoadingState(0, false);
    }
}
