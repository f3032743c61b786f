/*
 * Holds one activity reference, typed Object, which getValue returns unchanged; the strong
 * reference keeps the activity reachable as long as the holder is.
 */
package host;

/**
 * Holds the screen's activity for the dependency injection that provides from it; the receipt label
 * (ServiceHolder kind 6) reads it as value.
 */
public final class ActivityHolder {
    public final Object activity;

    public ActivityHolder(Object activity) {
        this.activity = activity;
    }

    public Object getValue() {
        return activity;
    }
}
