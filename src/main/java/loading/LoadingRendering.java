package loading;

/** A loading spinner's rendering, built by TaggedDelegate kind 3 (its value the state). */
public final class LoadingRendering {
    public final LoadingState state;

    public LoadingRendering(app.compat.TaggedDelegate builder) {
        this.state = builder.value instanceof LoadingState ? (LoadingState) builder.value : new LoadingState(0, false);
    }
}
