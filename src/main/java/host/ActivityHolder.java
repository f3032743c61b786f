package host;

/** Holds the screen's activity for the dependency injection that provides from it. */
public final class ActivityHolder {
    public final Object activity;

    public ActivityHolder(Object activity) {
        this.activity = activity;
    }
}
