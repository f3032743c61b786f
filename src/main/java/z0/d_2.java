package z0;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * savedstate's SavedStateRegistryOwner under the tree's name.
 */
public interface d_2 extends SavedStateRegistryOwner {
}
