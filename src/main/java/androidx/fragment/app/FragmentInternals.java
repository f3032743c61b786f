/*
 * Takes fragment state managers as Object, so callers outside the package need not name the type.
 * Each cast throws ClassCastException when given anything else.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

/**
 * Reaches the package-private fragment machinery (FragmentStateManager, SpecialEffectsController)
 * for the n0 adapters.
 */
public final class FragmentInternals {
    private FragmentInternals() {
    }

    public static void moveToExpectedState(Object fragmentStateManager) {
        ((FragmentStateManager) fragmentStateManager).moveToExpectedState();
    }

    public static View viewOf(Object fragmentStateManager) {
        // mView is null while the fragment has no view.
        return ((FragmentStateManager) fragmentStateManager).getFragment().mView;
    }

    public static void forceCompleteAllOperations(ViewGroup container, FragmentManager fragmentManager) {
        // getOrCreateController makes a controller for the container if it has none, then every
        // pending operation on it is completed at once.
        SpecialEffectsController.getOrCreateController(container, fragmentManager).forceCompleteAllOperations();
    }
}
