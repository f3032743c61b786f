package host;

/**
 * savedstate's SavedStateRegistryOwner under a second name (z0.d_2 is the first).
 */
public interface SavedStateHost extends z0.d_2 {
}
