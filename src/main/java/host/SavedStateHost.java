package host;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * savedstate's SavedStateRegistryOwner under a second name (androidx.savedstate.SavedStateRegistryOwner is the first).
 */
public interface SavedStateHost extends SavedStateRegistryOwner {
}
