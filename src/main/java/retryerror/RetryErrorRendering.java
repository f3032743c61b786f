package retryerror;

/** The retry-error view's rendering: a the button's callback, and the state. */
public final class RetryErrorRendering {
    public final Object a;
    public final RetryErrorState state;

    public RetryErrorRendering(Object onButtonClicked, RetryErrorState state) {
        this.a = onButtonClicked;
        this.state = state;
    }
}
